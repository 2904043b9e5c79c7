// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: called members only. Every load
// reports no fill through its listener, on the main thread after the call returns; no ad is ever ready.
package com.anythink.core.api;

public class AdError {
    public String getFullErrorInfo() {
        // Fixed text here, unlike the SDK's details of each failure.
        return "code:4001 desc:no fill (ad SDK stand-in)";
    }

    /** Runs the no-fill report on the main thread once the caller's current work is done. */
    public static void post(Runnable report) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(report);
    }
}
