/*
 * Walks the Others menu from the home screen and checks the screens each row opens. Each screen is
 * opened with tap, which clicks a view found by its id name, drains the main looper and builds the
 * activity from the intent that was started. The two holiday tables are compared with the lists
 * MyApplication holds, and detail pages are checked for title, image and description. leave
 * presses the toolbar's navigation button and asserts the screen finishes. The last test shows
 * that DetailsActivity finishes when its "position" extra is outside MyApplication.otherPages.
 */
package com.garviro.bengali.calendar2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CalendarRows;
import com.garviro.bengali.calendar2020.Activity.DetailsActivity;
import com.garviro.bengali.calendar2020.Activity.MainActivity;
import com.garviro.bengali.calendar2020.Activity.Other1Activity;
import com.garviro.bengali.calendar2020.Activity.Other2Activity;
import com.garviro.bengali.calendar2020.Activity.Other8Activity;
import com.garviro.bengali.calendar2020.Activity.OtherActivity;
import com.garviro.bengali.calendar2020.Models.OtherModel;
import com.garviro.bengali.calendar2020.custom.MyApplication;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Others menu, its two holiday tables, its sub-menu and the detail pages. */
@RunWith(RobolectricTestRunner.class)
public class OthersTest {

    @After
    public void forgetYear() {
        // Clears the calendar rows loaded while MainActivity was set up, so they do not carry into
        // other tests.
        CalendarRows.all().clear();
    }

    private static <T extends Activity> T tap(Activity from, String row, Class<T> type) {
        // getIdentifier turns a name such as "linerOther3" into its R.id value, so rows can be
        // reached by number in a loop.
        from.findViewById(from.getResources().getIdentifier(row, "id", from.getPackageName())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The toolbar's navigation button leaves the screen. */
    private static void leave(Activity a) {
        ViewGroup toolbar = a.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Clicks every ImageButton child of the toolbar, which is the form the navigation icon
            // takes inside a Toolbar.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(a.isFinishing());
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void assertTable(Activity table, List<OtherModel> list) {
        RecyclerView rv = table.findViewById(R.id.recycleView);
        assertEquals(list.size(), rv.getAdapter().getItemCount());
        // Only the first two rows are checked: the header shows on row 0 alone, and the serial
        // column reads Bengali 1 and 2.
        for (int i = 0; i < 2; i++) {
            View row = rv.getChildAt(i);
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, row.findViewById(R.id.linerHeader).getVisibility());
            assertEquals(i == 0 ? "১" : "২", text(row, R.id.tvRaw1));
            assertEquals(list.get(i).getHoliday(), text(row, R.id.tvRaw2));
            assertEquals(list.get(i).getDate(), text(row, R.id.tvRaw3));
            assertEquals(list.get(i).getWeekday(), text(row, R.id.tvRaw4));
        }
        leave(table);
    }

    private static void assertDetails(DetailsActivity page, String title, int image) {
        assertEquals(title, text(page.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(image, shadowOf(((ImageView) page.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
        String description = text(page.getWindow().getDecorView(), R.id.tvDescription);
        // A description longer than 40 characters with no danda (U+0964) shows the page is filled
        // and ends its sentences with another mark, as the ". " in the month page below shows.
        assertTrue(description.length() > 40 && !description.contains("\u0964"));
    }

    @Test
    public void menusOpenBothHolidayTablesAndDetailPages() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home cell "c9" opens the Others menu, whose rows 1 and 2 are the government and bank
        // holiday tables.
        OtherActivity others = tap(main, "c9", OtherActivity.class);
        assertTable(tap(others, "linerOther1", Other1Activity.class), MyApplication.governmentHolidays);
        assertTable(tap(others, "linerOther2", Other2Activity.class), MyApplication.bankHolidays);
        DetailsActivity page = tap(others, "linerOther3", DetailsActivity.class);
        assertDetails(page, "বাংলা মাসের নাম", R.drawable.other1);
        assertTrue(text(page.getWindow().getDecorView(), R.id.tvDescription).startsWith("বাংলা বছরে বারোটি মাস. বৈশাখ"));
        leave(page);

        // Row 7 opens the sub-menu Other8Activity rather than a detail page.
        Other8Activity vows = tap(others, "linerOther7", Other8Activity.class);
        assertDetails(tap(vows, "linerOther11", DetailsActivity.class), "শনি ব্রত", R.drawable.other18);
        leave(vows);
    }

    @Test
    public void eachMenuRowOpensThePageOfItsLabel() {
        Activity others = Robolectric.buildActivity(OtherActivity.class).setup().get();
        Activity vows = Robolectric.buildActivity(Other8Activity.class).setup().get();
        for (Activity menu : new Activity[]{others, vows}) {
            // Others rows 3 to 10 and sub-menu rows 1 to 11 each open a detail page; Others rows 1
            // and 2 are the tables checked in the test above.
            for (int n = menu == others ? 3 : 1; n <= (menu == others ? 10 : 11); n++) {
                if (menu == others && n == 7) continue; // the sub-menu
                String row = "linerOther" + n;
                ViewGroup label = menu.findViewById(menu.getResources().getIdentifier(row, "id", menu.getPackageName()));
                DetailsActivity page = tap(menu, row, DetailsActivity.class);
                // The page title must equal the first child text of the tapped row, so each label
                // stays matched to its page.
                assertEquals(((TextView) label.getChildAt(0)).getText().toString(), text(page.getWindow().getDecorView(), R.id.tvTitle));
                assertTrue(((ImageView) page.findViewById(R.id.img)).getDrawable() != null);
            }
        }
    }

    @Test
    public void aPositionOutsideTheListFinishes() {
        // A position equal to the size is one past the last valid index, 0 to size-1, so the page
        // finishes instead of showing.
        Intent intent = new Intent().putExtra("position", MyApplication.otherPages.size());
        DetailsActivity page = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        assertTrue(page.isFinishing());
    }
}
