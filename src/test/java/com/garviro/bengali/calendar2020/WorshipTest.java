/*
 * Tests the events list in WorshipActivity, its by-month counterpart WorshipFilterActivity and, on
 * its own, PujaEventComparator, reaching both screens from the home screen's features tile through
 * the FeatureNav helpers. The filter icon flips a boolean in shared preferences and swaps one
 * screen for the other, so the second test makes a full round trip and checks which screen the
 * tile opens each time. The by-month list is filled by WorshipFilterLoadTask, which loaded waits
 * for by sleeping and idling the main looper in turns.
 */
package com.garviro.bengali.calendar2020;

import static com.garviro.bengali.calendar2020.FeatureNav.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.Activity.WorshipActivity;
import com.garviro.bengali.calendar2020.Activity.WorshipFilterActivity;
import com.garviro.bengali.calendar2020.Models.DateRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.ui.PujaEventComparator;
import app.ui.WorshipFilterLoadTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The puja and festival list, and the same events by Bengali month. */
@RunWith(RobolectricTestRunner.class)
public class WorshipTest {
    /**
     * Shown as the title on the screen and sent as the share subject.
     */
    private static final String TITLE = "হ্যারে কি পূজা, তাহেবার, দিবস";

    /**
     * The file name and key must match what the app writes; false, the default, means the flat
     * list.
     */
    private static boolean byMonth() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("benglaCalendar", Context.MODE_PRIVATE).getBoolean("events", false);
    }

    /** Waits for WorshipFilterLoadTask to put a new list in place. */
    private static RecyclerView.Adapter loaded(WorshipFilterActivity screen, RecyclerView.Adapter before) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Up to 500 rounds of 20 ms, about 10 seconds, until the adapter differs from before and
        // the loading dialog is hidden. With before as null, the loop only waits for some adapter
        // and for the dialog to close.
        for (int i = 0; i < 500 && (list.getAdapter() == before || screen.loadingDialog.isShowing()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A timeout fails here instead of returning a stale adapter.
        assertFalse(screen.loadingDialog.isShowing());
        return list.getAdapter();
    }

    private static String shared(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent, whose text is what the app shares.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(TITLE, send.getStringExtra(Intent.EXTRA_SUBJECT));
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void featuresTileListsEventsWhoseInfoExpandsAndShares() {
        WorshipActivity worship = open(fromHome("imgFeature", "c2"), WorshipActivity.class);
        assertEquals(TITLE, text(worship.getWindow().getDecorView(), R.id.tvtitle));
        RecyclerView list = worship.findViewById(R.id.recyclerView);
        assertEquals(worship.eventList.size(), list.getAdapter().getItemCount());
        // A lower bound, so the test does not depend on the exact number of events.
        assertTrue(worship.eventList.size() > 40);
        closedAll(WorshipActivity.class);
        View first = row(list, 0);
        // The row's last text is cut off before the comparison, so only the name and the two dates
        // are fixed.
        assertEquals("বাংলা নববর্ষ | ১ বৈশাখ ১৪৩১ (রবিবার) | ১৪ এপ্রিল", texts(first).substring(0, texts(first).lastIndexOf(" | ")));

        TextView info = first.findViewById(R.id.infoTxt);
        // The info text starts at three lines; each click toggles it to unlimited and back.
        assertEquals(3, info.getMaxLines());
        info.performClick();
        assertEquals(Integer.MAX_VALUE, info.getMaxLines());
        info.performClick();
        assertEquals(3, info.getMaxLines());

        first.findViewById(R.id.imgShare).performClick();
        // Event, Bengali date and English date as dd-MM-yyyy on separate lines, then the info
        // text.
        assertEquals("ঘটনা : বাংলা নববর্ষ\nবাংলা তারিখ : ১ বৈশাখ ১৪৩১\nইংরেজি তারিখ : 14-04-2024\n" + info.getText(), shared(started(worship)));
    }

    @Test
    public void filterSwitchIsRememberedAndMonthTabsReload() throws InterruptedException {
        WorshipActivity worship = open(fromHome("imgFeature", "c2"), WorshipActivity.class);
        // Tapping the filter on the flat list stores true, closes the screen and passes the title
        // to the screen it starts.
        tap(worship, "iv_Filter");
        assertTrue(byMonth());
        assertTrue(worship.isFinishing());
        Intent switched = started(worship);
        assertEquals(TITLE, switched.getStringExtra("title"));

        // The features tile now opens the by-month screen.
        WorshipFilterActivity filter = open(fromHome("imgFeature", "c2"), WorshipFilterActivity.class);
        assertEquals(12, filter.tabLayout.getTabCount());
        assertEquals("শ্রাবণ", filter.tabLayout.getTabAt(3).getText().toString());
        // The first load is for the first tab. Each event's banglaDate has the month as its second
        // word: 1, the month, then the year.
        RecyclerView.Adapter first = loaded(filter, null);
        assertEquals(5, first.getItemCount());
        for (Object event : filter.selectedFilteredEvents) assertEquals("বৈশাখ", ((DateRecord) event).banglaDate.split(" ")[1]);

        ((ViewGroup) filter.tabLayout.getChildAt(0)).getChildAt(3).performClick();
        RecyclerView.Adapter shravan = loaded(filter, first);
        assertEquals(4, shravan.getItemCount());
        closedAll(WorshipFilterLoadTask.class);
        View row = row(filter.findViewById(R.id.recyclerView), 0);
        assertEquals("১ শ্রাবণ ১৪৩১ (বুধবার)", text(row, R.id.bdate));
        row.findViewById(R.id.imgShare).performClick();
        assertTrue(shared(started(filter)).contains("বাংলা তারিখ : ১ শ্রাবণ ১৪৩১\nইংরেজি তারিখ : 17-07-2024\n"));
        TextView info = row.findViewById(R.id.infoTxt);
        info.performClick();
        assertEquals(Integer.MAX_VALUE, info.getMaxLines());

        // Tapping the filter again stores false and returns to the flat list, which the tile then
        // opens again.
        tap(filter, "iv_Filter");
        assertFalse(byMonth());
        assertTrue(filter.isFinishing());
        assertEquals(WorshipActivity.class.getName(), started(filter).getComponent().getClassName());
        assertEquals(WorshipActivity.class.getName(), fromHome("imgFeature", "c2").getComponent().getClassName());
    }

    @Test
    public void eventsSortByDateAcrossTheYearUnreadableDatesLast() {
        ArrayList<DateRecord> events = new ArrayList<>();
        // Dates are dd-MM-yyyy and bad cannot be parsed. By real date, 02-01-2025 comes after
        // 13-12-2024 even though its text sorts first, and the unreadable date goes last.
        for (String date : new String[] {"02-01-2025", "bad", "13-12-2024", "14-04-2024"}) {
            // The date is also used as the event name, so the sorted order can be read back from
            // event.
            events.add(new DateRecord(date, "", "", date, "", 0));
        }
        Collections.sort(events, new PujaEventComparator(null));
        String[] order = new String[4];
        for (int i = 0; i < 4; i++) order[i] = events.get(i).event;
        assertEquals(Arrays.asList("14-04-2024", "13-12-2024", "02-01-2025", "bad"), Arrays.asList(order));
    }
}
