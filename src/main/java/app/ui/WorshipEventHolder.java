/*
 * Holds the image and text views of one worship event row, so an adapter can fill them without
 * looking each one up again. It extends the app's base holder, so the app's adapters can create
 * and return it.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row views for the worship events. The constructor sets none of them, so each field stays null until
 * it is assigned.
 */
public final class WorshipEventHolder extends recycler.BaseViewHolder {

    public ImageView flag;
    public ImageView thumbnail;
    public TextView titleText;
    public TextView subtitleText;
    public TextView dateText;
    public TextView detailText;

    public WorshipEventHolder(View itemView) {
        super(itemView);
    }
}
