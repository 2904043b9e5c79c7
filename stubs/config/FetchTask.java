// Stand-in for Firebase Remote Config (Google's Maven only, not served here), under the shrunk names
// the app calls: called members only. A fetch completes with no values, so the app's defaults stand.
package config;

import java.util.concurrent.Executor;

public class FetchTask {
    private final Executor executor;

    FetchTask(Executor executor) {
        this.executor = executor;
    }

    public FetchTask addListener(OnCompleteListener listener) {
        executor.execute(() -> listener.onComplete(this));
        return this;
    }
}
