// Stand-in for Firebase Remote Config (firebase-config is not served here): called members only.
// A fetch completes with no new values, so the app's defaults stand.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public long fetchTimeoutInSeconds;
    public long minimumFetchIntervalInSeconds;
}
