/*
 * Second page in the chain, started when an ad closes on the first page. Both buttons show an
 * interstitial, and closing that ad makes onAdClosed start ThirdActivity. The image and layout
 * open the configured third-party URL in a custom tab. Back follows the back_interstitial value:
 * "true" shows the back interstitial, and anything else finishes the page.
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

public class SecondActivity extends AppCompatActivity implements AdCloseListener {

    public Button button1, button2;
    public ImageView gmImage;
    public FrameLayout nativeAdContainer;
    public LinearLayout giphyLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        LinearLayout bannerLayout = findViewById(R.id.adView);
        gmImage = findViewById(R.id.gmimg1);
        button1 = findViewById(R.id.btn1);
        button2 = findViewById(R.id.btn2);
        LinearLayout bannerLayout2 = findViewById(R.id.adView2);
        giphyLayout = findViewById(R.id.giphylay);
        nativeAdContainer = findViewById(R.id.nativ1);

        // Sets up ads with initPageAds before this page registers itself as current.
        AdManager.initPageAds();
        AdManager.setCurrentActivity(SecondActivity.this);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.showInterstitial();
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
                AppHelper.openInCustomTab(SecondActivity.this, AppHelper.getThirdPartyUrl());
            }
        });

        giphyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.openInCustomTab(SecondActivity.this, AppHelper.getThirdPartyUrl());
            }
        });

    }

    /**
     * The intent for the next page is made from the application context; this page starts it.
     */
    @Override
    public void onAdClosed() {
        startActivity(new Intent(getApplicationContext(),ThirdActivity.class));
    }

    @Override
    public void onBackPressed() {
        // The getter defaults to an empty string, so when the key is missing, equals returns false
        // and the page finishes.
        if (AppHelper.getBackInterstitial().equals("true")){
            AdManager.showBackInterstitial(SecondActivity.this);}
        else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes AdManager's current activity this page again when it comes back to the front.
        AdManager.setCurrentActivity(SecondActivity.this);
    }
}
