package callbacks;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;

import app.ads.NativeAdController;

/**
 * Logs the events of a shown native ad.
 */
public final class AdEventRelay implements ATNativeEventListener {
    public final NativeAdController controller;
    public final int mode;

    public AdEventRelay(NativeAdController controller, int mode) {
        this.controller = controller;
        this.mode = mode;
    }

    @Override
    public final void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
        Log.e("TopOnAdsHelper", "native onAdImpressed:\n" + info);
    }
}
