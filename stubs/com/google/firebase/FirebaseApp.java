// Stand-in for FirebaseApp: firebase-common is served, but the Remote Config component that the
// splash screen asks it for is not, and nothing here sets Firebase up. Called members only.
package com.google.firebase;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class FirebaseApp {
    private static FirebaseApp instance;
    public final FirebaseOptions options;
    private final RemoteConfigComponent remoteConfigComponent = new RemoteConfigComponent();

    public FirebaseApp(FirebaseOptions options) {
        this.options = options;
    }

    /**
     * Creates one on first call; Firebase throws IllegalStateException when no default app exists.
     */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) instance = new FirebaseApp(new FirebaseOptions());
        return instance;
    }

    public Object get(Class<?> type) {
        return type == RemoteConfigComponent.class ? remoteConfigComponent : null;
    }

    public void checkNotDeleted() {
    }
}
