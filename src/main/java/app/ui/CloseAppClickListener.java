/*
 * finishAffinity closes this activity and every activity below it in the task that shares its
 * affinity, so the app does not fall back to an earlier screen. The clicked button is ignored.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OK of the splash screen's offline dialog: the app cannot go on without a network, so it closes.
 */
public final class CloseAppClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public CloseAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
