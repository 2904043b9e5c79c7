/*
 * Tests for the daily horoscope screen, and for the sign list that leads to a sign's yearly
 * reading. The daily screen keeps shownIndex into the list that getRashifalList returns, and a
 * one-item rashiList that holds the day being shown. The two tab views step shownIndex back and
 * forth and stop at both ends. ThreeDays replaces getRashifalList through a Robolectric shadow so
 * that today is part of the data. That shadow needs the Activity package instrumented.
 */
package com.garviro.bengali.calendar2020;

import static com.garviro.bengali.calendar2020.FeatureNav.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.Activity.RashiActivity;
import com.garviro.bengali.calendar2020.Activity.RashiDetailsActivity;
import com.garviro.bengali.calendar2020.Activity.RashiListActivity;
import com.garviro.bengali.calendar2020.Models.DailyRashifal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Daily horoscope and yearly horoscope of a sign. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {

    @Test
    public void dailyHoroscopeShowsTheTwelveSignsOfADayAndStepsDays() {
        // A null tab means the tile is clicked directly on the home page.
        RashiActivity rashi = open(fromHome(null, "cv_rashi"), RashiActivity.class);
        RecyclerView list = rashi.findViewById(R.id.rvRashi);
        assertEquals(12, list.getAdapter().getItemCount());
        // Today (2026) is not in the data, so the first day shows.
        assertEquals(0, rashi.shownIndex);
        String firstDay = rashi.rashiList.get(0).aries;
        assertEquals("মেষ রাশি", text(row(list, 0), R.id.title));
        assertEquals(firstDay, text(row(list, 0), R.id.subTitle));
        assertEquals("মীন রাশি", text(row(list, 11), R.id.title));
        assertEquals(rashi.rashiList.get(0).pisces, text(row(list, 11), R.id.subTitle));

        tap(rashi, "frag_one_tab"); // no day before the first
        assertEquals(0, rashi.shownIndex);
        tap(rashi, "frag_two_tab");
        // Each step replaces the only entry of rashiList. The toolbar subtitle shows that entry's
        // date written in Bengali digits.
        assertEquals("15-04-2024", rashi.rashiList.get(0).englishDate);
        assertEquals("১৫-০৪-২০২৪", rashi.toolbar.getSubtitle().toString());
        assertEquals(rashi.rashiList.get(0).aries, text(row(list, 0), R.id.subTitle));
        // The first sign's text for the next day must differ from its text for the first day,
        // which proves the rows were redrawn and not only the subtitle.
        assertTrue(!firstDay.equals(text(row(list, 0), R.id.subTitle)));
        tap(rashi, "frag_one_tab");
        assertEquals("14-04-2024", rashi.rashiList.get(0).englishDate);
        assertEquals(firstDay, text(row(list, 0), R.id.subTitle));

        int last = rashi.getRashifalList().size() - 1;
        // shownIndex is set directly to one before the end, so the test does not have to tap
        // through every day.
        rashi.shownIndex = last - 1;
        tap(rashi, "frag_two_tab");
        tap(rashi, "frag_two_tab"); // no day after the last
        // The extra tap at the last day leaves shownIndex unchanged, which shows the upper stop.
        assertEquals(last, rashi.shownIndex);
        assertEquals("27-04-2024", rashi.rashiList.get(0).englishDate);
        // The leak check runs after the screen has read and shown its days.
        closedAll(RashiActivity.class);
    }

    /** The days the daily screen reads, with today in the middle. */
    @Implements(RashiActivity.class)
    public static class ThreeDays extends org.robolectric.shadows.ShadowActivity {
        @Implementation
        public ArrayList<DailyRashifal> getRashifalList() {
            // Builds yesterday, today and tomorrow in that order, so today sits at index 1.
            ArrayList<DailyRashifal> days = new ArrayList<>();
            for (int offset = -1; offset <= 1; offset++) {
                // Each offset adds whole days of 86400000 ms to the current time. The US locale
                // keeps the formatted digits ASCII, matching the day-month-year form the screen
                // compares against.
                String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(System.currentTimeMillis() + offset * 86400000L));
                String[] signs = new String[12];
                // Each text names its offset and sign index, so offset 1 with sign 4 gives "day 1
                // sign 4" and every row shows where it came from.
                for (int i = 0; i < 12; i++) signs[i] = "day " + offset + " sign " + i;
                days.add(new DailyRashifal(date, signs[0], signs[1], signs[2], signs[3], signs[4], signs[5], signs[6], signs[7], signs[8], signs[9], signs[10], signs[11]));
            }
            return days;
        }
    }

    @Test
    @Config(shadows = ThreeDays.class, instrumentedPackages = "com.garviro.bengali.calendar2020.Activity")
    public void dailyHoroscopeOpensOnTodayAndStepsFromThere() {
        RashiActivity rashi = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RashiActivity.class), RashiActivity.class);
        RecyclerView list = rashi.findViewById(R.id.rvRashi);
        // The screen opens at index 1, the entry dated today, rather than at index 0.
        assertEquals(1, rashi.shownIndex);
        assertEquals(1, rashi.rashiList.size());
        assertEquals("day 0 sign 0", text(row(list, 0), R.id.subTitle));
        assertEquals("day 0 sign 11", text(row(list, 11), R.id.subTitle));
        tap(rashi, "frag_two_tab");
        assertEquals("day 1 sign 4", text(row(list, 4), R.id.subTitle));
        tap(rashi, "frag_one_tab");
        // Two steps back from tomorrow reach yesterday at index 0.
        tap(rashi, "frag_one_tab");
        assertEquals("day -1 sign 4", text(row(list, 4), R.id.subTitle));
    }

    @Test
    public void signListOpensTheYearlyHoroscopeOfThatSign() {
        // The sign list tile is reached through the blog tab.
        RashiListActivity signs = open(fromHome("imgBlog", "link2"), RashiListActivity.class);
        RecyclerView list = signs.findViewById(R.id.rvRashiList);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("সিংহ রাশি", text(row(list, 4), R.id.title));
        row(list, 4).performClick();
        Intent intent = started(signs);
        // Row 4 is the fifth sign. Clicking it passes position 4, and the drawable for that sign,
        // in the extras.
        assertEquals(4, intent.getIntExtra("position", -1));
        assertEquals(R.drawable.rashi5, intent.getIntExtra("rashiImage", 0));

        RashiDetailsActivity details = open(intent, RashiDetailsActivity.class);
        assertEquals("সিংহ রাশি", text(details.getWindow().getDecorView(), R.id.rashiName));
        // The subtitle shows the title extra that the sign list passed along.
        assertEquals(intent.getStringExtra("title"), text(details.getWindow().getDecorView(), R.id.rashiSub));
        assertEquals("সিংহ রাশি", details.toolbar.getTitle().toString());
        assertTrue(text(details.getWindow().getDecorView(), R.id.info1).startsWith("সিংহ রাশির অধিপতি গ্রহ সূর্য"));
        // info2 is HTML: its tags are not shown
        assertTrue(text(details.getWindow().getDecorView(), R.id.info2).startsWith("কর্মজীবন"));
        // The details screen must have closed whatever it opened while reading the sign's text.
        closedAll(RashiDetailsActivity.class);
    }
}
