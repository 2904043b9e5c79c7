// Stand-in for the FirebaseApp members merged into NativeAdController (Firebase is not served
// here): called members only.
package firebase;

public class AppInstance {
    public final AppOptions options;

    public AppInstance(AppOptions options) {
        this.options = options;
    }

    public void checkAlive() {
    }
}
