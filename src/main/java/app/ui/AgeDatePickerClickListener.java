/*
 * Handles the confirm click of a date-picker dialog on the age screen. Option 0 stores the picked
 * date as the birthday and any other option stores it as the second date. Each branch writes the
 * unpadded day/month/year string into the activity field and shows it, converted by
 * convertDateFormat, in the matching label. It runs calculateAge only when the other label no
 * longer shows its fixed placeholder text, then dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.garviro.bengali.calendar2020.Activity.AgeCalculationActivity;

public final class AgeDatePickerClickListener implements View.OnClickListener {
    public final int option;
    public final AgeCalculationActivity activity;
    public final DatePicker datePicker;
    public final Dialog dialog;

    public AgeDatePickerClickListener(AgeCalculationActivity activity, DatePicker datePicker, Dialog dialog, int option) {
        this.option = option;
        this.activity = activity;
        this.datePicker = datePicker;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0: {
                int requestCode = AgeCalculationActivity.ageRequestCode;
                // No zero padding is added: day 5 with month index 0 gives "5/1/" followed by the
                // year.
                String localDate = datePicker.getDayOfMonth() + "/" + (datePicker.getMonth() + 1) + "/" + datePicker.getYear();


                // The field must be set before calculateAge below, which reads both activity
                // fields rather than the local string.
                activity.birthdayText = localDate;


                activity.tvBirthday.setText(AgeCalculationActivity.convertDateFormat(localDate));
                // Only calculate once the second date has been picked as well.
                if (!activity.tvAnotherDay.getText().toString().equals("আজ অথবা অন্য দিন")) {
                    activity.calculateAge(activity.birthdayText, activity.anotherDayText);
                }
                dialog.dismiss();
                return;
            }
            default: {
                int requestCode = AgeCalculationActivity.ageRequestCode;
                String localDate = datePicker.getDayOfMonth() + "/" + (datePicker.getMonth() + 1) + "/" + datePicker.getYear();


                activity.anotherDayText = localDate;
                activity.tvAnotherDay.setText(AgeCalculationActivity.convertDateFormat(localDate));
                // Unlike the birthday branch, this branch checks the birthday label against its
                // own placeholder. When the birthday is unset it shows a toast instead of
                // calculating, but the second date is still stored and shown.
                if (!activity.tvBirthday.getText().toString().equals("জন্মদিন")) {
                    activity.calculateAge(activity.birthdayText, activity.anotherDayText);
                } else {
                    Toast.makeText(activity, "Date can not be empty", Toast.LENGTH_LONG).show();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
