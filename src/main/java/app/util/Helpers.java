/*
 * Static view and map helpers for adapters and screens. inflate builds a layout with the parent's
 * context. bindGitaRow sets a Gita row's click listener and returns the next row, so calls can be
 * chained down a column of rows. putSize stores a width and height pair in a map under the keys
 * the caller gives.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.bengali.calendar2020.Activity.GeetaPathListActivity;

import java.util.HashMap;

import app.ui.GeetaPathClickListener;

/**
 * Small static helpers shared by the adapters and screens.
 */
public final class Helpers {
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        // The context comes from parent, but the view is inflated against root: with attach false,
        // root only supplies layout params and the new view is returned; with attach true, the
        // view is added to root and root is returned.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static Intent intentWithExtra(Object caller, Context context, Class<?> target, String key, String value) {
        return new Intent(context, target).putExtra(key, value);
    }

    /** Wires a Gita row to its listener and returns the next row. */
    public static View bindGitaRow(GeetaPathListActivity activity, int index, View row, int nextRowId) {
        // The listener gets the activity and this row's index, so each row reports its own place.
        // Example: call with index 0 and row 1's id, then pass the returned view back in with
        // index 1.
        row.setOnClickListener(new GeetaPathClickListener(activity, index));
        // findViewById returns null when no view has nextRowId, and a null row fails on the next
        // call.
        return activity.findViewById(nextRowId);
    }

    public static void putSize(int width, HashMap<String, Object> map, String widthKey, int height, String heightKey) {
        // Both ints are boxed as Integer. A key already in the map is overwritten, and if both
        // keys are equal, only the height remains.
        map.put(widthKey, width);
        map.put(heightKey, height);
    }
}
