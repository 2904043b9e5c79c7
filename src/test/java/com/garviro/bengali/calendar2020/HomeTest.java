/*
 * Tests for the home activity cover today's card, tab switching, the top buttons and the exit
 * dialog. Most tests build MainActivity completely with setup(). homeWithToday stops after create,
 * adds a row dated today to the static MainActivity.calendarRows list and only then runs the rest
 * of the lifecycle, so the card can find a row for today. today() builds that row with the current
 * date and a sunrise and sunset pair joined by '$'.
 */
package com.garviro.bengali.calendar2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.Activity.CalenderActivity2;
import com.garviro.bengali.calendar2020.Activity.MainActivity;
import com.garviro.bengali.calendar2020.Models.CalendarModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.calendar.BottomNavFragment;
import app.calendar.CalendarFragment;
import app.calendar.CategoryFragment;
import app.calendar.NotifySettings;

/** The home screen, today's card, the tabs, the top buttons and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Today's row as the database would hold it (the shipped data ends in 2025). */
    static CalendarModel today(String events) {
        // The pattern "dd-M-yyyy" leaves the month unpadded. The last field holds sunrise and
        // sunset separated by '$', and the card shows them as two separate texts.
        return new CalendarModel(new SimpleDateFormat("dd-M-yyyy").format(new Date()), "২৯ অগ্রহায়ণ", "অগ্রহায়ণ",
                "মঙ্গলবার", "Tuesday", "", "", "", 0, events, 0, "", "", "০৬:১৮$১৭:০২");
    }

    static int icon(MainActivity home, int id) {
        // Reads which drawable resource the ImageView's current drawable was created from, so a
        // selected tab icon can be told apart from an unselected one.
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(MainActivity home, int id) {
        return text(home.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static MainActivity homeWithToday(String events) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // The row is appended after create, so it follows whatever create loaded. It is added
        // before start, so it is present for the lifecycle steps that follow.
        MainActivity.calendarRows.add(today(events));
        MainActivity home = controller.start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void homeTabShowsTodaysCard() {
        MainActivity home = homeWithToday("রাস পূর্ণিমা,গুরু নানক জয়ন্তী");
        // More than 300 rows shows that the year's data was read. closedAll then checks that
        // MainActivity closed any database or cursor it opened while reading.
        assertTrue(MainActivity.calendarRows.size() > 300);
        FeatureNav.closedAll(MainActivity.class);
        assertEquals("২৯ অগ্রহায়ণ", text(home, R.id.banglaDate));
        assertEquals("মঙ্গলবার", text(home, R.id.weekDay));
        assertEquals(new SimpleDateFormat("dd MMMM yyyy", new Locale("bn", "IN")).format(new Date()), text(home, R.id.date));
        assertFalse(text(home, R.id.time).isEmpty());
        // The part before '$' goes to tvSunrise and the part after it goes to tvSunset, each
        // placed after its own label.
        assertEquals(" সূর্যোদয়-  ০৬:১৮", text(home, R.id.tvSunrise));
        assertEquals(" সূর্যাস্ত-  ১৭:০২", text(home, R.id.tvSunset));
        RecyclerView events = home.findViewById(R.id.event);
        // The events string is split at its comma into two list items, and the second item is
        // child 1 of the list.
        assertEquals(2, events.getAdapter().getItemCount());
        assertEquals("গুরু নানক জয়ন্তী", text(events.getChildAt(1), R.id.tv));
        assertEquals(View.VISIBLE, home.findViewById(R.id.linerEvents).getVisibility());
    }

    @Test
    public void dayWithoutEventsHidesTheEventsBlock() {
        MainActivity home = homeWithToday("");
        assertEquals("২৯ অগ্রহায়ণ", text(home, R.id.banglaDate));
        // An empty events string sets the whole events block to GONE, so it takes no space.
        assertEquals(View.GONE, home.findViewById(R.id.linerEvents).getVisibility());
    }

    @Test
    public void tabsChangeTitleIconAndPage() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The four arrays run in parallel: index i pairs a tab with its selected icon, its title
        // and its fragment class. Home comes last, so the loop ends with home selected.
        int[] tabs = {R.id.imgFeature, R.id.imgBlog, R.id.imgSetting, R.id.imgHome};
        int[] selected = {R.drawable.img_features_selected, R.drawable.img_blog_selected, R.drawable.img_setting_selected, R.drawable.ic_home_selected};
        String[] titles = {"ওদের ফীচার", "পড়ুন এবং জানুন", "সেটিং ", "বাংলা ক্যালেন্ডার"};
        Class<?>[] pages = {BottomNavFragment.class, CategoryFragment.class, NotifySettings.class, CalendarFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(titles[i], text(home, R.id.tvTitle));
            assertEquals(selected[i], icon(home, tabs[i]));
            assertEquals(pages[i], home.getSupportFragmentManager().findFragmentById(R.id.frameContainer).getClass());
        }
        // After home is chosen the setting tab shows its unselected icon again, so a tab loses its
        // highlight when another tab is picked.
        assertEquals(R.drawable.img_setting_unselected, icon(home, R.id.imgSetting));
    }

    @Test
    public void calendarButtonAndShare() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.imgCalendar).performClick();
        assertEquals(CalenderActivity2.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.imgShare).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the share message string followed directly by the package name, with
        // nothing in between.
        assertEquals(home.getString(R.string.shareMessage) + home.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAsksBeforeLeavingNoStaysYesLeaves() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // Idling after the dialog is fetched lets its posted work run before the shimmer layout is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, exit.findViewById(R.id.layoutShimmer).getVisibility());
        // No only dismisses the dialog and leaves the activity running. A later back press shows a
        // new dialog, and its Yes finishes the activity.
        exit.findViewById(R.id.tvNo).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertTrue(home.isFinishing());
    }
}
