// Stand-in for the AdMob HDMI-audio state merged into NetworkReceiver (play-services-ads is not
// served here): called members only.
package com.google.android.gms.internal.ads;

public class HdmiAudioState {
    public static int state;
}
