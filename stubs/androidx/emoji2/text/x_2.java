// Stand-in for Firebase Remote Config (Google's Maven only, not served here), under the shrunk names
// the app calls: called members only. A fetch completes with no values, so the app's defaults stand.
// The config settings: a = fetch timeout, b = minimum fetch interval, in seconds.
package androidx.emoji2.text;

public class x_2 {
    public long a;
    public long b;
}
