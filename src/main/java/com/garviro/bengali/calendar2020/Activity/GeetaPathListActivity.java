package com.garviro.bengali.calendar2020.Activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import app.util.Helpers;

import app.ui.GeetaPathClickListener;

import app.ads.AdManager;
import app.ads.BaseNetworkActivity;

/**
 * In the nested Helpers.bindGitaRow chain below, the innermost call runs first: 11 goes with liner1 and liner2,
 * 14 with liner3, 15 to 21 with liner4 to liner10, 1 to 10 with liner11 to liner20, and 12 with
 * liner21. The view returned last gets 13. Reordering the nesting changes these pairings.
 */
public class GeetaPathListActivity extends BaseNetworkActivity {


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
        Helpers.bindGitaRow(this, 12,
                Helpers.bindGitaRow(this, 10,
                Helpers.bindGitaRow(this, 9,
                Helpers.bindGitaRow(this, 8,
                Helpers.bindGitaRow(this, 7,
                Helpers.bindGitaRow(this, 6,
                Helpers.bindGitaRow(this, 5,
                Helpers.bindGitaRow(this, 4,
                Helpers.bindGitaRow(this, 3,
                Helpers.bindGitaRow(this, 2,
                Helpers.bindGitaRow(this, 1,
                Helpers.bindGitaRow(this, 21,
                Helpers.bindGitaRow(this, 20,
                Helpers.bindGitaRow(this, 19,
                Helpers.bindGitaRow(this, 18,
                Helpers.bindGitaRow(this, 17,
                Helpers.bindGitaRow(this, 16,
                Helpers.bindGitaRow(this, 15, Helpers.bindGitaRow(this, 14, Helpers.bindGitaRow(this, 11, findViewById(R.id.liner1), R.id.liner2), R.id.liner3),
                R.id.liner4), R.id.liner5), R.id.liner6), R.id.liner7), R.id.liner8), R.id.liner9), R.id.liner10),
                R.id.liner11), R.id.liner12), R.id.liner13), R.id.liner14), R.id.liner15), R.id.liner16), R.id.liner17),
                R.id.liner18), R.id.liner19), R.id.liner20), R.id.liner21).setOnClickListener(new GeetaPathClickListener(this, 13));
    }
}
