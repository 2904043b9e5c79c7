/*
 * Each listener holds the worship screen and an action code and reacts to one tap. Code 0 hands
 * the tap to the screen's back handling and stops there. Every other code first stores the
 * "events" flag in the "benglaCalendar" preferences, then starts WorshipFilterActivity with the
 * screen's title, and last finishes the worship screen.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.garviro.bengali.calendar2020.Activity.WorshipActivity;
import com.garviro.bengali.calendar2020.Activity.WorshipFilterActivity;

/**
 * 0 goes back. Any other action switches to the by-month screen with the same title and remembers
 * that choice, so the features tile opens it next time.
 */
public final class WorshipActionListener implements View.OnClickListener {
    public final WorshipActivity activity;
    public final int action;

    public WorshipActionListener(WorshipActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // Any nonzero code, not one particular value, takes the switch path below.
        if (action == 0) {
            activity.onBackPressed();
            return;
        }
        // The flag is set before the switch, so it is stored on every nonzero tap; apply() saves
        // it without blocking the click.
        SharedPreferences.Editor editor = activity.getSharedPreferences("benglaCalendar", Context.MODE_PRIVATE).edit();
        editor.putBoolean("events", true);
        editor.apply();
        Intent intent = new Intent(activity, WorshipFilterActivity.class);
        // The filter screen gets the same title under the "title" key.
        intent.putExtra("title", activity.title);
        activity.startActivity(intent);
        // Finishing removes the worship screen from the back stack, so pressing back on the filter
        // screen does not return here.
        activity.finish();
    }
}
