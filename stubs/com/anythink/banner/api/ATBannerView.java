// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: called members only. Every load
// reports no fill through its listener, on the main thread after the call returns; no ad is ever ready.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATBannerView extends FrameLayout {
    private ATBannerExListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    /**
     * Ignored here, while the SDK loads ads for this placement.
     */
    public void setPlacementId(String placementId) {
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.post(() -> {
            if (listener != null) listener.onBannerFailed(new AdError());
        });
    }
}
