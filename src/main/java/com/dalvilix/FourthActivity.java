/*
 * Fourth page in the chain. Each of its three buttons shows an interstitial, and when the ad
 * closes onAdClosed starts FifthActivity. The image and layout open the configured third-party
 * URL. Back shows a back interstitial when the stored value is "true" and otherwise finishes. Like
 * the second and third pages, it calls initPageAds and registers itself with AdManager in onCreate
 * and again in onResume.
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

public class FourthActivity extends AppCompatActivity implements AdCloseListener {
    public Button button1, button2, button3;
    public ImageView gmImage;
    public FrameLayout nativeAdContainer,nativeAdContainer2;
    public LinearLayout linearLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourth);

        LinearLayout bannerLayout = findViewById(R.id.adView);
        gmImage = findViewById(R.id.gmimg1);
        button1 = findViewById(R.id.btn1);
        button2 = findViewById(R.id.btn2);
        button3 = findViewById(R.id.btn3);
        LinearLayout bannerLayout2 = findViewById(R.id.adView2);
        linearLayout = findViewById(R.id.linlayy);
        nativeAdContainer = findViewById(R.id.nativ1);
        nativeAdContainer2 = findViewById(R.id.nativ2);

        // initPageAds runs before setCurrentActivity, the same order the other middle pages use.
        AdManager.initPageAds();
        AdManager.setCurrentActivity(FourthActivity.this);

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

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.showInterstitial();
            }
        });

        gmImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppHelper.openInCustomTab(FourthActivity.this, AppHelper.getThirdPartyUrl());
            }
        });

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.openInCustomTab(FourthActivity.this,AppHelper.getThirdPartyUrl());
            }
        });

    }

    /**
     * The intent for the next page is made from the application context; this page starts it.
     */
    @Override
    public void onAdClosed() {
        startActivity(new Intent(getApplicationContext(), FifthActivity.class));
    }

    @Override
    public void onBackPressed() {
        if (AppHelper.getBackInterstitial().equals("true")){
            // Passes this activity directly, in addition to the one already set on AdManager.
            AdManager.showBackInterstitial(FourthActivity.this);}
        else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this page again after returning from FifthActivity, so it becomes AdManager's
        // current activity once more.
        AdManager.setCurrentActivity(FourthActivity.this);
    }
}
