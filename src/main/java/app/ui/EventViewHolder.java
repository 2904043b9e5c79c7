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
public final class EventViewHolder extends recycler.BaseViewHolder {
    public TextView primaryText;
    public TextView secondaryText;
    public TextView tertiaryText;
    public CircleImageView avatar;
    public RelativeLayout container;
    public LinearLayout header;
    public EventViewHolder(View itemView) {
        super(itemView);
    }
}
