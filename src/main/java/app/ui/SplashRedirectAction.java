/*
 * Runs the next screen transition once an ad callback calls onNextAction, with the step chosen by
 * option. The stored activity is cast to the type that option expects, and a mismatch throws
 * ClassCastException. Option 0 moves from CalendarDetailsActivity to CalenderActivity2 and
 * finishes the former. Any other option sends the splash screen on to MainActivity or
 * IntroActivity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.garviro.bengali.calendar2020.Activity.CalendarDetailsActivity;
import com.garviro.bengali.calendar2020.Activity.CalenderActivity2;
import com.garviro.bengali.calendar2020.Activity.IntroActivity;
import com.garviro.bengali.calendar2020.Activity.MainActivity;
import com.garviro.bengali.calendar2020.Activity.SplashActivity;

public final class SplashRedirectAction extends app.callback.AdCallback {
    public final int option;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public SplashRedirectAction(androidx.appcompat.app.AppCompatActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }


    @Override
    public final void onNextAction() {
        switch (option) {
            case 0: {
                CalendarDetailsActivity calendarDetailsActivity = (CalendarDetailsActivity) activity;


                calendarDetailsActivity.startActivity(new Intent(calendarDetailsActivity, CalenderActivity2.class));
                calendarDetailsActivity.finish();
                return;
            }
            default: {
                // The intro is shown until it has been marked as seen.
                SplashActivity splashActivity = (SplashActivity) activity;
                // The "intro" flag in the private "banglaCalendar" preferences defaults to false,
                // so IntroActivity opens until something stores true there.
                Intent intent = splashActivity.getSharedPreferences("banglaCalendar", Context.MODE_PRIVATE).getBoolean("intro", false) ? new Intent(splashActivity, MainActivity.class) : new Intent(splashActivity, IntroActivity.class);
                // The splash activity is not finished here, unlike the option 0 branch.
                splashActivity.startActivity(intent);
                return;
            }
        }
    }
}
