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

import c.c.a.d_2;
import app.ads.common.manager.AdManager;
import app.core.RetryClickListener;
import app.core.ads.AdCloseListener;
import app.util.AppHelper;

/**
 * Startup screen. It checks connectivity first and fetches the remote config only when online.
 */
public class SplashActivity extends AppCompatActivity implements AdCloseListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        // When offline, the config is never fetched here. RetryClickListener owns the next
        // attempt.
        if (!AppHelper.isNetworkAvailable(this)) {
            // No internet connection, display a dialog
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.no_internet_dialog);
            // A transparent window background lets only the layout's own shape show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Not cancelable, so the only way out is the retry button.
            dialog.setCancelable(false);

            Button btnretry = dialog.findViewById(R.id.btnretry);

            btnretry.setOnClickListener(new RetryClickListener(this, dialog));

            dialog.show();
        } else {
            // Internet connection is available, proceed with data fetching and logic
            fetchRemoteConfig();
        }


    }


    /**
     * Builds a request for the live config url and submits it.
     */
    public final void fetchRemoteConfig() {
        c.c.a.a_2.c_2 request = new c.c.a.a_2.c_2<>("https://config.example/json/play_game/json_live.json");
        request.c_4 = "test";
        request.a = d_2.HIGH;
        c.c.a.a_2 anggRequest = new c.c.a.a_2<>(request);
        c.c.e.b_2 getRequestListener = new c.c.e.b_2() {
            // Each value of the config is stored under its own name.
            @Override
            public void a(JSONObject response) {
                Iterator<String> keys = response.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    AppHelper.prefsEditor.putString(key, response.optString(key));
                }
                AppHelper.prefsEditor.apply();
                showSplashAd();
            }

            // A config that fails to load leaves what is already stored.
            @Override
            public void b(Exception error) {
                showSplashAd();
            }
        };
        anggRequest.h = 2;
        anggRequest.s_2 = getRequestListener;

        // Add the request to the queue and submit it to the matching executor
        c.c.f.a_2 requestQueue = c.c.f.a_2.a();
        // The two try blocks are independent. A failure while adding to the queue is printed, and
        // submission is still attempted.
        try {
            requestQueue.b.add(anggRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Each submitted request takes the next value of the queue's counter.
            anggRequest.f = requestQueue.c.incrementAndGet();
            c.c.b.a_2 executor;
            c.c.f.c_2 runnable;
            // IMMEDIATE requests go to a different executor from all other priorities.
            if (anggRequest.d_4 == d_2.IMMEDIATE) {
                executor = ((c.c.b.c_2) c.c.b.b_2.a().b).c;
                runnable = new c.c.f.c_2(anggRequest);
            } else {
                executor = ((c.c.b.c_2) c.c.b.b_2.a().b).b;
                runnable = new c.c.f.c_2(anggRequest);
            }
            // The result of submit is kept on the request itself.
            anggRequest.p = executor.submit(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The splash goes on through its interstitial, whose closing calls onAdClosed.
     */
    private void showSplashAd() {
        AdManager.setCurrentActivity(this);
        AdManager.initAds();
        AdManager.showInterstitial();
    }

    /**
     * Finishing here keeps back from FirstActivity from returning to the splash screen.
     */
    @Override
    public void onAdClosed() {
        Log.d("AD_INTERFACE:", " -----------------------------Ad Closed splash screen----------------------------");
        startActivity(new Intent(SplashActivity.this, FirstActivity.class));
        finish();
    }

}
