// Stand-in for the platform-version check merged into NativeAdController from Firebase Messaging
// (not served here): called members only.
package util;

import android.os.Build;

public class PlatformCheck {
    public static boolean isNewerPlatform() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
