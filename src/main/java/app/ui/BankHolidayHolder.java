/*
 * Keeps one bank-holiday row's header layout and four text views for reuse. The constructor leaves
 * them null for the creator to assign.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Same fields as GovernmentHolidayHolder, used when HolidayAdapter's viewType is not 0.
 */
public final class BankHolidayHolder extends recycler.BaseViewHolder {
    public LinearLayout headerLayout;
    public TextView raw1;
    public TextView raw2;
    public TextView raw3;
    public TextView raw4;

    public BankHolidayHolder(View itemView) {
        super(itemView);
    }
}
