/*
 * Loads AnyThink banner, interstitial and native ads into views the caller supplies, and sizes
 * each request from the screen width in pixels. Banners and native ads first show a shimmer
 * placeholder, then pass it and the container to a listener or controller. Interstitials are gated
 * by a shared call counter. The LoadingDialog for an interstitial is created here and kept in a
 * static field, which InterstitialAdListener later shows and dismisses, so loadInterstitial must
 * run before its listener fires.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.callback.AdCallback;
import app.tasks.ShowLoadingDialogTask;

import com.garviro.bengali.calendar2020.R;
import com.anythink.banner.api.ATBannerView;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import app.util.Helpers;

import java.util.HashMap;
import java.util.Map;

public abstract class AdManager {

    public static ATNative nativeAd;
    public static ATNativeAdView nativeAdView;
    /**
     * Shared with InterstitialAdListener, which shows it when an ad loads and dismisses it on
     * close or load failure; every loadInterstitial call replaces it, including calls the interval
     * check skips.
     */
    public static LoadingDialog loadingDialog;
    public static final String EMPTY_STRING = "";
    public static String interstitialInterval = "0";
    /**
     * Scenario id passed with every interstitial.
     */
    public static String scenarioId = "";
    public static String RESPONSE_INFO_TAG = "";
    public static String errorMessage = "";
    /**
     * Counts loadInterstitial calls across all placements and scenarios together; nothing shown
     * here resets it.
     */
    public static int interstitialCount = 0;

    public static void loadAdaptiveBanner(Activity activity, FrameLayout bannerContainer, ShimmerFrameLayout shimmerFrameLayout) {
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        ATBannerView atBannerView = new ATBannerView(activity);
        atBannerView.setPlacementId(activity.getString(R.string.adaptive_bannerId));
        // -1 is MATCH_PARENT for the width; the height is a fixed 60 dp, for example 165 px at
        // density 2.75.
        bannerContainer.addView(atBannerView, new RelativeLayout.LayoutParams(-1, dpToPx(activity, 60)));
        int screenWidthPx = activity.getResources().getDisplayMetrics().widthPixels;
        Map<String, Object> localExtra = new HashMap<String, Object>();
        localExtra.put("adaptive_type", 0);
        localExtra.put("adaptive_orientation", 0);
        localExtra.put("adaptive_width", screenWidthPx);
        atBannerView.setLocalExtra(localExtra);
        atBannerView.loadAd();
        // The last argument 1 marks this adaptive request; loadBanner passes 0 for the fixed-size
        // one.
        atBannerView.setBannerAdListener(new BannerAdListener(shimmerFrameLayout, bannerContainer, 1));
    }

    public static void loadBanner(Activity activity, FrameLayout bannerContainer, ShimmerFrameLayout shimmerFrameLayout) {
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        ATBannerView atBannerView = new ATBannerView(activity);
        atBannerView.setPlacementId(activity.getString(R.string.bannerId));
        bannerContainer.addView(atBannerView, new RelativeLayout.LayoutParams(-1, dpToPx(activity, 60)));
        int screenWidthPx = activity.getResources().getDisplayMetrics().widthPixels;
        Map<String, Object> localExtra = new HashMap<String, Object>();
        localExtra.put("key_width", screenWidthPx);
        // Keeps a 6:1 width-to-height ratio, so a 1080 px wide screen asks for a 180 px high
        // banner.
        localExtra.put("key_height", (int) (screenWidthPx / 6.0f));
        atBannerView.setLocalExtra(localExtra);
        atBannerView.loadAd();
        atBannerView.setBannerAdListener(new BannerAdListener(shimmerFrameLayout, bannerContainer, 0));
    }

    public static void loadInterstitial(Activity activity, String placementId, String scenarioId, AdCallback adCallback, int interval) {
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setCancelable(false);
        Log.e("TopOnAdsHelper", "LoadInterstitial: id::" + placementId);

        // Initialize ATInterstitial with the given parameters
        ATInterstitial interstitial = new ATInterstitial(activity, placementId);
        // Incremented before the check. With interval 3, calls 1 and 2 skip and call 3 loads. With interval
        // 0, every call loads.
        interstitialCount++;
        // Only every interval-th call shows an ad; the others continue right away
        if (interval != 0) {
            if ((interstitialCount % interval) != 0) {
                adCallback.onNextAction();
                return;
            }
        }

        // Set the ad listener
        interstitial.setAdListener(new InterstitialAdListener(placementId, scenarioId, interstitial, activity, adCallback, 1));

        // A Handler created with no looper binds to the calling thread's looper, and a zero delay
        // still defers the task until after this method returns and load() has been called.
        new Handler().postDelayed(new ShowLoadingDialogTask(1, activity), 0);
        // Load the ad
        interstitial.load();
    }


    public static void loadNativeAd(Activity activity, RelativeLayout adContainer, ShimmerFrameLayout shimmerFrameLayout) {
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        // Covers 10 dp of padding on each side. At density 3.0 this is 60 px, so a 1080 px screen
        // gives a width of 1020 and a height of 1020 - 60 = 960.
        int paddingPx = dpToPx(activity, 10) * 2;
        int widthPx = activity.getResources().getDisplayMetrics().widthPixels - paddingPx;
        int heightPx = dpToPx(activity, 340) - paddingPx;
        String placementId = activity.getString(R.string.nativeId);

        // The controller receives the placeholder, the container, the two target sizes and the
        // activity before it is handed to the ATNative constructor.
        NativeAdController controller = new NativeAdController(0);
        controller.context = shimmerFrameLayout;
        controller.adContainer = adContainer;
        controller.childDirectedTag = widthPx;
        controller.iidState = heightPx;
        controller.activity = activity;
        // Static, so each call replaces the previous request and view, and only the latest native
        // ad can be reached from here.
        nativeAd = new ATNative(activity, placementId, controller);

        // Initialize the native ad view
        nativeAdView = new ATNativeAdView(activity);

        // Set local extras
        HashMap<String, Object> localExtras = new HashMap<>();
        Helpers.putSize(widthPx, localExtras, "key_width", heightPx, "key_height");
        nativeAd.setLocalExtra(localExtras);
        nativeAd.makeAdRequest();

    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values, for example
        // 10 dp at density 2.75 is 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
