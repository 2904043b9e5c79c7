package app.ads;

import android.media.MediaPlayer;

import com.anythink.nativead.api.ATNativeAdView;

/**
 * Prepared callback for the fallback VideoView in NativeAdController.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ATNativeAdView adView = AdManager.nativeAdView;
    }

}
