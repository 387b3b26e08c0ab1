/*
 * First content page after the splash. Its first button wraps an interstitial in a non-cancelable
 * progress dialog held in AdManager's shared field, and its second button shows the interstitial
 * alone. When the ad closes, onAdClosed starts SecondActivity. The privacy text opens a fixed
 * policy page, and the image and layout open the configured third-party URL. Back runs
 * ExitHelper.onExit and then finishes without any ad.
 */
package com.dalvilix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.common.manager.AdManager;
import app.core.ads.AdCloseListener;
import app.util.AppHelper;

public class FirstActivity extends AppCompatActivity implements AdCloseListener {
    public FrameLayout nativeAdContainer;
    public Button button1;
    public ImageView gmImage;
    public LinearLayout giphyLayout;
    public Button button2;
    public TextView privacyPolicyText;


    @Override
    public void onBackPressed() {
        // ExitHelper.onExit runs before finish, while this activity is still alive.
        ExitHelper.onExit();
        finish();
    }

    @Override
    public void onAdClosed() {
        // Each closed ad starts SecondActivity on top of this page, which stays in the back stack.
        startActivity(new Intent(FirstActivity.this,SecondActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);


        LinearLayout bannerLayout = findViewById(R.id.adView);
        gmImage = findViewById(R.id.gmimg1);
        button1 = findViewById(R.id.btn1);
        button2 = findViewById(R.id.btn2);

        LinearLayout bannerLayout2 = findViewById(R.id.adView2);
        giphyLayout = findViewById(R.id.giphylay);
        nativeAdContainer = findViewById(R.id.nativ1);
        privacyPolicyText = findViewById(R.id.btnPrivacyPolicy);

        AdManager.initAds();
        AdManager.setCurrentActivity(FirstActivity.this);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = FirstActivity.this;



                System.out.println("Show");
                // Replace any previous progress dialog with a new one
                Dialog currentDialog = AdManager.progressDialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                    AdManager.progressDialog = null;
                }
                // The dialog belongs to this activity and is stored in AdManager's static field,
                // so any code that reads that field sees this dialog.
                AdManager.progressDialog = new Dialog(activity);
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.progress_dialog, null);
                // Because the dialog is not cancelable, back presses and outside taps cannot
                // remove it; only a dismiss call does.
                AdManager.progressDialog.setCancelable(false);
                AdManager.progressDialog.setContentView(dialogView);
                // Showing is skipped while the activity is finishing, so no dialog is attached to
                // a page that is closing.
                if (!AdManager.progressDialog.isShowing() && !activity.isFinishing()) {
                    AdManager.progressDialog.show();
                }

                AdManager.showInterstitial();

                System.out.println("Hide");
                // The field is read again after showInterstitial returns, so the dialog that is
                // dismissed is whatever the field holds at that point. The null and isShowing
                // checks avoid acting on a missing or hidden dialog.
                Dialog shownDialog = AdManager.progressDialog;
                if (shownDialog != null && shownDialog.isShowing()) {
                    AdManager.progressDialog.dismiss();
                }




            }
        });

        privacyPolicyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fixed policy URL, not a config value, is opened here.
                AppHelper.openInCustomTab(FirstActivity.this,"https://privacy-policy.example/15-2/");
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.showInterstitial();
            }
        });

        gmImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppHelper.openInCustomTab(FirstActivity.this,AppHelper.getThirdPartyUrl());}
        });

        giphyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.openInCustomTab(FirstActivity.this, AppHelper.getThirdPartyUrl());
            }
        });


    }






    @Override
    public void onResume() {
        super.onResume();
        // Makes this page AdManager's current activity again after the user returns from a later
        // page.
        AdManager.setCurrentActivity(FirstActivity.this);
    }
}
