// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: called members only. Every load
// reports no fill through its listener, on the main thread after the call returns; no ad is ever ready.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public interface DeviceInfoCallback {
        void deviceInfo(String info);
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void integrationChecking(Context context) {
    }

    /**
     * Does nothing here; the SDK initializes itself with this app id and key.
     */
    public static void init(Context context, String appId, String appKey) {
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
    }

    public static void setDebuggerConfig(Context context, String deviceId, ATDebuggerConfig config) {
    }
}
