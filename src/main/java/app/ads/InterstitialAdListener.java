/*
 * Receives AnyThink interstitial events for a load started by AdManager.loadInterstitial and turns
 * them into dialog and navigation steps. When the ad loads, it enters the ad scenario, shows
 * AdManager's shared loading dialog and posts InterstitialShowTask after 300 ms. When the ad
 * closes or fails to load, it dismisses that dialog if it is showing and calls the callback's
 * onNextAction so the caller can move on. The other events are only logged, and both variant
 * branches do the same work apart from extra close logging and the number passed to
 * InterstitialShowTask.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import app.callback.AdCallback;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

public final class InterstitialAdListener implements ATInterstitialExListener {
    public final String placementId;
    public final String scenarioId;
    public final ATInterstitial interstitial;
    public final Activity activity;
    public final AdCallback callback;
    /**
     * Selects the switch branch in each event method; AdManager.loadInterstitial passes 1, so its
     * loads run the default branch.
     */
    public final int variant;

    /**
     * Keeps what the events need: the ids for entryAdScenario, the ad and activity for the delayed
     * show, and the callback that resumes the caller.
     */
    public InterstitialAdListener(String placementId, String scenarioId, ATInterstitial interstitial, Activity activity, AdCallback callback, int variant) {
        this.variant = variant;
        this.placementId = placementId;
        this.scenarioId = scenarioId;
        this.interstitial = interstitial;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean status) {
        switch (variant) {
            case 0:
                Log.i("TopOnAdsHelper", "onDeeplinkCallback:" + atAdInfo.toString() + "--status:" + status);
                break;
            default:
                Log.i("TopOnAdsHelper", "onDeeplinkCallback:" + atAdInfo.toString() + "--status:" + status);
                break;
        }
    }

    @Override
    public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
        switch (variant) {
            case 0:
                Log.e("TopOnAdsHelper", "onInterstitialAdClicked:\n" + atAdInfo.toString());
                break;
            default:
                Log.e("TopOnAdsHelper", "onInterstitialAdClicked:\n" + atAdInfo.toString());
                break;
        }
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        // The dialog, if still up, is dismissed before onNextAction, so the caller continues with
        // no loading dialog over the next step.
        switch (variant) {
            case 0:
                Log.e("TopOnAdsHelper", "onInterstitialAdClose:\n" + atAdInfo.toString());
                // Dismiss the loading dialog if it is showing
                if (AdManager.loadingDialog != null && AdManager.loadingDialog.isShowing()) {
                    AdManager.loadingDialog.dismiss();
                    Log.d("TopOnAdsHelper", "Dialog dismissed");
                } else {
                    Log.d("TopOnAdsHelper", "Dialog was not showing");
                }
                callback.onNextAction();
                Log.d("TopOnAdsHelper", "onNextAction() called");
                break;
            default:
                Log.e("TopOnAdsHelper", "onInterstitialAdClose:\n" + atAdInfo.toString());
                if (AdManager.loadingDialog != null && AdManager.loadingDialog.isShowing()) {
                    AdManager.loadingDialog.dismiss();
                }
                callback.onNextAction();
                break;
        }
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        // A failed load must also resume the caller, or the flow that called loadInterstitial
        // would stay waiting; the isShowing check avoids dismissing a dialog that never appeared.
        switch (variant) {
            case 0:
                Log.e("TopOnAdsHelper", "onInterstitialAdLoadFail:\n" + adError.getFullErrorInfo());
                // Dismiss the loading dialog if it is showing
                if (AdManager.loadingDialog != null && AdManager.loadingDialog.isShowing()) {
                    AdManager.loadingDialog.dismiss();
                }
                callback.onNextAction();
                break;
            default:
                Log.e("TopOnAdsHelper", "onInterstitialAdLoadFail:\n" + adError.getFullErrorInfo());
                // Dismiss the loading dialog if it is showing
                if (AdManager.loadingDialog != null && AdManager.loadingDialog.isShowing()) {
                    AdManager.loadingDialog.dismiss();
                }
                callback.onNextAction();
                break;
        }

    }

    @Override
    public void onInterstitialAdLoaded() {
        // There is no null check here, so this relies on loadInterstitial having set
        // AdManager.loadingDialog before it called load().
        switch (variant) {
            case 0:
                Log.e("TopOnAdsHelper", "onInterstitialAdLoaded");
                // Reports entry into the scenario for this placement before the show is scheduled.
                ATInterstitial.entryAdScenario(placementId, scenarioId);
                AdManager.loadingDialog.show();

                // The dialog stays on screen for 300 ms before InterstitialShowTask runs, and the
                // task receives this branch's variant number 0.
                new Handler().postDelayed(new InterstitialShowTask(interstitial, activity, 0), 300);
                break;
            default:
                Log.e("TopOnAdsHelper", "onInterstitialAdLoaded");
                ATInterstitial.entryAdScenario(placementId, scenarioId);
                AdManager.loadingDialog.show();
                // Same as the branch above, except that variant 1 is passed to the show task.
                new Handler().postDelayed(new InterstitialShowTask(interstitial, activity, 1), 300);
                break;
        }
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        switch (variant) {
            case 0:
                Log.e("TopOnAdsHelper", "onInterstitialAdShow:\n" + atAdInfo.toString());
                break;
            default:
                Log.e("TopOnAdsHelper", "onInterstitialAdShow:\n" + atAdInfo.toString());
                break;
        }
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
        switch (variant) {
            case 0:
                Log.e("TopOnAdsHelper", "onInterstitialAdVideoEnd:\n" + atAdInfo.toString());
                break;
            default:
                Log.e("TopOnAdsHelper", "onInterstitialAdVideoEnd:\n" + atAdInfo.toString());
                break;
        }
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        // Video errors are only logged: the dialog is left as it is and onNextAction is not called
        // here, so the caller resumes only through close or load failure.
        switch (variant) {
            case 0:
                Log.e("TopOnAdsHelper", "onInterstitialAdVideoError:\n" + adError.getFullErrorInfo());
                break;
            default:
                Log.e("TopOnAdsHelper", "onInterstitialAdVideoError:\n" + adError.getFullErrorInfo());
                break;
        }
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
        switch (variant) {
            case 0:
                Log.e("TopOnAdsHelper", "onInterstitialAdVideoStart:\n" + atAdInfo.toString());
                break;
            default:
                Log.e("TopOnAdsHelper", "onInterstitialAdVideoStart:\n" + atAdInfo.toString());
                break;
        }
    }
}
