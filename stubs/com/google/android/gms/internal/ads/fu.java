// Stand-in for the AdMob debug-logging state merged into NetworkReceiver (play-services-ads is
// not served here): called members only.
package com.google.android.gms.internal.ads;

public class fu {
    public static final Object b = new Object();
    public static boolean c;
    public static boolean d;
}
