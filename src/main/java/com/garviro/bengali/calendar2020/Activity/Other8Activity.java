/*
 * Menu screen of eleven rows, each wired to an Other8ClickListener carrying its own integer code,
 * with code 0 on the toolbar's navigation button and a fixed-size banner above. The codes do not
 * follow row order: rows 1 to 9 get 3 to 11, and rows 10 and 11 get 1 and 2.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.Other8ClickListener;

import app.ads.BaseNetworkActivity;
import app.ads.AdManager;

public class Other8Activity extends BaseNetworkActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other8);

        ShimmerFrameLayout shimmerLayout=findViewById(R.id.layoutShimmer_banner);
        FrameLayout adContainer = findViewById(R.id.adsContainerBanner);
        AdManager.loadBanner(this,adContainer,shimmerLayout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Code 0 is kept for the toolbar, so no row uses it.
        toolbar.setNavigationOnClickListener(new Other8ClickListener(this, 0));


        // The listener's second argument picks what a tap does, so moving a row in the layout or
        // changing a number here changes which action that row starts.
        findViewById(R.id.linerOther1).setOnClickListener(new Other8ClickListener(this, 3));
        findViewById(R.id.linerOther2).setOnClickListener(new Other8ClickListener(this, 4));
        findViewById(R.id.linerOther3).setOnClickListener(new Other8ClickListener(this, 5));
        findViewById(R.id.linerOther4).setOnClickListener(new Other8ClickListener(this, 6));
        findViewById(R.id.linerOther5).setOnClickListener(new Other8ClickListener(this, 7));
        findViewById(R.id.linerOther6).setOnClickListener(new Other8ClickListener(this, 8));
        findViewById(R.id.linerOther7).setOnClickListener(new Other8ClickListener(this, 9));
        findViewById(R.id.linerOther8).setOnClickListener(new Other8ClickListener(this, 10));
        findViewById(R.id.linerOther9).setOnClickListener(new Other8ClickListener(this, 11));
        // The last two rows take the low codes 1 and 2, so appending a row means choosing a code
        // not already in 0 to 11.
        findViewById(R.id.linerOther10).setOnClickListener(new Other8ClickListener(this, 1));
        findViewById(R.id.linerOther11).setOnClickListener(new Other8ClickListener(this, 2));

    }


}
