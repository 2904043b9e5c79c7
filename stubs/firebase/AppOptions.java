// Stand-in for the FirebaseOptions fields merged into NativeAdController (Firebase is not served
// here): called members only.
package firebase;

public class AppOptions {
    public String senderId;
    public String appId;
}
