/*
 * Closes a dialog when a view is clicked. Every action value ends the same way, by dismissing the
 * dialog passed to the constructor. The branches differ only in which static field of an activity
 * class they read first, and that value is never passed on.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.garviro.bengali.calendar2020.Activity.AddNotesActivity;
import com.garviro.bengali.calendar2020.Activity.AgeCalculationActivity;
import com.garviro.bengali.calendar2020.Activity.CalenderActivity2;
import com.garviro.bengali.calendar2020.Activity.MainActivity;

import java.util.ArrayList;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Values 0 to 3 have their own case, and any other number takes the default branch.
     */
    public final int action;

    public DialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                int i1 = AddNotesActivity.dialogMode;
                dialog.dismiss();
                break;
            case 1:
                int i2 = AgeCalculationActivity.dialogMode;
                dialog.dismiss();
                break;
            case 2:
                i2 = AgeCalculationActivity.dialogMode;
                dialog.dismiss();
                break;
            case 3:
                int i3 = CalenderActivity2.dialogMode;
                dialog.dismiss();
                break;
            default:
                ArrayList<?> objects = MainActivity.calendarRows;
                dialog.dismiss();
                break;
        }
    }
}
