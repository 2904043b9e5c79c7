package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the same views as WorshipEventHolder in a different order. The constructor sets none of them.
 */
public final class DetailItemHolder extends recycler.BaseViewHolder {

    public TextView titleText;
    public TextView subtitleText;
    public TextView dateText;
    public TextView detailText;
    public ImageView moonImage;
    public ImageView shareImage;

    public DetailItemHolder(View itemView) {
        super(itemView);
    }
}
