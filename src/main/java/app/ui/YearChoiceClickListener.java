/*
 * Handles a tap on one row of the year picker built in CalendarClickListener. The choice sets the
 * static CalenderActivity2.yearOffset, then the activity is refreshed and the dialog is closed.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.garviro.bengali.calendar2020.Activity.CalenderActivity2;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class YearChoiceClickListener implements View.OnClickListener {
    /**
     * Choices 0 to 3 map to offsets -1 to 2, and any other value maps to 3; the picker passes 0 to
     * 4 for its five rows.
     */
    public final int choice;
    public final CalenderActivity2 activity;
    public final Dialog dialog;

    public YearChoiceClickListener(CalenderActivity2 activity, Dialog dialog, int choice) {
        this.choice = choice;
        this.activity = activity;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (choice) {
            // yearOffset is a static field, so it is set before the redraw and keeps its value for
            // later redraws and for other instances of the activity.
            case 0:
                CalenderActivity2.yearOffset = -1;
                activity.updateCalendar();
                dialog.dismiss();
                break;
            case 1:
                CalenderActivity2.yearOffset = 0;
                activity.updateCalendar();
                dialog.dismiss();
                break;
            case 2:
                CalenderActivity2.yearOffset = 1;
                activity.updateCalendar();
                dialog.dismiss();
                break;
            case 3:
                CalenderActivity2.yearOffset = 2;
                activity.updateCalendar();
                dialog.dismiss();
                break;
            default:
                // Unlike the other rows, this one also moves to today's month and uses
                // detectCurrentMonth instead of updateCalendar.
                CalenderActivity2.yearOffset = 3;
                // jump to the current month
                activity.month = Integer.parseInt(new SimpleDateFormat("M").format(new Date()));
                activity.detectCurrentMonth();
                dialog.dismiss();
                break;
        }
    }
}
