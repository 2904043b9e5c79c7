/*
 * Writes the current time to timeText, formatted hh:mm:ss a for the bn-IN locale, then reposts
 * itself 1000 ms later only while isAdded is true. The write comes before that check, so the last
 * run still sets the text.
 */
package app.calendar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The home tab's clock: writes the time into timeText and runs again a second later,
 * for as long as the fragment is shown.
 */
public final class ClockTicker implements Runnable {
    public final CalendarFragment fragment;

    public ClockTicker(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.timeText.setText(new SimpleDateFormat("hh:mm:ss a", new Locale("bn", "IN")).format(new Date()));
        if (fragment.isAdded()) {
            fragment.handler.postDelayed(this, 1000);
        }
    }
}
