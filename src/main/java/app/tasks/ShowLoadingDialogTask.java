/*
 * Run shows the shared static AdManager.loadingDialog, which must already exist or the call throws
 * NullPointerException.
 */
package app.tasks;

import android.app.Activity;

import app.ads.AdManager;

/**
 * Shows the loading dialog while an interstitial loads; the ad listener dismisses it.
 */
public final class ShowLoadingDialogTask implements Runnable {
    public final int mode;
    public final Activity activity;

    public ShowLoadingDialogTask(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdManager.loadingDialog.show();
    }
}
