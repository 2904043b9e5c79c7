/*
 * Callback half of the link flow: LinkClickListener builds the intent, and this class holds it,
 * with the fragment that owns it, until onNextAction is called.
 */
package app.calendar;

import android.content.Intent;

import app.callback.AdCallback;

/**
 * Ad callback that starts the stored intent from the category fragment once onNextAction() is called.
 */
public final class LinkIntentAction extends AdCallback {
    /**
     * Copied from the listener's switch key, or 5 for its default branch. Every case below acts
     * the same, so the value does not change what happens.
     */
    public final int index;
    public final CategoryFragment fragment;
    public final Intent intent;

    public LinkIntentAction(CategoryFragment fragment, Intent intent, int index) {
        this.index = index;
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final void onNextAction() {

        // Every branch, including the default, starts the same intent. Fragment.startActivity
        // throws IllegalStateException if the fragment is no longer attached to a host when the
        // callback runs.
        switch (index) {
            case 0:
                fragment.startActivity(intent);
                break;

            case 1:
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

            default:
                fragment.startActivity(intent);
                break;
        }
    }
}
