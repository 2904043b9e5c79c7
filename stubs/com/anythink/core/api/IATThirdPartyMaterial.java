// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: called members only. Every load
// reports no fill through its listener, on the main thread after the call returns; no ad is ever ready.
package com.anythink.core.api;

import android.view.View;

public interface IATThirdPartyMaterial {
    String getTitle();
    String getDescriptionText();
    View getAdIconView();
    String getIconImageUrl();
    String getCallToActionText();
    View getAdMediaView(Object... args);
    String getVideoUrl();
    String getMainImageUrl();
    String getAdChoiceIconUrl();
    String getAdFrom();
    View getAdLogoView();
}
