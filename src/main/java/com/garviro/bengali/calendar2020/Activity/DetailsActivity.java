/*
 * Shows the title, text and image of one entry from a shared list, after starting a banner ad. The
 * entry is read by index in onCreate, and an out-of-range index logs an error and closes the
 * screen instead of throwing.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garviro.bengali.calendar2020.Models.OtherModel;
import com.garviro.bengali.calendar2020.R;
import com.garviro.bengali.calendar2020.custom.MyApplication;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.ToolbarBackClickListener;

import app.ads.AdManager;
import app.ads.BaseNetworkActivity;

/**
 * Shows one entry of MyApplication.otherPages, chosen by the int extra "position". The position
 * defaults to 0 when the extra is absent.
 */
public class DetailsActivity extends BaseNetworkActivity {

    public static final int DEFAULT_POSITION = 0;
    public int position;
    public TextView tvTitle, tvDescription;
    public ImageView img;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        position = getIntent().getIntExtra("position", DEFAULT_POSITION);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 2));

        ShimmerFrameLayout shimmerFrameLayoutBanner = findViewById(R.id.layoutShimmer_banner);
        FrameLayout adsContainerBanner = findViewById(R.id.adsContainerBanner);
        AdManager.loadBanner(DetailsActivity.this, adsContainerBanner, shimmerFrameLayoutBanner);

        tvTitle = findViewById(R.id.tvTitle);
        img = findViewById(R.id.img);
        tvDescription = findViewById(R.id.tvDescription);

        // Checks both ends of the range: with five entries, positions 0 to 4 pass, while 5 or -1
        // finish the activity. The banner load and toolbar wiring above have already run by then.
        if (position >= 0 && position < MyApplication.otherPages.size()) {
            OtherModel model = MyApplication.otherPages.get(position);
            // replaceAll treats its first argument as a regex. This single character has no
            // special meaning there, so every occurrence of it becomes a period.
            tvDescription.setText(model.getDesc().replaceAll("\u0964", "."));
            tvTitle.setText(model.getTitle());

            String imageName = model.getImg();
            // Resolves the drawable by name at runtime, and getIdentifier returns 0 when no
            // drawable has that name.
            int resId = getResources().getIdentifier(imageName, "drawable", getPackageName());

            img.setImageResource(resId);
        } else {
            Log.e("DetailsActivity", "Invalid position: " + position);
            finish();
        }
    }
}
