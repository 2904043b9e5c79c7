/*
 * Handles the two buttons of the worship filter screen. Action 0 acts as back, and any other value
 * clears the events filter and returns to the full worship list.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.garviro.bengali.calendar2020.Activity.WorshipActivity;
import com.garviro.bengali.calendar2020.Activity.WorshipFilterActivity;

import java.util.HashMap;

public final class FilterClickListener implements View.OnClickListener {
    public final WorshipFilterActivity activity;
    public final int action;

    public FilterClickListener(WorshipFilterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                HashMap<String, String> hashMap = WorshipFilterActivity.bengaliMonthNames;
                activity.onBackPressed();
                break;
            default:
                hashMap = WorshipFilterActivity.bengaliMonthNames;
                // Sets "events" to false in the benglaCalendar preferences before WorshipActivity
                // starts. apply updates the in-memory value at once, so any read after this line
                // sees false.
                SharedPreferences.Editor editor = activity.getSharedPreferences("benglaCalendar", Context.MODE_PRIVATE).edit();
                editor.putBoolean("events", false);
                editor.apply();
                Intent intent = new Intent(activity, WorshipActivity.class);
                // The current title is carried over to the list screen.
                intent.putExtra("title", activity.title);
                activity.startActivity(intent);
                // finish removes the filter screen, so back from the list does not return to it.
                activity.finish();
                break;
        }
    }
}
