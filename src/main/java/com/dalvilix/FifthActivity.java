/*
 * Last page of the chain. Its button shows an interstitial, and when the ad closes the third-party
 * URL opens in a custom tab instead of another page. The image and layout open that URL directly.
 * AdManager is given this activity in both onCreate and onResume, so it holds this page again
 * after the user returns to it.
 */
package com.dalvilix;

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

public class FifthActivity extends AppCompatActivity implements AdCloseListener {
    public FrameLayout nativeAdContainer;

    public Button button1;
    public ImageView gmImage;

    @Override
    public void onAdClosed() {
        // Opens the configured third-party URL instead of starting another page, because no page
        // follows this one.
        AppHelper.openInCustomTab(FifthActivity.this,AppHelper.getThirdPartyUrl());
    }

    public LinearLayout linearLayout;


    @Override
    public void onBackPressed() {
        // Only the exact string "true" turns on the back interstitial. Any other value, including
        // the empty default, lets back simply finish this page.
        if (AppHelper.getBackInterstitial().equals("true")){
            AdManager.showBackInterstitial(FifthActivity.this);}
        else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fifth);

        LinearLayout bannerLayout = findViewById(R.id.adView);
        gmImage = findViewById(R.id.gmimg1);
        button1 = findViewById(R.id.btn1);
        nativeAdContainer = findViewById(R.id.nativ1);
        linearLayout = findViewById(R.id.linnlay);

        LinearLayout bannerLayout2 = findViewById(R.id.adView2);

        // Calls initAds, as the first page does, whereas the middle pages call initPageAds.
        AdManager.initAds();
        AdManager.setCurrentActivity(FifthActivity.this);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.showInterstitial();
            }
        });

        gmImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppHelper.openInCustomTab(FifthActivity.this, AppHelper.getThirdPartyUrl());
            }
        });

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.openInCustomTab(FifthActivity.this, AppHelper.getThirdPartyUrl());
            }
        });

    }



    @Override
    public void onResume() {
        super.onResume();
        AdManager.setCurrentActivity(FifthActivity.this);
    }

}
