// Stand-in for Firebase Remote Config (firebase-config is not served here): called members only.
// A fetch completes with no new values, so the app's defaults stand.
// The task that puts new settings on a config.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public class ConfigSettingsUpdate implements Callable<Void> {
    private final FirebaseRemoteConfig config;
    private final FirebaseRemoteConfigSettings settings;

    public ConfigSettingsUpdate(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
