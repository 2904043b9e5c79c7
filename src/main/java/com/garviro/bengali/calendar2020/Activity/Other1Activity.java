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

/**
 * Holiday screen fed by the shared MyApplication.governmentHolidays. Nothing is loaded here, so that list
 * must be filled before this screen opens.
 */
public class Other1Activity extends BaseNetworkActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other1);

        ShimmerFrameLayout shimmerLayout = findViewById(R.id.layoutShimmer_banner);
        FrameLayout adContainer = findViewById(R.id.adsContainerBanner);
        AdManager.loadBanner(this, adContainer, shimmerLayout);

        //set toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The code 7 tells ToolbarBackClickListener which screen is calling; other screens pass
        // different codes.
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 7));

        RecyclerView recyclerView = findViewById(R.id.recycleView);
        recyclerView.setAdapter(new HolidayAdapter(MyApplication.governmentHolidays,0));

    }


    public static final int defaultValue =0;
}
