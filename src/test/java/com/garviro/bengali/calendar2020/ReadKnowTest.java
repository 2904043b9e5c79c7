/*
 * Tests the Read & know tab of MainActivity, reached by tapping imgBlog and draining the main
 * looper, along with the screens it links to. Category rows and fixed link rows each start an
 * activity, and web pages receive their address in the "url" extra. The Gita list maps 21 rows to
 * numbered chapter pages. WebViewActivity is checked through the shadow of its webView field: the
 * address it loads, and how back moves through its history before finishing.
 */
package com.garviro.bengali.calendar2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.Activity.GeetaPathListActivity;
import com.garviro.bengali.calendar2020.Activity.MainActivity;
import com.garviro.bengali.calendar2020.Activity.RashiListActivity;
import com.garviro.bengali.calendar2020.Activity.WebViewActivity;
import com.garviro.bengali.calendar2020.Models.LabeledCount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.calendar.CategoryFragment;

/** The Read & know tab, its links and the Gita path; the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class ReadKnowTest {

    private static void idle() {
        // Clicks and tab switches here post work to the main thread, so each step idles the looper
        // before results are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity readAndKnowTab() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.imgBlog).performClick();
        idle();
        return home;
    }

    @Test
    public void itemOpensItsWebPageWithTitleAfterTheAdGate() {
        MainActivity home = readAndKnowTab();
        // Takes the second category item from the fragment's own list, so the expected name and
        // address come from the same source as row 1.
        LabeledCount item = ((CategoryFragment) home.getSupportFragmentManager().findFragmentById(R.id.frameContainer)).items.get(1);
        RecyclerView list = home.findViewById(R.id.rvCategory);
        list.getChildAt(1).performClick();
        // Nothing has started right after the click; the page intent appears only after idling, so
        // the start waits on a posted step.
        assertNull(shadowOf(home).getNextStartedActivity());
        idle();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(item.name, ((Toolbar) web.findViewById(R.id.toolbar)).getTitle().toString());
        // The page must load exactly the item's address and show the item's name as its toolbar
        // title.
        assertEquals(item.url, shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void linkRowsOpenTheirScreens() {
        MainActivity home = readAndKnowTab();
        int[] links = {R.id.link0, R.id.link1, R.id.link2, R.id.link3, R.id.link4, R.id.link5};
        Class<?>[] screens = {WebViewActivity.class, WebViewActivity.class, RashiListActivity.class, GeetaPathListActivity.class, WebViewActivity.class, WebViewActivity.class};
        // The entries are null where the screen is not a web page: RashiListActivity and
        // GeetaPathListActivity get no "url" extra.
        String[] urls = {"https://bit.ly/43iAxG1", "https://bit.ly/3WysPWb", null, null, "http://content-site.example/swopno/", "http://content-site.example/til/"};
        for (int i = 0; i < links.length; i++) {
            home.findViewById(links[i]).performClick();
            idle();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the tap
            // it just made.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(urls[i], next.getStringExtra("url"));
        }
    }

    @Test
    public void gitaRowsOpenTheirChapterPages() {
        Activity gita = Robolectric.buildActivity(GeetaPathListActivity.class).setup().get();
        // Row number N maps to the page "gitaN/", for example liner3 opens gita3, although liner3
        // is labelled chapter 1; the numbers follow the row ids, not the chapters.
        for (int row = 1; row <= 21; row++) {
            gita.findViewById(gita.getResources().getIdentifier("liner" + row, "id", gita.getPackageName())).performClick();
            Intent page = shadowOf(gita).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("https://app-content.example/gita/gita" + row + "/", page.getStringExtra("url"));
        }
        assertEquals("১ম অধ্যায় অর্জুন বিষাদ যোগ", ((TextView) ((ViewGroup) gita.findViewById(R.id.liner3)).getChildAt(0)).getText().toString());
    }

    @Test
    public void backGoesBackInPageHistoryFirst() {
        Intent intent = new Intent().putExtra("url", "https://app-content.example/gita/gita3/").putExtra("title", "গীতা");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The history is filled through the shadow: two entries, with gita4 the current one.
        shadowOf(web.webView).pushEntryToHistory("https://app-content.example/gita/gita3/");
        shadowOf(web.webView).pushEntryToHistory("https://app-content.example/gita/gita4/");
        // The first back returns to gita3 and keeps the activity open; with no earlier entry left,
        // the second back finishes it.
        web.onBackPressed();
        assertFalse(web.isFinishing());
        assertEquals("https://app-content.example/gita/gita3/", web.webView.getUrl());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
