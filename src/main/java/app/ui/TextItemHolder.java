package app.ui;

import android.view.View;
import android.widget.TextView;

public final class TextItemHolder extends recycler.BaseViewHolder {

    public TextView titleText;
    public TextView contentText;
    public TextView banglaDateText;
    public TextView noteDateText;
    /**
     * The note's time of day, shown with Bengali digits.
     */
    public TextView timeText;

    public TextItemHolder(View itemView) {
        super(itemView);
    }
}
