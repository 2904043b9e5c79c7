/*
 * Wraps one interstitial show call on a given activity as a Runnable, so it can be posted and run
 * later. Both mode branches call show in the same way.
 */
package app.ads;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;

public final class InterstitialShowTask implements Runnable {
    public final int mode;
    public final ATInterstitial interstitial;
    public final Activity activity;

    public InterstitialShowTask(ATInterstitial interstitial, Activity activity, int mode) {
        this.mode = mode;
        this.interstitial = interstitial;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                interstitial.show(activity);
                break;
            default:
                interstitial.show(activity);
                break;
        }
    }
}
