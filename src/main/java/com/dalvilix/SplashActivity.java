/*
 * Entry screen that loads remote configuration before any ad runs. With no network it shows a
 * non-cancelable retry dialog, whose button is handled by RetryClickListener. Otherwise it fetches
 * a JSON config, copies each top-level field into the shared preferences, and shows the splash
 * interstitial whether the fetch succeeds or fails. When that ad closes, onAdClosed opens
 * FirstActivity and finishes the splash. Later pages therefore read whatever values the last
 * successful fetch stored, or the getters' defaults.
 */
package com.dalvilix;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;

import org.json.JSONObject;

import java.util.Iterator;

import androidx.appcompat.app.AppCompatActivity;

import networking.Core;
import networking.JsonObjectListener;
import networking.NetworkExecutor;
import networking.Priority;
import networking.Request;
import networking.RequestQueue;
import networking.RequestRunnable;
import app.ads.common.manager.AdManager;
import app.core.RetryClickListener;
import app.core.ads.AdCloseListener;
import app.util.AppHelper;

public class SplashActivity extends AppCompatActivity implements AdCloseListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        if (!AppHelper.isNetworkAvailable(this)) {
            // No internet connection, display a dialog
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.no_internet_dialog);
            // The transparent window background lets the dialog layout supply its own shape.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);

            Button btnretry = dialog.findViewById(R.id.btnretry);

            // The listener receives both this activity and the dialog, so it can act on either
            // one.
            btnretry.setOnClickListener(new RetryClickListener(this, dialog));

            dialog.show();
        } else {
            // Internet connection is available, proceed with data fetching and logic
            fetchRemoteConfig();
        }


    }


    public final void fetchRemoteConfig() {
        Request.GetBuilder builder = new Request.GetBuilder("https://config.example/json/play_game/json_live.json");
        builder.tag = "test";
        // Because the priority is HIGH, this request takes the networkTasks branch below rather
        // than the immediate executor.
        builder.priority = Priority.HIGH;
        Request request = new Request(builder);
        JsonObjectListener getRequestListener = new JsonObjectListener() {
            // Each value of the config is stored under its own name.
            @Override
            public void onResponse(JSONObject response) {
                Iterator<String> keys = response.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // optString turns every JSON value into text. A boolean true is stored as
                    // "true", which matches the pages' equals("true") check, and a nested object
                    // is stored as its JSON text.
                    AppHelper.prefsEditor.putString(key, response.optString(key));
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so getters called after showSplashAd already see the new values.
                AppHelper.prefsEditor.apply();
                showSplashAd();
            }

            // A config that fails to load leaves what is already stored.
            @Override
            public void onError(Exception error) {
                // The splash ad still runs after an error, so a failed fetch never keeps the user
                // from moving on.
                showSplashAd();
            }
        };
        request.responseType = 2;
        request.listener = getRequestListener;

        // Add the request to the queue and submit it to the matching executor
        RequestQueue requestQueue = RequestQueue.getInstance();
        try {
            // If tracking the request fails, the error is only printed and submission below is
            // still attempted.
            requestQueue.currentRequests.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Each submitted request takes the next number from the queue's shared generator.
            request.sequenceNumber = requestQueue.sequenceGenerator.incrementAndGet();
            NetworkExecutor executor;
            RequestRunnable runnable;
            if (request.priority == Priority.IMMEDIATE) {
                executor = Core.getInstance().executorSupplier.immediateNetworkTasks;
                runnable = new RequestRunnable(request);
            } else {
                executor = Core.getInstance().executorSupplier.networkTasks;
                runnable = new RequestRunnable(request);
            }
            // The future returned by the executor is kept on the request.
            request.future = executor.submit(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The splash goes on through its interstitial, whose closing calls onAdClosed.
     */
    private void showSplashAd() {
        // The splash registers itself with AdManager before initAds and showInterstitial run.
        AdManager.setCurrentActivity(this);
        AdManager.initAds();
        AdManager.showInterstitial();
    }

    @Override
    public void onAdClosed() {
        Log.d("AD_INTERFACE:", " -----------------------------Ad Closed splash screen----------------------------");
        // finish removes the splash from the back stack, so pressing back in FirstActivity does
        // not return here.
        startActivity(new Intent(SplashActivity.this, FirstActivity.class));
        finish();
    }

}
