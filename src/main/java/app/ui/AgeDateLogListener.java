/*
 * Listens for date changes on a DatePicker and logs each picked date. It builds a day/month/year
 * string, parses it into a Date, and writes that Date at error level.
 */
package app.ui;

import android.util.Log;
import android.widget.DatePicker;

import com.garviro.bengali.calendar2020.Activity.AgeCalculationActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class AgeDateLogListener implements DatePicker.OnDateChangedListener {

    public final AgeCalculationActivity activity;

    public AgeDateLogListener(AgeCalculationActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int month, int day) {
        try {
            // The log tag is "onDateChanged: " and the message is the parsed Date's toString. A
            // ParseException skips the log and only prints its stack trace.
            Log.e("onDateChanged: ", new SimpleDateFormat("dd/MM/yyyy").parse(day + "/" + (month + 1) + "/" + year).toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
