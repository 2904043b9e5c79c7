// Stand-in for the AdMob debug-logging state merged into NetworkReceiver (play-services-ads is
// not served here): called members only. Nothing reads the state, and refresh has nothing to do.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdDebugLogging {
    public static final Object lock = new Object();
    public static boolean checked;
    public static boolean enabled;

    public static void refresh(Context context) {
    }
}
