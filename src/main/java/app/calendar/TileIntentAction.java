/*
 * Starts the stored intent from the calendar fragment when onNextAction is called at the end of an
 * ad flow. The fragment, the intent and the index are set once in the constructor and never change
 * afterwards.
 */
package app.calendar;

import android.content.Intent;

import app.callback.AdCallback;

/**
 * Runs once the interstitial closes and passes the stored intent to fragment.startActivity. index does not
 * change the outcome, since every branch makes the same call.
 */
public final class TileIntentAction extends AdCallback {
    public final Intent intent;
    public final CalendarFragment fragment;
    public final int index;

    public TileIntentAction(CalendarFragment fragment, Intent intent, int index) {
        this.index = index;
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final void onNextAction() {
        switch (this.index) {
            case 0:
                // Fragment.startActivity throws IllegalStateException when the fragment is no
                // longer attached to an activity. Every branch therefore needs the fragment to
                // still be added when the ad flow ends.
                fragment.startActivity(intent);
                return;
            case 1:
                fragment.startActivity(intent);
                return;
            case 2:
                fragment.startActivity(intent);
                return;
            case 3:
                fragment.startActivity(intent);
                return;
            default:
                fragment.startActivity(intent);
        }
    }
}
