/*
 * Builds the home screen. It loads an adaptive banner into its container next to a shimmer layout.
 * It then gives the toolbar's navigation button and six card views each a HomeClickListener that
 * carries a fixed index, so this activity keeps no state of its own.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.HomeClickListener;

import app.ads.AdManager;
import app.ads.BaseNetworkActivity;

public class HomeActivity extends BaseNetworkActivity {

    /**
     * Base of the click indexes: toolbar navigation gets 0 and the cards get 1 to 6.
     */
    public static final int FIRST_ITEM = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ShimmerFrameLayout bannerShimmerFrameLayout = findViewById(R.id.layoutShimmer_banner);
        FrameLayout bannerContainer = findViewById(R.id.adsContainerBanner);
        AdManager.loadAdaptiveBanner(this, bannerContainer, bannerShimmerFrameLayout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        View card1 = findViewById(R.id.card1);
        View card2 = findViewById(R.id.card2);
        View card4 = findViewById(R.id.card4);
        View card6 = findViewById(R.id.card6);
        View card7 = findViewById(R.id.card7);
        View card8 = findViewById(R.id.card8);

        // The index tells the listener which action to run
        toolbar.setNavigationOnClickListener(new HomeClickListener(this, FIRST_ITEM));
        // The indexes stay contiguous, 1 to 6, even though the view ids skip card3 and card5. So
        // an index is not the number in the id: card4 gets 3 and card8 gets 6.
        card1.setOnClickListener(new HomeClickListener(this, FIRST_ITEM + 1));
        card2.setOnClickListener(new HomeClickListener(this, FIRST_ITEM + 2));
        card4.setOnClickListener(new HomeClickListener(this, FIRST_ITEM + 3));
        card6.setOnClickListener(new HomeClickListener(this, FIRST_ITEM + 4));
        card7.setOnClickListener(new HomeClickListener(this, FIRST_ITEM + 5));
        card8.setOnClickListener(new HomeClickListener(this, FIRST_ITEM + 6));
    }
}
