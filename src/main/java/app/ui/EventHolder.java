package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * Same fields as RashifalHolder, each null until assigned.
 */
public final class EventHolder extends BaseViewHolder {


    public TextView titleView;
    public TextView subtitleView;
    public ImageView image;
    public EventHolder(View view) {
        super(view);
    }
}
