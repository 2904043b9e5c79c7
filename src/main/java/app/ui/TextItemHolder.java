package app.ui;

import android.view.View;
import android.widget.TextView;

public final class TextItemHolder extends recycler.BaseViewHolder {

    public TextView titleText;
    public TextView subtitleText;
    public TextView dateText;
    public TextView detailText;
    /**
     * Here thumbnail is a TextView, not an ImageView as in the other holders.
     */
    public TextView thumbnail;

    public TextItemHolder(View itemView) {
        super(itemView);
    }
}
