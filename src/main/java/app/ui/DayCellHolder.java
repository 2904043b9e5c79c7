/*
 * Holds three text views, a CircleImageView, a RelativeLayout and a LinearLayout for one recycled
 * item, so binding reads fields instead of searching the view tree again.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor leaves every view field null. Whoever inflates the row must assign the fields
 * before binding.
 */
public final class DayCellHolder extends recycler.BaseViewHolder {
    public TextView primaryText;
    public TextView secondaryText;
    public TextView tertiaryText;
    public CircleImageView eventImage;
    public RelativeLayout otherMonthOverlay;
    public LinearLayout row;
    public DayCellHolder(View itemView) {
        super(itemView);
    }
}
