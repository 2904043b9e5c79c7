// Stand-in for Firebase Remote Config (Google's Maven only, not served here), under the shrunk names
// the app calls: called members only. A fetch completes with no values, so the app's defaults stand.
package config;

public class ConfigComponent {
    private final RemoteConfig config = new RemoteConfig();

    public RemoteConfig getConfig() {
        return config;
    }
}
