package com.onesignal;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OK of the splash screen's offline dialog (code 2): the app cannot go on without a network, so
 * it closes.
 */
public final class h_2 implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int code;

    public h_2(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
