/*
 * Robolectric tests of the auspicious-date screens, using FeatureNav's helpers to tap cards, catch
 * the started intent and open it. Each hub card passes its list key as the "position" extra and
 * its title as "title". The opened list is then checked for its count, first row, icon and share
 * text, and closed. The wedding hub also has twelve month cards, which pass a 1-based month number
 * and open a list for that month.
 */
package com.garviro.bengali.calendar2020;

import static com.garviro.bengali.calendar2020.FeatureNav.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.Activity.ChildrenActivity;
import com.garviro.bengali.calendar2020.Activity.ChildrenDetailsActivity;
import com.garviro.bengali.calendar2020.Activity.HomeActivity;
import com.garviro.bengali.calendar2020.Activity.HomeDetailsActivity;
import com.garviro.bengali.calendar2020.Activity.WeddingDayActivity;
import com.garviro.bengali.calendar2020.Activity.WeddingDayDetails2Activity;
import com.garviro.bengali.calendar2020.Activity.WeddingDayDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Child ceremonies, home and property matters, weddings: their auspicious dates. */
@RunWith(RobolectricTestRunner.class)
public class AuspiciousDatesTest {

    /** Taps a card of a hub and checks the dates screen it opens: count, first row, icon, share. */
    private static void dates(Activity hub, String card, Class<? extends Activity> screen, int listId, String column,
                              String title, int count, String firstRow, int icon) {
        tap(hub, card);
        Intent intent = started(hub);
        // The list key travels as a String extra, unlike the int month number the wedding month
        // cards send.
        assertEquals(column, intent.getStringExtra("position"));
        assertEquals(title, intent.getStringExtra("title"));
        Activity details = open(intent, screen);
        RecyclerView list = details.findViewById(listId);
        // The key doubles as the failure message, so a wrong count names the list that failed.
        assertEquals(column, count, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals(firstRow, texts(row));
        // The icon is checked by the drawable resource it was created from.
        assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.adapterIcon)).getDrawable()).getCreatedFromResId());
        // The share text is a newline followed by the row's texts, one per line: each " | " in the
        // expected row becomes a line break.
        shareSays(details, row, title, "\n" + firstRow.replace(" | ", "\n"));
        closedAll(screen);
    }

    private static void shareSays(Activity screen, View row, String subject, String text) {
        row.findViewById(R.id.imgShare).performClick();
        // The share button starts a chooser; the real send intent rides inside it as EXTRA_INTENT.
        Intent send = started(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        // The subject is the card title that the hub passed in.
        assertEquals(subject, send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void eachChildCeremonyListsItsDates() {
        // The children hub's four cards all open ChildrenDetailsActivity with rvChildrenList; they
        // differ only in key, title, count, first row and icon.
        ChildrenActivity children = open(fromHome("imgFeature", "c4"), ChildrenActivity.class);
        int list = R.id.rvChildrenList;
        dates(children, "card1", ChildrenDetailsActivity.class, list, "sadhvhakkhan", "সাধভক্ষণ", 8, "৮ বৈশাখ ১৪৩১ | ২১ এপ্রিল | রবিবার", R.drawable.child1);
        dates(children, "card2", ChildrenDetailsActivity.class, list, "namekaran", "নামকরণ", 9, "৯ বৈশাখ ১৪৩১ | ২২ এপ্রিল | সোমবার", R.drawable.child2);
        dates(children, "card3", ChildrenDetailsActivity.class, list, "annaprasan", "অন্নপ্রাশন", 10, "১২ বৈশাখ ১৪৩১ | ২৫ এপ্রিল | বৃহস্পতিবার", R.drawable.child3);
        dates(children, "card4", ChildrenDetailsActivity.class, list, "bidyaramva", "বিদ্যারম্ভ", 8, "১৫ বৈশাখ ১৪৩১ | ২৮ এপ্রিল | রবিবার", R.drawable.child4);
    }

    @Test
    public void eachHomeMatterListsItsDates() {
        HomeActivity home = open(fromHome("imgFeature", "c5"), HomeActivity.class);
        int list = R.id.rvHomeList;
        // The home matters open HomeDetailsActivity with rvHomeList; cards 3 and 5 are not
        // checked.
        dates(home, "card1", HomeDetailsActivity.class, list, "bhumikroy_bikroy", "ভূমি ক্রয় বিক্রয়", 9, "১৮ বৈশাখ ১৪৩১ | ১ মে | বুধবার", R.drawable.map_no_bg);
        dates(home, "card2", HomeDetailsActivity.class, list, "grihaprabesh", "ঘরেলু সুরুৎ, গরুহ প্রবেশ ", 10, "২২ বৈশাখ ১৪৩১ | ৫ মে | রবিবার", R.drawable.cal5);
        dates(home, "card4", HomeDetailsActivity.class, list, "mandirprabesh", "মন্দির শুরু, মন্দির প্রবেশ", 8, "২৬ বৈশাখ ১৪৩১ | ৯ মে | বৃহস্পতিবার", R.drawable.temple);
        dates(home, "card6", HomeDetailsActivity.class, list, "shivpratistha", "শিব কি স্থাপনা", 9, "২৭ বৈশাখ ১৪৩১ | ১০ মে | শুক্রবার", R.drawable.lingam);
        dates(home, "card7", HomeDetailsActivity.class, list, "karkhana_aramva", "ফেক্টরি প্রাম্ভ", 10, "৩০ বৈশাখ ১৪৩১ | ১৩ মে | সোমবার", R.drawable.factory);
        dates(home, "card8", HomeDetailsActivity.class, list, "bij_sangraha", "বীজ সংগ্রহ হেতু শুভ তিথি", 8, "২ জ্যৈষ্ঠ ১৪৩১ | ১৬ মে | বৃহস্পতিবার", R.drawable.wheat);
    }

    @Test
    public void weddingPreWeddingListsAndMonthCards() {
        // The wedding hub reuses HomeDetailsActivity and rvHomeList for its first two cards.
        WeddingDayActivity wedding = open(fromHome("imgFeature", "c7"), WeddingDayActivity.class);
        int list = R.id.rvHomeList;
        dates(wedding, "card1", HomeDetailsActivity.class, list, "iburovat", "আইবুড়ো ভাত তারিখ", 15, "১ বৈশাখ ১৪৩১ | ১৪ এপ্রিল | রবিবার", R.drawable.food);
        dates(wedding, "card2", HomeDetailsActivity.class, list, "gayeholud", "গায়ে হলুদ তারিখ", 15, "৭ বৈশাখ ১৪৩১ | ২০ এপ্রিল | শনিবার", R.drawable.haldi);

        RecyclerView months = wedding.findViewById(R.id.recyclerView);
        assertEquals(12, months.getAdapter().getItemCount());
        // The ninth month card shows a count of 0.
        assertEquals("পৌষ | 0", texts(row(months, 8)));
        row(months, 8).performClick();
        // A month with no dates shows a toast and starts nothing.
        assertEquals("এই মাসে কোন বিয়ের তারিখ নেই", ShadowToast.getTextOfLatestToast());
        assertNull(started(wedding));

        assertEquals("বৈশাখ | 9", texts(row(months, 0)));
        for (int time = 0; time < 2; time++) { // the same month twice lists its dates once
            row(months, 0).performClick();
            Intent intent = started(wedding);
            // The month goes as a 1-based int, so the first card sends 1, matching the 1 to 12
            // range of MarriageDate.filter.
            assertEquals(1, intent.getIntExtra("position", 0));
            WeddingDayDetails2Activity dates = open(intent, WeddingDayDetails2Activity.class);
            RecyclerView list2 = dates.findViewById(R.id.rvWeddingList);
            // Nine each time, equal to the card's count, so reopening a month does not add its
            // dates a second time.
            assertEquals(9, list2.getAdapter().getItemCount());
            View row = row(list2, 0);
            // The row shows four texts: the Gregorian day and month, the weekday, the Bengali date
            // and the time.
            assertEquals("১৫ এপ্রিল | সোমবার | ২ বৈশাখ ১৪৩১ | সন্ধ্যা ৭:০০ থেকে রাত ৮:৩৫ পর্যন্ত, বৃষ লগ্নে", texts(row));
            // This share has a fixed subject and sends the dd-MM-yyyy date, then the Bengali date
            // and the time; each line starts after a newline and the text ends with one.
            shareSays(dates, row, "শুভ বিবাহ দিন ও সময়", "\n15-04-2024\n২ বৈশাখ ১৪৩১\nসন্ধ্যা ৭:০০ থেকে রাত ৮:৩৫ পর্যন্ত, বৃষ লগ্নে\n");
        }
        // All open date screens are closed before another month is tapped.
        closedAll(WeddingDayDetails2Activity.class);
        row(months, 9).performClick(); // another month lists only its own dates
        // The tenth card lists 7 rows, not the first card's 9, so each month shows only its own
        // dates.
        assertEquals(7, open(started(wedding), WeddingDayDetails2Activity.class).<RecyclerView>findViewById(R.id.rvWeddingList).getAdapter().getItemCount());
    }

    @Test
    public void weddingAndHaldiListsShowWhenStartedWithTheirExtras() {
        // Index 0 is the wedding list and index 1 the haldi list; position is an int here, unlike
        // the String keys of the hub cards.
        int[] icons = {R.drawable.food, R.drawable.haldi};
        String[] titles = {"বিয়ের তারিখ", "গায়ে হলুদ তারিখ"};
        for (int position = 0; position < 2; position++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeddingDayDetailsActivity.class)
                    .putExtra("position", position).putExtra("title", titles[position]);
            WeddingDayDetailsActivity screen = open(intent, WeddingDayDetailsActivity.class);
            // The toolbar shows the title extra unchanged.
            assertEquals(titles[position], screen.toolbar.getTitle().toString());
            RecyclerView list = screen.findViewById(R.id.rvWeddingList);
            // The wedding list has 71 rows and the haldi list 70.
            assertEquals(position == 0 ? 71 : 70, list.getAdapter().getItemCount());
            View row = row(list, 1);
            // These rows use Western digits and show no year, unlike the hub lists; row 1 reads
            // the same in both lists.
            assertEquals("9 বৈশাখ | 23 এপ্রিল | রবিবার", texts(row));
            assertEquals(icons[position], shadowOf(((ImageView) row.findViewById(R.id.adapterIcon)).getDrawable()).getCreatedFromResId());
            // Unlike the wedding month share, this share text has no trailing newline.
            shareSays(screen, row, titles[position], "\n9 বৈশাখ\n23 এপ্রিল\nরবিবার");
            // The same dates sit at different indexes in the two lists: 26 and 23, then 56 and 55.
            assertEquals("6 ভাদ্র | 24 আগস্ট | বৃহস্পতিবার", texts(row(list, position == 0 ? 26 : 23)));
            assertEquals("13 মাঘ | 28 জানুয়ারি | রবিবার", texts(row(list, position == 0 ? 56 : 55)));
        }
    }
}
