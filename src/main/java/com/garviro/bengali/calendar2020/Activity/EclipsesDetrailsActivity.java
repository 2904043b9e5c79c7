/*
 * Shows one eclipse record, passed in by the caller as a serialized EclipsesModel, with an
 * adaptive banner ad above it. The model's title fills both the toolbar and the first text view,
 * and six more fields go to the remaining views in a fixed order.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garviro.bengali.calendar2020.Models.EclipsesModel;
import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.ToolbarBackClickListener;

import app.ads.AdManager;
import app.ads.BaseNetworkActivity;

public class EclipsesDetrailsActivity extends BaseNetworkActivity {
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eclipses_detrails);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 4));

        ShimmerFrameLayout shimmerFrameLayoutBanner = findViewById(R.id.layoutShimmer_banner);
        FrameLayout adsContainerBanner = findViewById(R.id.adsContainerBanner);

        // Uses the adaptive banner loader, whereas EclipsesActivity, ChildrenDetailsActivity and
        // DetailsActivity call loadBanner.
        AdManager.loadAdaptiveBanner(EclipsesDetrailsActivity.this, adsContainerBanner, shimmerFrameLayoutBanner);

        // Get details from intent
        EclipsesModel details = (EclipsesModel) getIntent().getSerializableExtra("details");
        // Requires the intent to carry a "details" extra of type EclipsesModel. When the extra is
        // absent, details is null and this line throws. A value of another type makes the cast
        // before it throw ClassCastException.
        toolbar.setTitle(details.title);
        ((TextView) findViewById(R.id.info1Txt)).setText(details.title);
        ((TextView) findViewById(R.id.info2Txt)).setText(details.date);
        ((TextView) findViewById(R.id.info3Txt)).setText(details.banglaDate);
        ((TextView) findViewById(R.id.info4Txt)).setText(details.start);
        ((TextView) findViewById(R.id.info5Txt)).setText(details.end);
        ((TextView) findViewById(R.id.info6Txt)).setText(details.viewingPlace);
        ((TextView) findViewById(R.id.info7Txt)).setText(details.details);
    }
}
