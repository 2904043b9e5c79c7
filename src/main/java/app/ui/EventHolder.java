package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * Same fields as EventViewHolder3, each null until assigned.
 */
public final class EventHolder extends BaseViewHolder {


    public TextView titleView;
    public TextView subtitleView;
    public ImageView shareImage;
    public EventHolder(View view) {
        super(view);
    }
}
