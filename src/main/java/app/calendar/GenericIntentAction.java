/*
 * Ad callback that starts a stored intent from one of two kinds of host, chosen by its index field
 * when onNextAction is called.
 */
package app.calendar;

import android.content.Intent;

import app.callback.AdCallback;
import app.ui.MultiTypeAdapter;

public final class GenericIntentAction extends AdCallback {
    public final int index;
    public final Intent intent;
    public final Object target;  // MultiTypeAdapter for index 0, otherwise NotifySettings

    public GenericIntentAction(Object target, Intent intent, int index) {
        this.index = index;
        this.target = target;
        this.intent = intent;
    }

    @Override
    public final void onNextAction() {
        // Any nonzero index casts target to NotifySettings. Index 0 casts target to
        // MultiTypeAdapter and its data field to CategoryFragment, so a target of another type
        // throws ClassCastException here.
        if (index != 0) {
            ((NotifySettings) target).startActivity(intent);

        } else {
            ((CategoryFragment) ((MultiTypeAdapter) target).data).startActivity(intent);
        }
    }

}
