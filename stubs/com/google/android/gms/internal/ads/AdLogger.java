// Stand-in for the AdMob logger merged into NativeAdController and NetworkReceiver
// (play-services-ads is not served here): called members only.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdLogger {
    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
