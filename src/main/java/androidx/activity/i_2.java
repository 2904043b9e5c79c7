package androidx.activity;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.calendar.CalendarFragment;

/**
 * The home tab's clock (code 11): writes the time into timeText and runs again a second later,
 * for as long as the fragment is shown.
 */
public final class i_2 implements Runnable {
    public final CalendarFragment fragment;
    public final int code;

    public i_2(CalendarFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public final void run() {
        fragment.timeText.setText(new SimpleDateFormat("hh:mm:ss a", new Locale("bn", "IN")).format(new Date()));
        if (fragment.isAdded()) {
            fragment.handler.postDelayed(this, 1000);
        }
    }
}
