/*
 * Tests for the month calendar screen, its year dialog and the day details screen. Before each
 * test, loadYear builds MainActivity, which makes the year's rows available through CalendarRows.
 * forgetYear clears that shared list afterwards so the next test starts without them. today()
 * rewrites one row so its English date is today's date. That row decides which month the calendar
 * opens on and which cell is marked as today. The calendar is opened by clicking home's calendar
 * button and building the activity from the intent that click started.
 */
package com.garviro.bengali.calendar2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CalendarRows;
import com.garviro.bengali.calendar2020.Activity.CalendarDetailsActivity;
import com.garviro.bengali.calendar2020.Activity.CalenderActivity2;
import com.garviro.bengali.calendar2020.Activity.MainActivity;
import com.garviro.bengali.calendar2020.Models.CalendarModel;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The month calendar of the Bengali year, its year dialog, and the day details. */
@RunWith(RobolectricTestRunner.class)
public class MonthCalendarTest {
    /**
     * The home activity is rebuilt before each test. Tests use it to open the calendar and as the
     * context for details intents.
     */
    private Activity main;

    @Before
    public void loadYear() {
        // Cells with an event image blink for ever: frames run only as the clock moves on.
        ShadowChoreographer.setPaused(true);
        // Building home here is what fills CalendarRows, which today() and the detail tests read.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void forgetYear() {
        CalendarRows.all().clear(); // as a fresh process has it
    }

