// Stand-in for Firebase Remote Config (Google's Maven only, not served here), under the shrunk names
// the app calls: called members only. A fetch completes with no values, so the app's defaults stand.
// The task that applies config settings (mode 3).
package com.airbnb.lottie;

import androidx.emoji2.text.x_2;

import config.RemoteConfig;

import java.util.concurrent.Callable;

public class e_2 implements Callable<Void> {
    private final RemoteConfig config;
    private final int mode;
    private final x_2 settings;

    public e_2(RemoteConfig config, int mode, x_2 settings) {
        this.config = config;
        this.mode = mode;
        this.settings = settings;
    }

    @Override
    public Void call() {
        if (mode == 3) config.settings = settings;
        return null;
    }
}
