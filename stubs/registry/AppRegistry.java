// Stand-in for Firebase Remote Config (Google's Maven only, not served here), under the shrunk names
// the app calls: called members only. A fetch completes with no values, so the app's defaults stand.
package registry;

import config.ConfigComponent;

public class AppRegistry {
    private static AppRegistry instance;
    private final ConfigComponent configComponent = new ConfigComponent();

    public static synchronized AppRegistry getInstance() {
        if (instance == null) instance = new AppRegistry();
        return instance;
    }

    public Object get(Class<?> type) {
        return type == ConfigComponent.class ? configComponent : null;
    }
}