    /** Makes row i of the year today's date (14-04-2024 is row 0). */
    private CalendarModel today(int i) {
        CalendarModel m = CalendarRows.all().get(i);
        // Copies every field except the English date, which becomes today in "dd-MM-yyyy" form
        // with ASCII digits. Only this row changes; the rest of the year stays as loaded.
        CalendarModel t = new CalendarModel(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date()),
                m.banDate, m.banglaMonth, m.weekName, m.englishWeekName, m.tithi, m.nakshatra, m.janm, m.banglaMonthNumber,
                m.events, m.banglaWeekday, m.shortWeekName, m.mahendraYoga, m.sunriseSunset, m.gog, m.koron, m.vividh,
                m.rashiImage, m.eventImage);
        // Replacing the row in place keeps its position, so today falls inside the month that row
        // belongs to.
        CalendarRows.all().set(i, t);
        return t;
    }

    private CalenderActivity2 open() {
        main.findViewById(R.id.imgCalendar).performClick();
        CalenderActivity2 cal = Robolectric.buildActivity(CalenderActivity2.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // An id of 0 clicks nothing and only advances the clock, so the new calendar can lay out
        // its grid.
        return tap(cal, null, 0);
    }

    /** Clicks a view, then lets the grid lay out. */
    private static CalenderActivity2 tap(CalenderActivity2 cal, View root, int id) {
        if (id != 0) root.findViewById(id).performClick();
        // idleFor moves the clock 50 ms and runs whatever falls due. With the choreographer
        // paused, this is how the grid's layout frames get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return cal;
    }

    private static String title(CalenderActivity2 cal) {
        return ((TextView) cal.findViewById(R.id.currentMonth)).getText().toString();
    }

    /** The month's cells, blanks included, fill five or six weeks. */
    private static void fullWeeks(CalenderActivity2 cal) {
        // 35 or 42 cells make five or six rows of seven, so blank cells pad the month at both
        // ends.
        assertTrue(title(cal) + ": " + cal.dayCells.size(), cal.dayCells.size() == 35 || cal.dayCells.size() == 42);
    }

    private static View cell(CalenderActivity2 cal, int position) {
        return ((RecyclerView) cal.findViewById(R.id.calendar)).getChildAt(position);
    }

    private static CalendarDetailsActivity details(Intent intent) {
        return Robolectric.buildActivity(CalendarDetailsActivity.class, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void opensTodaysMonthStepsAndShowsADayWhoseBackReturnsToTheCalendar() {
        today(40); // 11 Jyoishtho
        CalenderActivity2 cal = open();
        assertEquals("জ্যৈষ্ঠ - ২০২৪", title(cal));
        tap(cal, cal.getWindow().getDecorView(), R.id.nextMonth);
        // nextMonth moves one Bengali month forward, to the name after the month the calendar
        // opened on.
        assertEquals(cal.bengaliMonthNames[2] + " - ২০২৪", title(cal));
        tap(cal, cal.getWindow().getDecorView(), R.id.prevMonth);
        assertEquals("জ্যৈষ্ঠ - ২০২৪", title(cal));

        cell(cal, 3).findViewById(R.id.row).performClick(); // 1 Jyoishtho, 15-05-2024
        // Picking a day finishes the calendar and starts the details screen for that day.
        assertTrue(cal.isFinishing());
        CalendarDetailsActivity day = details(shadowOf(cal).getNextStartedActivity());
        // Row 31 is the row behind the clicked cell, so its fields are what the details screen
        // should show.
        CalendarModel m = CalendarRows.all().get(31);
        assertEquals("১ জ্যৈষ্ঠ ১৪৩১", text(day, R.id.tvTitle));
        assertEquals("১৫ মে ২০২৪ ( বুধবার )", text(day, R.id.bDay));
        // Fields stored as two parts joined by '$' show their second part. The sign field instead
        // shows its first part inside the label.
        assertEquals(m.tithi.split("\\$")[1], text(day, R.id.tithi1));
        assertEquals(m.nakshatra.split("\\$")[1], text(day, R.id.nakshatra1));
        assertEquals(m.gog.split("\\$")[1], text(day, R.id.gog1));
        assertEquals(m.koron.split("\\$")[1], text(day, R.id.koron1));
        assertEquals("জনমজাত চিনহা (" + m.janm.split("\\$")[0] + " রাশি) :", text(day, R.id.janm1));
        assertEquals(m.vividh, text(day, R.id.vividh));

        day.onBackPressed(); // the interstitial gate: no fill, so it goes on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The calendar was finished when the day was picked, so back from the details starts it
        // again, and the details screen finishes.
        assertEquals(CalenderActivity2.class.getName(), shadowOf(day).getNextStartedActivity().getComponent().getClassName());
        assertTrue(day.isFinishing());
    }

    @Test
    public void withTodayOutsideTheDataOpensTheFallbackMonthAndTheArrowsStopAtTheYearsEnds() {
        CalenderActivity2 cal = open();
        // Without today(), no row matches today's date. The calendar then opens on the month whose
        // index matches the current Gregorian month, so month 3 shows bengaliMonthNames[2].
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        assertEquals(cal.bengaliMonthNames[month - 1] + " - ২০২৪", title(cal));
        // More than 27 cells shows that the fallback month still filled its grid.
        assertTrue(cal.calendarView.getAdapter().getItemCount() > 27);

        // Steps back to the first month and checks that every grid fills whole weeks. month counts
        // down to 1.
        for (; month > 1; month--) fullWeeks(tap(cal, cal.getWindow().getDecorView(), R.id.prevMonth));
        assertEquals("বৈশাখ - ২০২৪", title(cal));
        // On the first month the previous arrow is GONE, so the year cannot be left going
        // backwards.
        assertEquals(View.GONE, cal.prevButton.getVisibility());
        assertEquals(View.VISIBLE, cal.nextButton.getVisibility());
        // Eleven steps forward then reach the twelfth month, again checking every grid.
        for (; month < 12; month++) fullWeeks(tap(cal, cal.getWindow().getDecorView(), R.id.nextMonth));
        assertEquals("চৈত্র - ২০২৪", title(cal));
        assertEquals(View.GONE, cal.nextButton.getVisibility());
        assertEquals(View.VISIBLE, cal.prevButton.getVisibility());
    }

    @Test
    public void daysOfOtherMonthsAreDimmedAndDoNothingAndTodayIsMarked() {
        today(40);
        CalenderActivity2 cal = open();
        View before = cell(cal, 0); // 29 Boishakh in the Jyoishtho grid
        // Cell 0 belongs to the previous month. Its blur overlay is visible, and clicking it
        // starts nothing and leaves the calendar open.
        assertEquals(View.VISIBLE, before.findViewById(R.id.relativeBlur).getVisibility());
        before.findViewById(R.id.row).performClick();
        assertNull(shadowOf(cal).getNextStartedActivity());
        assertFalse(cal.isFinishing());

        // Cell 3, the first day of the month, has no blur and the plain white background.
        assertEquals(View.GONE, cell(cal, 3).findViewById(R.id.relativeBlur).getVisibility());
        assertEquals(R.drawable.color_white_round_radius_4dp, shadowOf(cell(cal, 3).findViewById(R.id.row).getBackground()).getCreatedFromResId());
        // Cell 12 is nine cells after cell 3, just as row 40 is nine rows after row 31. It is the
        // day today(40) made today, so it gets the current-date background.
        assertEquals(R.drawable.currentdate_bg, shadowOf(cell(cal, 12).findViewById(R.id.row).getBackground()).getCreatedFromResId());
    }

    @Test
    public void yearDialogRedrawsOtherYearsAnd2024JumpsBackToTodaysMonth() {
        today(40);
        CalenderActivity2 cal = open();
        // Moving on one month first shows whether the dialog keeps the shown month when another
        // year is picked.
        tap(cal, cal.getWindow().getDecorView(), R.id.nextMonth);

        tap(cal, cal.getWindow().getDecorView(), R.id.imgEditCalender);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The year dialog is not cancelable, so it closes only through a year choice or the close
        // button.
        assertFalse(shadowOf(dialog).isCancelable());
        tap(cal, dialog.getWindow().getDecorView(), R.id.tv2022);
        assertFalse(dialog.isShowing());
        // Choosing another year keeps the same month index and redraws it for that year.
        assertEquals(cal.bengaliMonthNames[2] + " - ২০২২", title(cal));

        tap(cal, cal.getWindow().getDecorView(), R.id.imgEditCalender);
        tap(cal, ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv2024);
        // Choosing the data's own year goes back to today's month, not to the month that was shown
        // before.
        assertEquals("জ্যৈষ্ঠ - ২০২৪", title(cal));

        tap(cal, cal.getWindow().getDecorView(), R.id.imgEditCalender);
        dialog = ShadowDialog.getLatestDialog();
        tap(cal, dialog.getWindow().getDecorView(), R.id.imgClose);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void detailsKeepTheirDateOnALaterVisitFindGeminiByNameAndHideAnEmptySign() {
        CalendarModel m = CalendarRows.all().get(0); // 14-04-2024, Sunday
        // A copy of row 0 with the sign field set to a sign name before '$', no events and both
        // image ids set to 0.
        CalendarModel gemini = new CalendarModel(m.engDate, m.banDate, m.banglaMonth, m.weekName, m.englishWeekName,
                m.tithi, m.nakshatra, "মিথুন$চন্দ্র মিথুন রাশিতে", m.banglaMonthNumber, "", m.banglaWeekday, m.shortWeekName,
                m.mahendraYoga, m.sunriseSunset, m.gog, m.koron, m.vividh, 0, 0);
        Intent intent = new Intent(main, CalendarDetailsActivity.class).putExtra("calendarModel", gemini);
        // The first visit is built and thrown away. The second visit with the same intent must
        // still show the date from its own extra.
        details(intent);
        CalendarDetailsActivity again = details(intent);
        assertEquals("১৪ এপ্রিল ২০২৪ ( রবিবার )", text(again, R.id.bDay));
        // The sign image comes from the name before '$' in the sign field.
        assertEquals(R.drawable.rashi3, shadowOf(((ImageView) again.findViewById(R.id.imgRashi)).getDrawable()).getCreatedFromResId());
        // An empty events string hides the events block.
        assertEquals(View.GONE, again.findViewById(R.id.linerEvents).getVisibility());

        CalendarModel noSign = new CalendarModel(m.engDate, m.banDate, m.banglaMonth, m.weekName, m.englishWeekName,
                m.tithi, m.nakshatra, "$", m.banglaMonthNumber, "", m.banglaWeekday, m.shortWeekName,
                m.mahendraYoga, m.sunriseSunset, m.gog, m.koron, m.vividh, 0, 0);
        CalendarDetailsActivity none = details(new Intent(main, CalendarDetailsActivity.class).putExtra("calendarModel", noSign));
        assertEquals(View.GONE, none.findViewById(R.id.cardRashi).getVisibility());
    }
}
