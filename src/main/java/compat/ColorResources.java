package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResources {
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
