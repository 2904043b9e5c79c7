package app.ui;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * All six fields are TextViews and stay null until assigned.
 */
public final class MoonViewHolder extends BaseViewHolder {
    public TextView eid;
    public TextView moonImg;
    public TextView separator;

    public TextView relativeBlue;
    public TextView caption;
    public TextView note;
    public MoonViewHolder(View view) {
        super(view);
    }
}
