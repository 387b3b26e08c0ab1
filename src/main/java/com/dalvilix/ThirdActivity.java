/*
 * Third page in the chain. Its one button shows an interstitial, and when the ad closes onAdClosed
 * starts FourthActivity. The image and layout both open the configured third-party URL. Back shows
 * the back interstitial only when the stored back_interstitial value is "true" and otherwise
 * finishes. AdManager's current activity is set to this page in both onCreate and onResume.
 */
package com.dalvilix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.common.manager.AdManager;
import app.core.ads.AdCloseListener;
import app.util.AppHelper;

public class ThirdActivity extends AppCompatActivity implements AdCloseListener {
    public Button button1;
    public ImageView gmImage;
    public LinearLayout gmLayout;
    public FrameLayout nativeAdContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);

        LinearLayout bannerLayout = findViewById(R.id.adView);
        gmImage = findViewById(R.id.gmimg1);
        button1 = findViewById(R.id.btn1);
        LinearLayout bannerLayout2 = findViewById(R.id.adView2);
        gmLayout = findViewById(R.id.gmlay);
        nativeAdContainer = findViewById(R.id.nativ1);

        // Follows the same setup order as the other middle pages: initPageAds first, then
        // setCurrentActivity.
        AdManager.initPageAds();
        AdManager.setCurrentActivity(ThirdActivity.this);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.showInterstitial();
            }
        });

        gmImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.openInCustomTab(ThirdActivity.this, AppHelper.getThirdPartyUrl());
            }
        });

        gmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.openInCustomTab(ThirdActivity.this, AppHelper.getThirdPartyUrl());
            }
        });

    }


    /**
     * The intent for the next page is made from the application context; this page starts it.
     */
    @Override
    public void onAdClosed() {
        startActivity(new Intent(getApplicationContext(), FourthActivity.class));
    }

    @Override
    public void onBackPressed() {
        // Any value other than the exact string "true", including the empty default, finishes the
        // page.
        if (AppHelper.getBackInterstitial().equals("true")){
            AdManager.showBackInterstitial(ThirdActivity.this);}
        else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers with AdManager again when the user leaves FourthActivity and this page
        // returns.
        AdManager.setCurrentActivity(ThirdActivity.this);
    }
}
