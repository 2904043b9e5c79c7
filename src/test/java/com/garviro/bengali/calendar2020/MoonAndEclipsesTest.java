/*
 * Drives the moon and eclipse screens through Robolectric using the static helpers imported from
 * FeatureNav, which open a screen from a home grid cell, tap views, fetch the last started intent
 * and read list rows. The moon test goes through three cards in order. For each card it builds the
 * details screen from the intent the tap produced and checks the first row, its icon and the share
 * payload. The eclipse test checks one list row, then the serialized EclipsesModel handed to the
 * details screen, and finally that a different row sends a different model.
 */
package com.garviro.bengali.calendar2020;

import static com.garviro.bengali.calendar2020.FeatureNav.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.Activity.EclipsesActivity;
import com.garviro.bengali.calendar2020.Activity.EclipsesDetrailsActivity;
import com.garviro.bengali.calendar2020.Activity.MoonActivity;
import com.garviro.bengali.calendar2020.Activity.MoonDetailsActivity;
import com.garviro.bengali.calendar2020.Models.EclipsesModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Full moon, new moon and ekadashi lists; eclipses and their details. */
@RunWith(RobolectricTestRunner.class)
public class MoonAndEclipsesTest {

    @Test
    public void eachMoonCardListsItsDaysWithItsIconAndShares() {
        MoonActivity moon = open(fromHome("imgFeature", "c8"), MoonActivity.class);
        // Each entry holds the card's view id name, the expected toolbar title with its trailing
        // spaces, the item count as a string that is parsed later, and the first row's title,
        // start text and end text; icons keeps the matching drawables in the same order.
        String[][] cards = {
                {"card1", "পূর্ণিমা ", "13", "চৈত্র পূর্ণিমা", "২৩ এপ্রিল ২০২৪, মঙ্গলবার", "আরম্ভ ২৩ এপ্রিল রাত ৩:২৪, শেষ ২৪ এপ্রিল ভোর ৫:১৪"},
                {"card2", "অমাবস্যা ", "12", "বৈশাখ মাসের অমাবস্যা", "৮ মে ২০২৪, বুধবার", "আরম্ভ ৭ মে সকাল ১১:২৯, শেষ ৮ মে সকাল ৮:৪০"},
                {"card3", "একাদশী  ", "25", "কামদা একাদশী (শুক্লপক্ষ)", "১৯ এপ্রিল ২০২৪, শুক্রবার", "আরম্ভ ১৮ এপ্রিল বিকেল ৫:৩৪, শেষ ১৯ এপ্রিল রাত ৮:১০"}};
        int[] icons = {R.drawable.moon1, R.drawable.moon_2, R.drawable.moon3};
        for (int card = 0; card < 3; card++) {
            String[] expect = cards[card];
            tap(moon, expect[0]);
            Intent intent = started(moon);
            // The card index doubles as the "position" extra, so card1 must send 0, card2 1 and
            // card3 2, and the default of -1 makes a missing extra fail.
            assertEquals(card, intent.getIntExtra("position", -1));
            MoonDetailsActivity details = open(intent, MoonDetailsActivity.class);
            assertEquals(expect[1], details.toolbar.getTitle().toString());
            RecyclerView list = details.findViewById(R.id.rvMoonList);
            assertEquals(Integer.parseInt(expect[2]), list.getAdapter().getItemCount());
            View row = row(list, 0);
            assertEquals(expect[3], text(row, R.id.title));
            assertEquals(expect[4], text(row, R.id.text_time1));
            // getCreatedFromResId compares the resource the drawable was built from, so a
            // look-alike picture from another resource still fails.
            assertEquals(icons[card], shadowOf(((ImageView) row.findViewById(R.id.imgImage)).getDrawable()).getCreatedFromResId());

            row.findViewById(R.id.imgShare).performClick();
            // The share tap starts a chooser, so the real send intent is read from inside its
            // EXTRA_INTENT.
            Intent send = started(details).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(expect[1], send.getStringExtra(Intent.EXTRA_SUBJECT));
            // The shared text is the title, then the start label with the date, then the end label
            // with the full start and end times, each on its own line.
            assertEquals(expect[3] + "\nশুরু : " + expect[4] + "\nসমাপ্ত : " + expect[5], send.getStringExtra(Intent.EXTRA_TEXT));
            closedAll(MoonDetailsActivity.class);
        }
    }

    @Test
    public void eclipseListOpensTheDetailsOfTheTappedEclipse() {
        EclipsesActivity eclipses = open(fromHome("imgFeature", "c11"), EclipsesActivity.class);
        RecyclerView list = eclipses.findViewById(R.id.rvEclipsed);
        // The list holds six eclipses, and row 3 is the annular solar eclipse, whose visible texts
        // are joined with " | " in view order for a single comparison.
        assertEquals(6, list.getAdapter().getItemCount());
        View row = row(list, 3);
        assertEquals("বলয়গ্রাস সূর্যগ্রহণ | ২ অক্টোবর,২০২৪ | ১৫ আশ্বিন ১৪৩১ | গ্রহণ শুরু রাত ৯:১৩ | গ্রহণ শেষ পরদিন রাত ৩:১৭ | দক্ষিণ আমেরিকা, প্রশান্ত মহাসাগর, আন্টার্কটিকা",
                texts(row));

        closedAll(EclipsesActivity.class);
        row.performClick();
        Intent intent = started(eclipses);
        // The model travels as a Serializable under "details", and its date stays in dd-MM-yyyy
        // digits while the row shows the Bengali date; info2Txt below shows the same digits.
        assertEquals("02-10-2024", ((EclipsesModel) intent.getSerializableExtra("details")).date);
        EclipsesDetrailsActivity details = open(intent, EclipsesDetrailsActivity.class);
        View screen = details.getWindow().getDecorView();
        assertEquals("বলয়গ্রাস সূর্যগ্রহণ", text(screen, R.id.info1Txt));
        assertEquals("02-10-2024", text(screen, R.id.info2Txt));
        assertEquals("১৫ আশ্বিন ১৪৩১", text(screen, R.id.info3Txt));
        assertEquals("গ্রহণ শুরু রাত ৯:১৩", text(screen, R.id.info4Txt));
        assertEquals("চাঁদ সূর্যের মাঝখান ঢেকে দেবে, চারপাশে আগুনের বলয়ের মতো আলো দেখা যাবে।", text(screen, R.id.info7Txt));

        // Tapping row 0 of the same list proves the tap sends the touched row's model, not a fixed
        // one.
        row(list, 0).performClick();
        assertEquals("উপচ্ছায়া চন্দ্রগ্রহণ", ((EclipsesModel) started(eclipses).getSerializableExtra("details")).title);
    }
}
