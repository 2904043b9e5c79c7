// Stand-in for Firebase Remote Config (firebase-config is not served here): called members only.
// A fetch completes with no new values, so the app's defaults stand.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    public final Executor executor = new Handler(Looper.getMainLooper())::post;
    public FirebaseRemoteConfigSettings settings;

    /** Completes with false: no fetched values were activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }
}
