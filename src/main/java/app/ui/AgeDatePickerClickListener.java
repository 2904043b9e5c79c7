package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.garviro.bengali.calendar2020.Activity.AgeCalculationActivity;

/**
 * Option 0 stores the picked date as the first date; any other option stores it as the second
 * date.
 */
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
                // DatePicker months are zero-based, hence the +1. Day 5 of month index 2 in 2024
                // gives "5/3/2024", with no zero padding.
                String localDate = datePicker.getDayOfMonth() + "/" + (datePicker.getMonth() + 1) + "/" + datePicker.getYear();


                // Both the field and the label are set before the check below, so calculateAge
                // sees the new date.
                activity.firstDate = localDate;


                activity.firstDateView.setText(AgeCalculationActivity.formatDate(localDate));
                // Only calculate once the second date has been picked as well.
                if (!activity.secondDateView.getText().toString().equals("আজ অথবা অন্য দিন")) {
                    activity.calculateAge(activity.firstDate, activity.secondDate);
                }
                dialog.dismiss();
                return;
            }
            default: {
                int requestCode = AgeCalculationActivity.ageRequestCode;
                String localDate = datePicker.getDayOfMonth() + "/" + (datePicker.getMonth() + 1) + "/" + datePicker.getYear();


                activity.secondDate = localDate;
                activity.secondDateView.setText(AgeCalculationActivity.formatDate(localDate));
                // While the first label still equals this literal, no first date has been picked,
                // so a toast is shown instead of a result.
                if (!activity.firstDateView.getText().toString().equals("জন্মদিন")) {
                    activity.calculateAge(activity.firstDate, activity.secondDate);
                } else {
                    Toast.makeText(activity, "Date can not be empty", Toast.LENGTH_LONG).show();
                }
                // The dialog closes in every case, whether or not the age was calculated.
                dialog.dismiss();
                return;
            }
        }
    }
}
