/*
 * Holds six public TextView references for one recycler row; each stays null until code outside
 * this class assigns it, since the constructor only passes the view to BaseViewHolder.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class MoonViewHolder extends BaseViewHolder {
    public TextView titleView;
    public TextView dateView;
    public TextView banglaDateView;

    public TextView startTimeView;
    public TextView endTimeView;
    public TextView placeView;
    public MoonViewHolder(View view) {
        super(view);
    }
}
