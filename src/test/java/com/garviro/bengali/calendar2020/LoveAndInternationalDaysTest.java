/*
 * Tests for the love days screen and the international days screen, both reached from the feature
 * tab. daysTo recomputes the days-left count that love day rows show. sharesTheApp checks that the
 * share button sends plain text made of the app's share message and package name.
 */
package com.garviro.bengali.calendar2020;

import static com.garviro.bengali.calendar2020.FeatureNav.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.Activity.InternationalDayActivity;
import com.garviro.bengali.calendar2020.Activity.LoveDaysActivity;
import com.garviro.bengali.calendar2020.Models.TextQuad;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Love days (Valentine week) and international and national days; both share the app. */
@RunWith(RobolectricTestRunner.class)
public class LoveAndInternationalDaysTest {

    private static void sharesTheApp(Activity screen) {
        tap(screen, "imgShare");
        Intent send = started(screen);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(screen.getString(R.string.shareMessage) + "com.garviro.bengali.calendar2020", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Days from today to a day of February, next year's once this year's has passed. */
    private static long daysTo(int day) {
        Calendar now = Calendar.getInstance();
        // Both dates are placed in the fixed year 1970, so only month and day matter. That year
        // has 365 days, which the wrap-around below relies on.
        long today = new GregorianCalendar(1970, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).getTimeInMillis();
        long days = (new GregorianCalendar(1970, Calendar.FEBRUARY, day).getTimeInMillis() - today) / 86400000L;
        // A negative count means the day has already passed this year, so 365 is added. For
        // example, if today is 31 days after the target, days is -31 and the result is 334.
        return days < 0 ? days + 365 : days;
    }

    @Test
    public void loveDaysListTheirDatesAndDaysLeft() {
        LoveDaysActivity love = open(fromHome("imgFeature", "c6"), LoveDaysActivity.class);
        RecyclerView list = love.findViewById(R.id.text);
        // Eight rows, running from the first day of the week to the last.
        assertEquals(8, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("রোজ ডে", text(first, R.id.event));
        assertEquals("৭ ফেব্রুয়ারী", text(first, R.id.date));
        assertTrue(text(first, R.id.info).startsWith("ভালোবাসার সপ্তাহের প্রথম দিন।"));
        assertEquals(daysTo(7) + " দিন পর", text(first, R.id.remdate));
        View last = row(list, 7);
        assertEquals("১৪ ফেব্রুয়ারী", text(last, R.id.date));
        assertEquals(daysTo(14) + " দিন পর", text(last, R.id.remdate));
        // A day that passed yesterday is next year's, 364 days on.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        TextQuad rose = love.loveDays.get(0);
        // Replaces row 0's date with yesterday in "dd-MM" form and keeps its other fields. The
        // adapter is then notified so the row is bound again.
        love.loveDays.set(0, new TextQuad(new SimpleDateFormat("dd-MM", Locale.ENGLISH).format(yesterday.getTime()), rose.event, rose.image, rose.info));
        list.getAdapter().notifyDataSetChanged();
        assertEquals("364 দিন পর", text(row(list, 0), R.id.remdate));
        sharesTheApp(love);
        closedAll(LoveDaysActivity.class);
    }

    @Test
    public void internationalDaysListTwelveMonthsWithoutMarkup() {
        InternationalDayActivity days = open(fromHome("imgFeature", "c19"), InternationalDayActivity.class);
        int total = 0;
        for (int month = 1; month <= 12; month++) {
            // Each month has its own list, with ids text1 to text12 looked up by name.
            RecyclerView list = days.findViewById(days.getResources().getIdentifier("text" + month, "id", days.getPackageName()));
            int count = list.getAdapter().getItemCount();
            assertTrue(count > 0);
            total += count;
            for (int i = 0; i < count; i++) {
                String day = texts(row(list, i));
                // No row's joined text may hold a leftover "br>" tag, a newline or a trailing
                // space. The failure message names the month and the offending text.
                assertFalse(month + ": " + day, day.contains("br>") || day.contains("\n") || day.endsWith(" "));
            }
        }
        assertTrue(total > 150);
        RecyclerView january = days.findViewById(R.id.text1);
        // These checks pin the exact joined texts of two January rows.
        assertEquals("জানুয়ারির শেষ রবিবার আন্তর্জাতিক কুষ্ঠ দিবস", texts(row(january, 11)));
        assertEquals("৬ জানুয়ারি বিশ্ব যুদ্ধ অনাথ শিশু দিস", texts(row(january, 1)));
        sharesTheApp(days);
    }
}
