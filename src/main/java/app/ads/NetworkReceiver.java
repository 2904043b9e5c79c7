/*
 * Mode 0 drives the no-internet dialog. On each broadcast it recomputes connectivity and acts on
 * the activity stored in the static activeActivity, dismissing the dialog when online and showing
 * it when offline. The no-arg constructor selects mode 1.
 */
package app.ads;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.internal.ads.AdDebugLogging;
import com.google.android.gms.internal.ads.AdLogger;
import com.google.android.gms.internal.ads.HdmiAudioState;

/**
 * One receiver with three behaviours, fixed by mode at construction: 0 reacts to connectivity
 * changes, 1 marks the ad debug-logging state out of date under its lock, and any other value
 * tracks HDMI audio plugging in HdmiAudioState.state.
 */
public final class NetworkReceiver extends BroadcastReceiver {

    /**
     * Written by BaseNetworkActivity.onStart. While it is null, connectivity broadcasts change
     * nothing. Mode 0 casts it to BaseNetworkActivity.
     */
    public static NetworkListener activeActivity;

    public final int mode;

    public NetworkReceiver() {
        mode = 1;
    }

    public NetworkReceiver(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 0:
                try {
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectivityManager != null) {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

                        boolean isConnected = true;
                        // A connecting network counts as connected, the same rule the start-up
                        // check uses.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                            isConnected = false;
                        }

                        NetworkListener activity = activeActivity;
                        if (activity != null) {
                            BaseNetworkActivity networkActivity = (BaseNetworkActivity) activity;
                            if (isConnected) {
                                Dialog dialog = NoInternetDialog.current;
                                // The dialog is dismissed only if one exists and is showing;
                                // otherwise connectivity returning needs no action.
                                if (dialog != null && dialog.isShowing()) {
                                    NoInternetDialog.current.dismiss();
                                }
                            } else {
                                // The dialog is shown on the recorded activity's selfRef.
                                NoInternetDialog.showOn(networkActivity.selfRef);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception in this branch, including a failed cast, is printed and the
                    // broadcast is otherwise ignored.
                    e.printStackTrace();
                }
                break;
            case 1:
                // The cached flags are reset under the lock, and refresh runs after the lock is
                // released, so refresh never runs while holding it.
                synchronized (AdDebugLogging.lock) {
                    AdDebugLogging.checked = false;
                    AdDebugLogging.enabled = false;
                    AdLogger.warn("Ad debug logging enablement is out of date.");
                }
                AdDebugLogging.refresh(context);
                break;
            default:
                if (intent.getAction() == AudioManager.ACTION_HDMI_AUDIO_PLUG) {
                    // Defaults to -1 when the extra is absent; that and any state besides 0 or 1
                    // leave HdmiAudioState.state as it was.
                    int state = intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, -1);
                    if (state == 0) {
                        HdmiAudioState.state = 1; // HDMI audio unplugged
                    } else if (state == 1) {
                        HdmiAudioState.state = 2; // HDMI audio plugged in
                    }
                }
                break;
        }
    }

}
