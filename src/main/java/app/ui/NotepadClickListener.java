/*
 * Handles clicks on the notepad screen. Option 0 acts as the back button. Option 1 shows a long
 * toast of fixed Bengali text using the application context. Any other value opens
 * AddNotesActivity and finishes this activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.garviro.bengali.calendar2020.Activity.AddNotesActivity;
import com.garviro.bengali.calendar2020.Activity.NotepadActivity;

public final class NotepadClickListener implements View.OnClickListener {
    public final int option;
    public final NotepadActivity activity;

    public NotepadClickListener(NotepadActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0: {
                activity.onBackPressed();
                return;
            }
            case 1: {
                Toast.makeText(activity.getApplicationContext(), " \u098f\u0987 \u09ac\u09be\u0982\u09b2\u09be \u0995\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09a1\u09be\u09b0 \u0985\u09cd\u09af\u09be\u09aa \u09af\u09a6\u09bf \u09a1\u09bf\u09b2\u09bf\u099f \u0995\u09b0\u09c7 \u09a6\u09c7\u09a8. \u09a4\u09be\u09b9\u09b2\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09ac \u09b8\u09c7\u09ad \u0995\u09b0\u09be \u09a8\u09cb\u099f\u09b8 \u09a1\u09bf\u09b2\u09bf\u099f \u09b9\u09df\u09c7 \u09af\u09be\u09ac\u09c7 ", Toast.LENGTH_LONG).show();
                return;
            }
            default: {
                // No extras are sent, unlike the list-row path that passes "temp" and a
                // "notepadModel".
                activity.startActivity(new Intent(activity, AddNotesActivity.class));
                // Finishing after the start removes NotepadActivity from the back stack, so
                // leaving AddNotesActivity does not return to this instance.
                activity.finish();
                return;
            }
        }
    }
}
