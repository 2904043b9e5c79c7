/*
 * Tests for the intro activity cover its three-page ViewPager, the next and back buttons, and the
 * "intro" flag in the "banglaCalendar" preferences. Once that flag is set, the intro goes straight
 * to home. Preferences written during a test stay for the rest of that test. So the splash screen
 * built after the intro was passed also goes straight to home.
 */
package com.garviro.bengali.calendar2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.garviro.bengali.calendar2020.Activity.IntroActivity;
import com.garviro.bengali.calendar2020.Activity.MainActivity;
import com.garviro.bengali.calendar2020.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The three intro slides on a first run, remembered once passed. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    private static void tap(IntroActivity intro, int id, int slide) {
        intro.findViewById(id).performClick();
        // The page is checked right after the click, so the pager has to change page without
        // waiting for the looper.
        assertEquals(slide, intro.viewPager.getCurrentItem());
    }

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void slidesWalkWithNextAndBackThenContinueIsRemembered() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals(3, intro.viewPager.getAdapter().getCount());
        // On the first page the back button is INVISIBLE, so it still takes its space in the
        // layout.
        assertEquals(View.INVISIBLE, intro.backImage.getVisibility());
        tap(intro, R.id.imgNext, 1);
        assertEquals(View.VISIBLE, intro.backImage.getVisibility());
        tap(intro, R.id.imgBack, 0);
        tap(intro, R.id.imgNext, 1);
        tap(intro, R.id.imgNext, 2);
        assertEquals(View.VISIBLE, intro.continueText.getVisibility());
        // On the last page, Continue takes the place of Skip and of the row holding back and next.
        assertEquals(View.GONE, intro.skipText.getVisibility());
        assertEquals(View.GONE, intro.backNextLayout.getVisibility());

        intro.continueText.performClick();
        assertEquals(MainActivity.class.getName(), started(intro));
        assertTrue(intro.isFinishing());
        // Besides starting home and finishing, Continue stores true under the key "intro".
        assertTrue(intro.getSharedPreferences("banglaCalendar", Context.MODE_PRIVATE).getBoolean("intro", false));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling lets the splash screen's posted work run before its started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void aPassedIntroHandsStraightOn() {
        // commit writes synchronously, so the flag is stored before the intro activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("banglaCalendar", Context.MODE_PRIVATE).edit().putBoolean("intro", true).commit();
        IntroActivity again = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // With the flag already set, the intro starts home and finishes during setup, before any
        // slide is used.
        assertEquals(MainActivity.class.getName(), started(again));
        assertTrue(again.isFinishing());
    }
}
