/*
 * Keeps the row's views as public fields. The constructor assigns none of them, so they stay null
 * until the creator looks them up and stores them.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the header layout and four text views HolidayAdapter binds for view type 0.
 */
public final class GovernmentHolidayHolder extends recycler.BaseViewHolder {
    public LinearLayout headerLayout;
    public TextView raw1;
    public TextView raw2;
    public TextView raw3;
    public TextView raw4;

    public GovernmentHolidayHolder(View itemView) {
        super(itemView);
    }
}
