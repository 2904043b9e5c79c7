// Stand-in for the AdMob debug-logging refresh merged into NetworkReceiver under a Glide package
// name (play-services-ads is not served here): called members only.
package com.bumptech.glide;

import android.content.Context;

public class d_2 {
    public static void E(Context context) {
    }
}
