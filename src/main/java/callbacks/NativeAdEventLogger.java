/*
 * Listens to the events of a displayed native ad. On an impression, it writes the event name and
 * then the ad's info on a new line to the error log.
 */
package callbacks;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;

/**
 * Logs the events of a shown native ad.
 */
public final class NativeAdEventLogger implements ATNativeEventListener {
    @Override
    public final void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
        Log.e("TopOnAdsHelper", "native onAdImpressed:\n" + info);
    }
}
