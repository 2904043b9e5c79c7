// Stand-in for the OneSignal push SDK (the 4.x API this app calls is not served): called members
// only; it keeps what it is given and sends nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum LOG_LEVEL { NONE, VERBOSE }

    public interface PermissionHandler {
        void response(boolean accepted);
    }

    public static LOG_LEVEL logCatLevel = LOG_LEVEL.NONE;
    public static LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;
    public static Context appContext;
    public static String appId;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }

    /**
     * The handler is never called here; OneSignal calls it with the user's answer.
     */
    public static void promptForPushNotifications(boolean fallbackToSettings, PermissionHandler handler) {
    }
}
