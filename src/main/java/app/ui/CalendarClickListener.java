package app.ui;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.garviro.bengali.calendar2020.Activity.CalenderActivity2;
import com.garviro.bengali.calendar2020.R;

/**
 * Handles one click action chosen by the action code: 0 steps to the previous month, 1 to the next
 * month, 2 goes back, and any other value opens the year picker.
 */
public final class CalendarClickListener implements View.OnClickListener {
    public final int action;
    public final CalenderActivity2 activity;

    public CalendarClickListener(CalenderActivity2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // previous month
                int month = activity.month - 1;
                // The month is stored before the arrows change, so updateCalendar below draws the
                // new month. Nothing clamps it; it stays in 1..12 only because the arrow that
                // would leave that range is hidden. For example, going back from 2 gives 1 and
                // hides the previous arrow.
                activity.month = month;
                // no "next" arrow in December, no "previous" arrow in January
                if (month == 12) {
                    activity.nextButton.setVisibility(View.GONE);
                    activity.prevButton.setVisibility(View.VISIBLE);
                } else if (month == 1) {
                    activity.nextButton.setVisibility(View.VISIBLE);
                    activity.prevButton.setVisibility(View.GONE);
                } else {
                    activity.nextButton.setVisibility(View.VISIBLE);
                    activity.prevButton.setVisibility(View.VISIBLE);
                }
                // Redraw only after month and both arrows are updated.
                activity.updateCalendar();
                break;
            }
            case 1: {
                // next month
                int month = activity.month + 1;
                activity.month = month;
                if (month == 12) {
                    activity.nextButton.setVisibility(View.GONE);
                    activity.prevButton.setVisibility(View.VISIBLE);
                } else if (month == 1) {
                    activity.nextButton.setVisibility(View.VISIBLE);
                    activity.prevButton.setVisibility(View.GONE);
                } else {
                    activity.nextButton.setVisibility(View.VISIBLE);
                    activity.prevButton.setVisibility(View.VISIBLE);
                }
                activity.updateCalendar();
                break;
            }
            case 2:
                activity.onBackPressed();
                break;
            default: {
                // year picker shown at the bottom of the screen
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.choose_year_dailog);
                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // Back press and outside taps do not close the picker. Only a year row or the
                // close icon dismisses it.
                dialog.setCancelable(false);
                window.setGravity(Gravity.BOTTOM);
                // Choices 0..4 follow the row order. YearChoiceClickListener turns each choice
                // into a year index.
                dialog.findViewById(R.id.tv2020).setOnClickListener(new YearChoiceClickListener(activity, dialog, 0));
                dialog.findViewById(R.id.tv2021).setOnClickListener(new YearChoiceClickListener(activity, dialog, 1));
                dialog.findViewById(R.id.tv2022).setOnClickListener(new YearChoiceClickListener(activity, dialog, 2));
                dialog.findViewById(R.id.tv2023).setOnClickListener(new YearChoiceClickListener(activity, dialog, 3));
                dialog.findViewById(R.id.tv2024).setOnClickListener(new YearChoiceClickListener(activity, dialog, 4));
                dialog.findViewById(R.id.imgClose).setOnClickListener(new DialogDismissListener(dialog, 3));
                // Full width with height fitted to the content, set after setContentView and
                // before show.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.show();
                break;
            }
        }
    }
}
