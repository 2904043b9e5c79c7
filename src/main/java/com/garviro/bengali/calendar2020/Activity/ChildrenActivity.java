/*
 * Sets up a screen with an adaptive banner ad and a toolbar with a fixed title. It wires five
 * click targets, the toolbar's navigation and four cards, each to a ChildrenClickListener holding
 * this activity and its own code from 0 to 4.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ads.AdManager;
import app.ads.BaseNetworkActivity;
import app.ui.ChildrenClickListener;

public class ChildrenActivity extends BaseNetworkActivity {

    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children);
        ShimmerFrameLayout layoutShimmerBanner = findViewById(R.id.layoutShimmer_banner);
        FrameLayout adsContainerBanner = findViewById(R.id.adsContainerBanner);
        // This screen loads the adaptive banner variant, with the shimmer layout passed alongside
        // the container.
        AdManager.loadAdaptiveBanner(this, adsContainerBanner, layoutShimmerBanner);
        toolbar = findViewById(R.id.toolbar);
        // The title is a fixed string set in code rather than taken from the layout.
        toolbar.setTitle("অন্নপ্রাশন");
        toolbar.setNavigationOnClickListener(new ChildrenClickListener(this,0));
        findViewById(R.id.card1).setOnClickListener(new ChildrenClickListener(this,1));
        findViewById(R.id.card2).setOnClickListener(new ChildrenClickListener(this,2));
        findViewById(R.id.card3).setOnClickListener(new ChildrenClickListener(this,3));
        findViewById(R.id.card4).setOnClickListener(new ChildrenClickListener(this,4));
    }
}
