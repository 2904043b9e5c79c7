/*
 * Completes a bottom-navigation tap: BottomNavClickListener builds the intent, and this class
 * keeps it, with the fragment to start it from, until onNextAction is called.
 */
package app.calendar;

import android.content.Intent;

import app.callback.AdCallback;

/**
 * Ad callback that starts the stored intent from the bottom-nav fragment once the interstitial
 * flow calls onNextAction().
 */
public final class NavIntentAction extends AdCallback {
    /**
     * Set from 0 to 8 by BottomNavClickListener. Every case below starts the same intent, so the
     * value only records which cell was tapped.
     */
    public final int index;
    public final BottomNavFragment fragment;
    public final Intent intent;

    public NavIntentAction(BottomNavFragment fragment, Intent intent, int index) {
        this.index = index;
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final void onNextAction() {

        // The case order, with 1 before 0, has no effect because each branch does the same thing.
        // startActivity throws IllegalStateException if the fragment has been detached by the time
        // this runs.
        switch (index) {
            case 1:
                fragment.startActivity(intent);
                break;

            case 0:
                fragment.startActivity(intent);
                break;

            case 2:
                fragment.startActivity(intent);
                break;

            case 3:
                fragment.startActivity(intent);
                break;

            case 4:
                fragment.startActivity(intent);
                break;

            case 5:
                fragment.startActivity(intent);
                break;

            case 6:
                fragment.startActivity(intent);
                break;

            default:
                fragment.startActivity(intent);
                break;
        }
    }
}
