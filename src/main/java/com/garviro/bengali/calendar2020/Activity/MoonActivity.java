/*
 * Menu screen that loads a native ad and wires the toolbar and three cards to MoonClickListener,
 * each with its own integer code.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.MoonClickListener;

import app.ads.BaseNetworkActivity;
import app.ads.AdManager;

public class MoonActivity extends BaseNetworkActivity {


    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moon);
        ShimmerFrameLayout shimmerLayout = findViewById(R.id.layoutShimmer);
        RelativeLayout adContainer = findViewById(R.id.adsContainerNative);
        AdManager.loadNativeAd(this, adContainer, shimmerLayout);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("পূর্ণিমা, অমাবস্যা, একাদশী");
        // Code 0 goes to the toolbar navigation icon. Codes 1, 2 and 3 go to card2, card3 and
        // card1 in that order, so the codes do not follow the card numbers.
        toolbar.setNavigationOnClickListener(new MoonClickListener(this, 0));
        findViewById(R.id.card2).setOnClickListener(new MoonClickListener(this, 1));
        findViewById(R.id.card3).setOnClickListener(new MoonClickListener(this, 2));
        findViewById(R.id.card1).setOnClickListener(new MoonClickListener(this, 3));
    }


}
