package app.ui;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * All six fields are TextViews and stay null until assigned.
 */
public final class MoonViewHolder extends BaseViewHolder {
    public TextView titleView;
    public TextView timeOneView;
    public TextView timeTwoView;

    public TextView timeThreeView;
    public TextView shareImage;
    public TextView moonImage;
    public MoonViewHolder(View view) {
        super(view);
    }
}
