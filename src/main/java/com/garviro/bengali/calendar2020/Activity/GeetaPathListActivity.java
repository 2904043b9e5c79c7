package com.garviro.bengali.calendar2020.Activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.zd1;

import app.ui.GeetaPathClickListener;

import app.ads.AdManager;
import app.ads.BaseNetworkActivity;

/**
 * In the nested zd1.f chain below, the innermost call runs first: 11 goes with liner1 and liner2,
 * 14 with liner3, 15 to 21 with liner4 to liner10, 1 to 10 with liner11 to liner20, and 12 with
 * liner21. The view returned last gets 13. Reordering the nesting changes these pairings.
 */
public class GeetaPathListActivity extends BaseNetworkActivity {

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geeta_path_list);

        ShimmerFrameLayout shimmerFrameLayoutBanner = findViewById(R.id.layoutShimmer_banner);
        FrameLayout adsContainerBanner = findViewById(R.id.adsContainerBanner);
        AdManager.loadAdaptiveBanner(GeetaPathListActivity.this, adsContainerBanner, shimmerFrameLayoutBanner);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar uses 0, a number none of the rows use.
        toolbar.setNavigationOnClickListener(new GeetaPathClickListener(this, 0));

        // Each call wires a chapter row to its listener and returns the next row
        zd1.f(this, 12,
                zd1.f(this, 10,
                zd1.f(this, 9,
                zd1.f(this, 8,
                zd1.f(this, 7,
                zd1.f(this, 6,
                zd1.f(this, 5,
                zd1.f(this, 4,
                zd1.f(this, 3,
                zd1.f(this, 2,
                zd1.f(this, 1,
                zd1.f(this, 21,
                zd1.f(this, 20,
                zd1.f(this, 19,
                zd1.f(this, 18,
                zd1.f(this, 17,
                zd1.f(this, 16,
                zd1.f(this, 15, zd1.f(this, 14, zd1.f(this, 11, findViewById(R.id.liner1), R.id.liner2), R.id.liner3),
                R.id.liner4), R.id.liner5), R.id.liner6), R.id.liner7), R.id.liner8), R.id.liner9), R.id.liner10),
                R.id.liner11), R.id.liner12), R.id.liner13), R.id.liner14), R.id.liner15), R.id.liner16), R.id.liner17),
                R.id.liner18), R.id.liner19), R.id.liner20), R.id.liner21).setOnClickListener(new GeetaPathClickListener(this, 13));
    }
}
