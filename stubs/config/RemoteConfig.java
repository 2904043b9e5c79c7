// Stand-in for Firebase Remote Config (Google's Maven only, not served here), under the shrunk names
// the app calls: called members only. A fetch completes with no values, so the app's defaults stand.
package config;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.x_2;

import java.util.concurrent.Executor;

public class RemoteConfig {
    public final Executor executor = new Handler(Looper.getMainLooper())::post;
    public x_2 settings;

    public FetchTask fetchTask() {
        return new FetchTask(executor);
    }
}
