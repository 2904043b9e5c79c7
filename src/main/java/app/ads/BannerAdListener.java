/*
 * Switches a screen between a shimmer loading placeholder and a banner container as the ad SDK
 * reports banner events. A successful load hides the placeholder and shows the container, and a
 * failed first load brings the placeholder back. The other events only log. Both views are fixed
 * at construction, so each listener belongs to the one screen whose views it was given.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Logs banner events at error level under the TopOnAdsHelper tag and toggles the placeholder.
 * Every callback does the same in both bannerType branches, so bannerType has no effect on behaviour.
 */
public final class BannerAdListener implements ATBannerExListener {
    public final int bannerType;
    public final ShimmerFrameLayout loadingView;
    public final FrameLayout bannerContainer;

    /**
     * The views are stored without null checks, so a null view fails only later, when a load or
     * failure callback touches it.
     */
    public BannerAdListener(ShimmerFrameLayout loadingView, FrameLayout bannerContainer, int bannerType) {
        this.bannerType = bannerType;
        this.loadingView = loadingView;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public final void onBannerLoaded() {
        switch (bannerType) {
            case 0:
                Log.e("TopOnAdsHelper", "onBannerLoaded");
                // GONE rather than INVISIBLE, so the placeholder stops taking layout space once
                // the banner is shown.
                loadingView.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.VISIBLE);
                break;
            default:
                Log.e("TopOnAdsHelper", "onBannerLoaded");
                loadingView.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void onBannerFailed(AdError adError) {
        switch (bannerType) {
            case 0:
                Log.e("TopOnAdsHelper", "onBannerFailed: " + adError.getFullErrorInfo());
                // Only the placeholder changes on failure. The container keeps whatever visibility
                // it had, so a container shown by an earlier load stays visible next to the
                // placeholder.
                loadingView.setVisibility(View.VISIBLE);
                break;
            default:
                Log.e("TopOnAdsHelper", "onBannerFailed: " + adError.getFullErrorInfo());
                loadingView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void onBannerClicked(ATAdInfo entity) {
        switch (bannerType) {
            case 0:
                // entity.toString() throws NullPointerException if the SDK passes a null entity.
                // The same holds in every callback below that logs the entity.
                Log.e("TopOnAdsHelper", "onBannerClicked:" + entity.toString());
                break;
            default:
                Log.e("TopOnAdsHelper", "onBannerClicked:" + entity.toString());
                break;
        }
    }

    @Override
    public final void onBannerShow(ATAdInfo entity) {
        switch (bannerType) {
            case 0:
                Log.e("TopOnAdsHelper", "onBannerShow:" + entity.toString());
                break;
            default:
                Log.e("TopOnAdsHelper", "onBannerShow:" + entity.toString());
                break;
        }
    }

    @Override
    public final void onBannerClose(ATAdInfo entity) {
        switch (bannerType) {
            case 0:
                Log.e("TopOnAdsHelper", "onBannerClose:" + entity.toString());
                break;
            default:
                Log.e("TopOnAdsHelper", "onBannerClose:" + entity.toString());
                break;
        }
    }

    @Override
    public final void onBannerAutoRefreshed(ATAdInfo entity) {
        switch (bannerType) {
            case 0:
                Log.e("TopOnAdsHelper", "onBannerAutoRefreshed:" + entity.toString());
                break;
            default:
                Log.e("TopOnAdsHelper", "onBannerAutoRefreshed:" + entity.toString());
                break;
        }
    }

    @Override
    public final void onBannerAutoRefreshFail(AdError adError) {
        switch (bannerType) {
            case 0:
                // A failed auto-refresh only logs and leaves both views' visibility untouched,
                // unlike onBannerFailed, which restores the placeholder.
                Log.e("TopOnAdsHelper", "onBannerAutoRefreshFail: " + adError.getFullErrorInfo());
                break;
            default:
                Log.e("TopOnAdsHelper", "onBannerAutoRefreshFail: " + adError.getFullErrorInfo());
                break;
        }
    }

    /**
     * Left empty, so download confirmation events produce neither a log line nor a view change.
     */
    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
    }

    @Override
    public final void onDeeplinkCallback(boolean engineInit, ATAdInfo entity, boolean isSuccess) {
        switch (bannerType) {
            case 0:
                // The boolean success flag is appended to the text, e.g. "--status:true".
                Log.e("TopOnAdsHelper", "onDeeplinkCallback:" + entity.toString() + "--status:" + isSuccess);
                break;
            default:
                Log.e("TopOnAdsHelper", "onDeeplinkCallback:" + entity.toString() + "--status:" + isSuccess);
                break;
        }
    }
}
