package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * Fields start null, and the creator must assign them before binding.
 */
public final class EventViewHolder3 extends BaseViewHolder {

    public TextView titleView;
    public TextView subtitleView;
    public ImageView shareImage;
    public EventViewHolder3(View view) {
        super(view);
    }
}
