/*
 * Screen with two cards and a RecyclerView filled by MultiTypeAdapter in mode 3, below an adaptive
 * banner. The toolbar's navigation button and the cards share WeddingDayClickListener, told apart
 * by codes 0, 1 and 2.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.MultiTypeAdapter;
import app.ui.WeddingDayClickListener;

import app.ads.BaseNetworkActivity;
import app.ads.AdManager;

public class WeddingDayActivity extends BaseNetworkActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wedding_day);

        ShimmerFrameLayout shimmerLayout=findViewById(R.id.layoutShimmer_banner);
        FrameLayout adContainer = findViewById(R.id.adsContainerBanner);
        AdManager.loadAdaptiveBanner(this,adContainer,shimmerLayout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Code 0 is the navigation button; the cards take 1 and 2, so a new card needs a code not
        // already in use.
        toolbar.setNavigationOnClickListener(new WeddingDayClickListener(this, 0));


        findViewById(R.id.card1).setOnClickListener(new WeddingDayClickListener(this, 1));
        findViewById(R.id.card2).setOnClickListener(new WeddingDayClickListener(this, 2));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // RashiActivity uses the same adapter in mode 2; the integer chooses which content it
        // shows.
        recyclerView.setAdapter(new MultiTypeAdapter(this, 3));

    }


}
