/*
 * Checks that the app posts the ongoing notification with id 1005 on channel "channel_id", showing
 * today's Bengali date and event. It is posted both when MainActivity launches with the "isNotify"
 * preference set and when the Settings switch is turned on. The preference is written before each
 * launch so it is in place when the launch runs. Today's row comes from HomeTest.today: the
 * TodayInList shadow supplies it during launch, and the switch test appends it to
 * MainActivity.calendarRows after the home screen is built.
 */
package com.garviro.bengali.calendar2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.util.CalendarRows;
import com.garviro.bengali.calendar2020.Activity.MainActivity;
import com.garviro.bengali.calendar2020.Models.CalendarModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;

/** The daily notification of today's date, on launch and from the Settings tab's switch. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    /** Adds today's row to the list MainActivity loaded, as the app reads it, since the shipped year has no today. */
    @Implements(CalendarRows.class)
    public static class TodayInList {
        @Implementation
        public static ArrayList<CalendarModel> all() {
            CalendarModel today = HomeTest.today("রাস পূর্ণিমা");
            // Adds the row only when none has today's English date, so repeated calls in one
            // launch do not stack duplicates.
            if (MainActivity.calendarRows.stream().noneMatch(m -> m.engDate.equals(today.engDate))) MainActivity.calendarRows.add(today);
            return MainActivity.calendarRows;
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("BanglaCalendar", Context.MODE_PRIVATE);
    /**
     * The shadow records what is posted to and cancelled on the notification manager, so size()
     * and getNotification reflect what the app did.
     */
    private final ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    private void assertTodayPosted() {
        Notification posted = notifications.getNotification(1005);
        assertEquals("channel_id", posted.getChannelId());
        // The ongoing flag must be set, so the notification cannot be swiped away.
        assertTrue((posted.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The notification uses custom RemoteViews, so they are inflated with apply to read the
        // two text fields.
        View shown = posted.contentView.apply(app, null);
        assertEquals("২৯ অগ্রহায়ণ", ((TextView) shown.findViewById(R.id.banglaDate)).getText().toString());
        assertEquals("রাস পূর্ণিমা", ((TextView) shown.findViewById(R.id.event)).getText().toString());
    }

    @Test
    @Config(shadows = TodayInList.class, instrumentedPackages = "com.facebook.internal")
    public void launchPostsTodaysNotificationOnlyWhileEnabled() {
        // commit writes synchronously, so the value is stored before MainActivity is built.
        prefs.edit().putBoolean("isNotify", false).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        // With the preference false the launch posts nothing, while the second launch after
        // turning it on posts exactly one.
        assertEquals(0, notifications.size());

        prefs.edit().putBoolean("isNotify", true).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, notifications.size());
        assertTodayPosted();
    }

    @Test
    public void settingsSwitchPostsCancelsAndIsRemembered() {
        prefs.edit().putBoolean("isNotify", false).commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Today's row is appended before the switch is pressed, so it is in the list when the
        // notification is posted.
        MainActivity.calendarRows.add(HomeTest.today("রাস পূর্ণিমা"));
        home.findViewById(R.id.imgSetting).performClick();
        // Opening the Settings tab goes through queued main-thread work, so the looper is drained
        // before the switch icon is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.swith_off, HomeTest.icon(home, R.id.switchImage));

        // Each press flips the stored preference and the icon together, and posts or cancels the
        // notification at once.
        home.findViewById(R.id.switchImage).performClick();
        assertTrue(prefs.getBoolean("isNotify", false));
        assertEquals(R.drawable.switch_on, HomeTest.icon(home, R.id.switchImage));
        assertTodayPosted();

        home.findViewById(R.id.switchImage).performClick();
        assertFalse(prefs.getBoolean("isNotify", true));
        assertEquals(R.drawable.swith_off, HomeTest.icon(home, R.id.switchImage));
        assertEquals(0, notifications.size());

        // A second MainActivity reading the same preferences shows the off icon, so the choice
        // survives a relaunch.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.findViewById(R.id.imgSetting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.swith_off, HomeTest.icon(again, R.id.switchImage));
    }
}
