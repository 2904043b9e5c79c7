// Stand-in for Firebase Remote Config (firebase-config is not served here): called members only.
// A fetch completes with no new values, so the app's defaults stand.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
    private final FirebaseRemoteConfig config = new FirebaseRemoteConfig();

    public FirebaseRemoteConfig getDefault() {
        return config;
    }
}
