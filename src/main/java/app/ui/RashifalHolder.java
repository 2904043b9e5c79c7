/*
 * Keeps a row's title, subtitle and image views so a RecyclerView adapter can reuse them.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * Fields start null, and the creator must assign them before binding.
 */
public final class RashifalHolder extends BaseViewHolder {

    public TextView titleView;
    public TextView subtitleView;
    public ImageView image;
    public RashifalHolder(View view) {
        super(view);
    }
}
