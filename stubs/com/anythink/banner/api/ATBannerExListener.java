// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: called members only. Every load
// reports no fill through its listener, on the main thread after the call returns; no ad is ever ready.
package com.anythink.banner.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

public interface ATBannerExListener {
    void onBannerLoaded();
    void onBannerFailed(AdError adError);
    void onBannerClicked(ATAdInfo info);
    void onBannerShow(ATAdInfo info);
    void onBannerClose(ATAdInfo info);
    void onBannerAutoRefreshed(ATAdInfo info);
    void onBannerAutoRefreshFail(AdError adError);
    void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo);
    void onDeeplinkCallback(boolean refresh, ATAdInfo info, boolean success);
}
