/*
 * Helpers shared by the feature tests drive the app the way a user does, under Robolectric.
 * fromHome builds the home activity, clicks views found by their resource-id names and returns the
 * intent the last click started. open then turns that intent into a live activity of the expected
 * class. After each click the main looper is drained, so posted work finishes before anything is
 * asserted. closedAll searches ShadowCloseGuard's recorded leaks, and row, text and texts read
 * what list rows show once a layout has been forced.
 */
package com.garviro.bengali.calendar2020;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.Activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCloseGuard;

/** What a user does to reach the feature screens, and what they read there. */
final class FeatureNav {
    private FeatureNav() {
    }

    /** Opens home, taps the tab, then the tile (after the ad gate); returns the started screen's intent. */
    static Intent fromHome(String tab, String tile) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A null tab skips the tab click; this is for tiles that sit on the home page itself.
        if (tab != null) tap(main, tab);
        tap(main, tile);
        // getNextStartedActivity takes the intent off the queue, so a second call returns the next
        // intent or null.
        return shadowOf(main).getNextStartedActivity();
    }

    static void tap(Activity activity, String id) {
        // The id is looked up by name at run time, so a name with no matching id in the layout
        // fails the test at this click.
        activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen an intent names, as the app does. */
    static <T extends Activity> T open(Intent intent, Class<T> type) {
        // Checking the target class before building makes a wrong screen fail here, with both
        // class names shown, instead of failing later.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Fails while a database or cursor that the class opened is still open. */
    static void closedAll(Class<?> opener) {
        for (Throwable open : ShadowCloseGuard.getErrors()) {
            for (StackTraceElement at : open.getStackTrace()) {
                // A leak counts only when the opener's class appears somewhere in the stack
                // captured where the resource was opened. Leaks opened by other classes are
                // ignored.
                if (at.getClassName().equals(opener.getName())) throw new AssertionError(opener.getSimpleName() + " left open", open);
            }
        }
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The row at a position of a list, laid out. */
    static View row(RecyclerView list, int position) {
        // A fixed 1080 by 100000 pixel layout lets even long lists lay out rows far down.
        // findViewByPosition still returns null for any position left out of the layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** All texts in a row, joined by " | ". */
    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String inner = texts(((ViewGroup) view).getChildAt(i));
                // Empty texts are skipped so a blank view adds no separator. For example, children
                // "a", "" and "b" give "a | b".
                if (!inner.isEmpty()) out.append(out.length() > 0 ? " | " : "").append(inner);
            }
        }
        return out.toString();
    }
}
