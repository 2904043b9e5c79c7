/*
 * Handles clicks on the age calculation screen, choosing its action by the kind fixed at
 * construction. Kind 0 goes back, and kind 1 hides the main layout and resets the two date labels.
 * Kind 2 opens a date picker dialog whose latest selectable date is about a week ahead, and any
 * other kind opens the same dialog layout with no upper limit. Both dialogs start at today's date,
 * switch the process default locale to Bengali first, and wire a cancel listener plus a confirm
 * listener that receives the picker and the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.icu.util.Calendar;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.garviro.bengali.calendar2020.Activity.AgeCalculationActivity;
import com.garviro.bengali.calendar2020.R;

import java.util.Date;
import java.util.Locale;

public final class AgeDialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to the default dialog.
     */
    public final int kind;

    /**
     * Supplies the views and the static date formatter that each branch reads or changes.
     */
    public final AgeCalculationActivity activity;

    public AgeDialogClickListener(AgeCalculationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                // 8 is View.GONE, so the main layout also gives up its space rather than only
                // turning invisible, and the two labels then return to fixed texts.
                this.activity.llMain.setVisibility(8);
                this.activity.tvBirthday.setText("\u099c\u09a8\u09cd\u09ae\u09a6\u09bf\u09a8");
                this.activity.tvAnotherDay.setText("\u0986\u099c \u0985\u09a5\u09ac\u09be \u0985\u09a8\u09cd\u09af \u09a6\u09bf\u09a8");
                return;
            case 2: {
                AgeCalculationActivity activity = this.activity;
                final Dialog dialog = new Dialog(activity);
                // Locale.setDefault changes the default for the whole process, not only this
                // dialog, so later code that formats or parses with Locale.getDefault, such as the
                // list adapter's "dd-MM" dates, runs in Bengali from here on.
                Locale locale = new Locale("bn");
                Locale.setDefault(locale);
                dialog.setContentView(R.layout.calendar_dialog2);
                android.view.Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(android.R.color.transparent);
                TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title_calender);
                DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker1);
                // Calendar.getInstance already holds the current moment, so this branch can skip
                // the setTime call the default branch makes; both start at today.
                Calendar calendar = Calendar.getInstance();
                String dateStr = new Date().toString();
                tvTitle.setText(AgeCalculationActivity.formatDateString(dateStr));
                // Fields 2, 1 and 5 are MONTH, YEAR and DAY_OF_MONTH; MONTH is zero-based, which
                // is what DatePicker expects, so January is passed as 0.
                int month = calendar.get(2);
                int year = calendar.get(1);
                final int dayOfMonth = calendar.get(5);

                Log.e("%%%%%%%%%%%%%: ", String.valueOf(dayOfMonth));
                Log.e("%%%%%%%%%%%%%: ", String.valueOf(month));
                Log.e("%%%%%%%%%%%%%: ", String.valueOf(year));

                datePicker.init(year, month, dayOfMonth, new AgeDateLogListener(activity));

                // Subtracting a negative constant adds 604,799,000 ms, one second short of seven
                // days; opened at noon on the 10th, the latest selectable moment is 11:59:59 on
                // the 17th.
                datePicker.setMaxDate(System.currentTimeMillis() - -604799000L);

                datePicker.updateDate(year, month, dayOfMonth);

                // This branch passes code 1 to the cancel listener and 0 to the confirm listener;
                // the default branch passes 2 and 1, which is how the shared listener classes tell
                // the two dialogs apart.
                tvCancel.setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.findViewById(R.id.tv_yes).setOnClickListener(new AgeDatePickerClickListener(activity, datePicker, dialog, 0));
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width dialog whose
                // height fits its content; it is set after setContentView and before show.
                window.setLayout(-1, -2);
                dialog.show();
                return;
            }
            default: {
                final AgeCalculationActivity activity = this.activity;
                final Dialog dialog = new Dialog(activity);
                Locale locale = new Locale("bn");
                Locale.setDefault(locale);
                dialog.setContentView(R.layout.calendar_dialog2);
                android.view.Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(android.R.color.transparent);
                TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title_calender);
                DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker1);
                Calendar calendar = Calendar.getInstance();
                Date currentDate = new Date();
                calendar.setTime(currentDate);
                String dateStr = currentDate.toString();
                tvTitle.setText(AgeCalculationActivity.formatDateString(dateStr));
                int month = calendar.get(2);
                int year = calendar.get(1);
                final int dayOfMonth = calendar.get(5);

                // Unlike kind 2, no max date is set, so the picker allows future dates here.
                datePicker.init(year, month, dayOfMonth, new AgeDateChangeListener(activity));

                datePicker.updateDate(year, month, dayOfMonth);

                tvCancel.setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.findViewById(R.id.tv_yes).setOnClickListener(new AgeDatePickerClickListener(activity, datePicker, dialog, 1));
                window.setLayout(-1, -2);
                dialog.show();
                return;
            }
        }
    }
}
