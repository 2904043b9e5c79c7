/*
 * Listens for date changes on a DatePicker and turns the picked year, month and day into a
 * day/month/year string. It parses that string with SimpleDateFormat and prints any
 * ParseException's stack trace.
 */
package app.ui;

import android.widget.DatePicker;

import com.garviro.bengali.calendar2020.Activity.AgeCalculationActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class AgeDateChangeListener implements DatePicker.OnDateChangedListener {

    public final AgeCalculationActivity activity;

    public AgeDateChangeListener(AgeCalculationActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int month, int day) {
        int requestCode = AgeCalculationActivity.ageRequestCode;
        try {
            // DatePicker months start at 0, so one is added: month index 0 becomes "1" in the
            // string.
            new SimpleDateFormat("dd/MM/yyyy").parse(day + "/" + (month + 1) + "/" + year);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
