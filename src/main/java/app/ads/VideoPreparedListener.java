/*
 * Receives MediaPlayer's prepared event and does nothing with it.
 */
package app.ads;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
    }

}
