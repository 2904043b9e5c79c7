/*
 * Hosts a RecyclerView filled by CalendarAdapter, under a fixed-size banner, with the toolbar's
 * navigation button handled by ToolbarBackClickListener code 10.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.ToolbarBackClickListener;
import app.ui.CalendarAdapter;

import app.ads.BaseNetworkActivity;
import app.ads.AdManager;

public class RashiListActivity extends BaseNetworkActivity {
    public static final int defaultValue = 0;

    public Toolbar toolbar;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rashi_list);



        //------initialize ads frameLayout-------------
        ShimmerFrameLayout shimmerLayout=findViewById(R.id.layoutShimmer_banner);
        FrameLayout adContainer = findViewById(R.id.adsContainerBanner);
        AdManager.loadBanner(this,adContainer,shimmerLayout);


        toolbar=findViewById(R.id.toolbar);
        recyclerView=findViewById(R.id.rvRashiList);


        // The screens in this package each pass their own code to ToolbarBackClickListener (8, 9,
        // 10, 11).
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 10));

        // The adapter gets only the activity, so it has no list passed in from this screen.
        recyclerView.setAdapter(new CalendarAdapter(this));

    }
}
