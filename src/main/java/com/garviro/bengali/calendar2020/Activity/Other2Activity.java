/*
 * Shows the bank holidays held in the shared MyApplication.bankHolidays list in a RecyclerView,
 * below a fixed-size banner ad, with a toolbar whose navigation button goes to
 * ToolbarBackClickListener with code 8.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.R;
import com.garviro.bengali.calendar2020.custom.MyApplication;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.ToolbarBackClickListener;
import app.ui.HolidayAdapter;

import app.ads.BaseNetworkActivity;
import app.ads.AdManager;

public class Other2Activity extends BaseNetworkActivity {
    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call, or every lookup below returns
        // null.
        setContentView(R.layout.activity_other2);

        ShimmerFrameLayout shimmerLayout=findViewById(R.id.layoutShimmer_banner);
        FrameLayout adContainer = findViewById(R.id.adsContainerBanner);
        // The shimmer view and the container go to AdManager together, so the banner can fill the
        // container while the shimmer acts as its placeholder.
        AdManager.loadBanner(this,adContainer,shimmerLayout);


        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(Other2Activity.this, 8));

        RecyclerView recyclerView;
        recyclerView = findViewById(R.id.recycleView);
        // The adapter reads the shared static MyApplication.bankHolidays directly, so an empty list
        // leaves the screen empty; 1 selects the adapter's mode.
        HolidayAdapter holidayAdapter=new HolidayAdapter(MyApplication.bankHolidays,1);
        // The list is passed when the adapter is built, so the list must already be filled when
        // this screen is created.
        recyclerView.setAdapter(holidayAdapter);


    }
}
