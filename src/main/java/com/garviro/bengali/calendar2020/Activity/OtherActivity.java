/*
 * Menu screen of ten rows, each tied to an OtherClickListener with its own integer code, code 0 on
 * the toolbar's navigation button, and an adaptive banner instead of the fixed-size one. Rows 1 to
 * 9 get codes 2 to 10, and row 10 gets code 1.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.OtherClickListener;

import app.ads.BaseNetworkActivity;
import app.ads.AdManager;

public class OtherActivity extends BaseNetworkActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);

        ShimmerFrameLayout shimmerLayout=findViewById(R.id.layoutShimmer_banner);
        FrameLayout adContainer = findViewById(R.id.adsContainerBanner);
        // The adaptive banner is sized by AdManager, which gets the same container and shimmer
        // placeholder as the fixed banner.
        AdManager.loadAdaptiveBanner(this,adContainer,shimmerLayout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new OtherClickListener(this, 0));


        // Each row's action is chosen only by the code passed here, so the layout ids and these
        // numbers must stay paired.
        findViewById(R.id.linerOther1).setOnClickListener(new OtherClickListener(this, 2));
        findViewById(R.id.linerOther2).setOnClickListener(new OtherClickListener(this, 3));
        findViewById(R.id.linerOther3).setOnClickListener(new OtherClickListener(this, 4));
        findViewById(R.id.linerOther4).setOnClickListener(new OtherClickListener(this, 5));
        findViewById(R.id.linerOther5).setOnClickListener(new OtherClickListener(this, 6));
        findViewById(R.id.linerOther6).setOnClickListener(new OtherClickListener(this, 7));
        findViewById(R.id.linerOther7).setOnClickListener(new OtherClickListener(this, 8));
        findViewById(R.id.linerOther8).setOnClickListener(new OtherClickListener(this, 9));
        findViewById(R.id.linerOther9).setOnClickListener(new OtherClickListener(this, 10));
        findViewById(R.id.linerOther10).setOnClickListener(new OtherClickListener(this, 1));

    }


}
