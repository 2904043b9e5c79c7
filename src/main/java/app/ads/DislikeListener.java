/*
 * The parent is cast to ViewGroup, so the ad view must sit inside a ViewGroup. A view with no
 * parent is left as it is, so a second close click does nothing.
 */
package app.ads;

import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

/**
 * Removes a native ad from its host when the user closes it.
 */
public final class DislikeListener extends ATNativeDislikeListener {
    @Override
    public final void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
