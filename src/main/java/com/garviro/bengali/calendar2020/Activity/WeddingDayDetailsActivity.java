/*
 * Shows one of two fixed, hard-coded lists of date entries in a RecyclerView. The list is chosen
 * by an int passed in the launching Intent. onCreate does all the work in a fixed order: it
 * inflates the layout, starts a banner ad load, reads the "position" and "title" extras and wires
 * the toolbar. It then fills both lists and hands exactly one of them to a DateListAdapter. The
 * list content is not read from storage or computed, so changing a row means editing the add calls
 * below.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.Models.IndexedEntry;
import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import app.ui.ToolbarBackClickListener;
import app.ui.DateListAdapter;

import app.ads.BaseNetworkActivity;
import app.ads.AdManager;

public class WeddingDayDetailsActivity extends BaseNetworkActivity {

    /**
     * Assigned in onCreate after setContentView, so it is null before that point and any earlier
     * use would throw.
     */
    public Toolbar toolbar;
    /**
     * Looked up in onCreate like the toolbar; it receives its adapter only at the very end, once
     * the chosen list is fully populated.
     */
    public RecyclerView recyclerView;
    /**
     * Rows shown when position is 0, and every entry uses the food drawable. The list is created
     * with the activity instance and filled once in onCreate, so a recreated activity starts empty
     * again instead of stacking duplicate rows.
     */
    public final ArrayList weddingList = new ArrayList();
    /**
     * Rows shown for any position other than 0. It uses the same four-value entry layout as
     * weddingList but with the haldi drawable and a somewhat different selection of days, ending
     * with 70 entries against weddingList's 71.
     */
    public final ArrayList haldiList = new ArrayList();
    /**
     * Fallback for the "position" extra. Because it is 0, a launch without that extra shows
     * weddingList.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Copy of the "position" extra. It is only ever compared against 0, so 1, 5 and -1 all select
     * haldiList.
     */
    public int position;
    /**
     * Copy of the "title" extra, shown on the toolbar. It is null when the caller omits the extra.
     */
    public String title;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before anything else so the Activity base classes finish their setup before views
        // are inflated.
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call below; without it those lookups return null and
        // the toolbar calls throw.
        setContentView(R.layout.activity_wedding_day_details);

        ShimmerFrameLayout shimmerLayoutBanner = findViewById(R.id.layoutShimmer_banner);
        // The ad container and its shimmer placeholder are handed to AdManager.loadBanner together
        // with this activity. This step is the same whichever list is later shown.
        AdManager.loadBanner(this, findViewById(R.id.adsContainerBanner), shimmerLayoutBanner);

        // getIntExtra returns DEFAULT_POSITION when the extra is absent or was stored as a non-int
        // type, which makes weddingList the default screen.
        position = getIntent().getIntExtra("position", DEFAULT_POSITION);
        // getStringExtra yields null when the caller did not supply a title; the value is passed
        // on unchanged.
        title = getIntent().getStringExtra("title");

        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.rvWeddingList);

        // The title comes from the caller rather than from a fixed resource, so the same layout
        // can carry a different heading for each list.
        toolbar.setTitle(title);

        // Back navigation is delegated to ToolbarBackClickListener, which receives this activity
        // and the constant 13 as given.
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 13));

        // Each entry takes, in order, a Bengali-calendar day-and-month label, a drawable resource
        // id, a Gregorian day-and-month label and a weekday name, all as literal text. Nothing
        // here computes or checks that the three labels agree, so edits must keep them consistent
        // by hand. Entries are appended in calendar order and the adapter receives them in that
        // order.
        weddingList.add(new IndexedEntry("6 বৈশাখ",R.drawable.food,"20 এপ্রিল", "বৃহস্পতিবার"));
        weddingList.add(new IndexedEntry("9 বৈশাখ",R.drawable.food,"23 এপ্রিল","রবিবার"));
        weddingList.add(new IndexedEntry("10 বৈশাখ",R.drawable.food,"24 এপ্রিল","সোমবার"));


        // Blank lines between groups are purely visual and have no effect on the list contents.
        weddingList.add(new IndexedEntry("19 বৈশাখ",R.drawable.food,"3 মে","বুধবার"));
        weddingList.add(new IndexedEntry("27 বৈশাখ",R.drawable.food,"11 মে","বৃহস্পতিবার"));
        weddingList.add(new IndexedEntry("28 বৈশাখ",R.drawable.food,"12 মে","শুক্রবার"));

        weddingList.add(new IndexedEntry("2 জ্যৈষ্ঠ",R.drawable.food,"17 মে","বুধবার"));
        weddingList.add(new IndexedEntry("6 জ্যৈষ্ঠ",R.drawable.food,"21 মে","রবিবার"));
        weddingList.add(new IndexedEntry("7 জ্যৈষ্ঠ",R.drawable.food,"22 মে","সোমবার"));

        weddingList.add(new IndexedEntry("14 জ্যৈষ্ঠ",R.drawable.food,"29 মে","সোমবার"));
        weddingList.add(new IndexedEntry("17 জ্যৈষ্ঠ",R.drawable.food,"1 জুন","বৃহস্পতিবার"));
        weddingList.add(new IndexedEntry("21 জ্যৈষ্ঠ",R.drawable.food,"5 জুন","সোমবার"));

        weddingList.add(new IndexedEntry("24 জ্যৈষ্ঠ",R.drawable.food,"8 জুন","বৃহস্পতিবার"));
        weddingList.add(new IndexedEntry("28 জ্যৈষ্ঠ",R.drawable.food,"12 জুন","সোমবার"));
        weddingList.add(new IndexedEntry("30 জ্যৈষ্ঠ",R.drawable.food,"14 জুন","বুধবার"));

        weddingList.add(new IndexedEntry("2 আষাঢ়",R.drawable.food,"18 জুন","রবিবার"));
        weddingList.add(new IndexedEntry("12 আষাঢ়",R.drawable.food,"28 জুন","বুধবার"));
        weddingList.add(new IndexedEntry("13 আষাঢ়",R.drawable.food,"29 জুন","বৃহস্পতিবার"));

        weddingList.add(new IndexedEntry("14 আষাঢ়",R.drawable.food,"30 জুন","শুক্রবার"));
        weddingList.add(new IndexedEntry("17 আষাঢ়",R.drawable.food,"3 জুলাই","সোমবার"));
        weddingList.add(new IndexedEntry("19 আষাঢ়",R.drawable.food,"5 জুলাই","বুধবার"));

        weddingList.add(new IndexedEntry("20 আষাঢ়",R.drawable.food,"6 জুলাই","বৃহস্পতিবার"));
        weddingList.add(new IndexedEntry("23 আষাঢ়",R.drawable.food,"9 জুলাই","রবিবার"));
        weddingList.add(new IndexedEntry("24 আষাঢ়",R.drawable.food,"10 জুলাই","সোমবার"));

        weddingList.add(new IndexedEntry("28 আষাঢ়",R.drawable.food,"14 জুলাই","শুক্রবার"));
        // The list moves straight from আষাঢ় entries to ভাদ্র entries with nothing in between. No
        // rule here requires every month to appear.
        weddingList.add(new IndexedEntry("3 ভাদ্র",R.drawable.food,"21 আগস্ট","সোমবার"));
        weddingList.add(new IndexedEntry("6 ভাদ্র",R.drawable.food,"24 আগস্ট","বৃহস্পতিবার"));

        weddingList.add(new IndexedEntry("10 ভাদ্র",R.drawable.food,"28 আগস্ট","সোমবার"));
        weddingList.add(new IndexedEntry("17 ভাদ্র",R.drawable.food,"4 সেপ্টেম্বর","সোমবার"));
        weddingList.add(new IndexedEntry("20 ভাদ্র",R.drawable.food,"7 সেপ্টেম্বর","বৃহস্পতিবার"));

        weddingList.add(new IndexedEntry("28 ভাদ্র",R.drawable.food,"15 সেপ্টেম্বর","শুক্রবার"));
        weddingList.add(new IndexedEntry("2 আশ্বিন",R.drawable.food,"20 সেপ্টেম্বর","বুধবার"));
        weddingList.add(new IndexedEntry("3 আশ্বিন",R.drawable.food,"21 সেপ্টেম্বর","বৃহস্পতিবার"));
        weddingList.add(new IndexedEntry("7 আশ্বিন",R.drawable.food,"25 সেপ্টেম্বর","সোমবার"));

        weddingList.add(new IndexedEntry("11 আশ্বিন",R.drawable.food,"29 সেপ্টেম্বর","শুক্রবার"));
        weddingList.add(new IndexedEntry("13 আশ্বিন",R.drawable.food,"1 অক্টোবর","রবিবার"));
        weddingList.add(new IndexedEntry("16 আশ্বিন",R.drawable.food,"4 অক্টোবর","বুধবার"));

        weddingList.add(new IndexedEntry("23 আশ্বিন",R.drawable.food,"11 অক্টোবর","বুধবার"));
        weddingList.add(new IndexedEntry("24 আশ্বিন",R.drawable.food,"12 অক্টোবর","বৃহস্পতিবার"));
        weddingList.add(new IndexedEntry("28 আশ্বিন",R.drawable.food,"16 অক্টোবর","সোমবার"));

        weddingList.add(new IndexedEntry("2 কার্তিক",R.drawable.food,"20 অক্টোবর","শুক্রবার"));
        weddingList.add(new IndexedEntry("4 কার্তিক",R.drawable.food,"22 অক্টোবর","রবিবার"));
        weddingList.add(new IndexedEntry("8 কার্তিক",R.drawable.food,"27 অক্টোবর","শুক্রবার"));

        weddingList.add(new IndexedEntry("23 কার্তিক",R.drawable.food,"10 নভেম্বর","শুক্রবার"));
        weddingList.add(new IndexedEntry("29 কার্তিক",R.drawable.food,"16 নভেম্বর","বৃহস্পতিবার"));

        weddingList.add(new IndexedEntry("6 অগ্রহায়ণ",R.drawable.food,"23 নভেম্বর","বৃহস্পতিবার"));
        weddingList.add(new IndexedEntry("7 অগ্রহায়ণ",R.drawable.food,"24 নভেম্বর","শুক্রবার"));
        weddingList.add(new IndexedEntry("12 অগ্রহায়ণ",R.drawable.food,"29 নভেম্বর","বুধবার"));

        weddingList.add(new IndexedEntry("21 অগ্রহায়ণ",R.drawable.food,"8 ডিসেম্বর","শুক্রবার"));
        weddingList.add(new IndexedEntry("23 অগ্রহায়ণ",R.drawable.food,"10 ডিসেম্বর","রবিবার"));
        weddingList.add(new IndexedEntry("26 অগ্রহায়ণ",R.drawable.food,"13 ডিসেম্বর","বুধবার"));
        weddingList.add(new IndexedEntry("28 অগ্রহায়ণ",R.drawable.food,"15 ডিসেম্বর","শুক্রবার"));

        // From this point the Gregorian labels continue into the following calendar year's months.
        // No year value is stored anywhere, so ordering rests only on the position of each add
        // call.
        weddingList.add(new IndexedEntry("2 মাঘ",R.drawable.food,"17 জানুয়ারি","বুধবার"));
        weddingList.add(new IndexedEntry("3 মাঘ",R.drawable.food,"18 জানুয়ারি","বৃহস্পতিবার"));

        weddingList.add(new IndexedEntry("6 মাঘ",R.drawable.food,"21 জানুয়ারি","রবিবার"));
        weddingList.add(new IndexedEntry("7 মাঘ",R.drawable.food,"22 জানুয়ারি","সোমবার"));
        weddingList.add(new IndexedEntry("13 মাঘ",R.drawable.food,"28 জানুয়ারি","রবিবার"));

        weddingList.add(new IndexedEntry("16 মাঘ",R.drawable.food,"31 জানুয়ারি","বুধবার"));
        weddingList.add(new IndexedEntry("17 মাঘ",R.drawable.food,"1 ফেব্রুয়ারি","বৃহস্পতিবার"));
        weddingList.add(new IndexedEntry("18 মাঘ",R.drawable.food,"2 ফেব্রুয়ারি","শুক্রবার"));
        weddingList.add(new IndexedEntry("24 মাঘ",R.drawable.food,"8 ফেব্রুয়ারি","বৃহস্পতিবার"));

        // The ফাল্গুন block is the last and largest group, with ten entries, and forms the tail of
        // the list.
        weddingList.add(new IndexedEntry("1 ফাল্গুন",R.drawable.food,"14 ফেব্রুয়ারি","বুধবার"));
        weddingList.add(new IndexedEntry("6 ফাল্গুন",R.drawable.food,"19 ফেব্রুয়ারি","সোমবার"));
        weddingList.add(new IndexedEntry("13 ফাল্গুন",R.drawable.food,"26 ফেব্রুয়ারি","সোমবার"));
        weddingList.add(new IndexedEntry("16 ফাল্গুন",R.drawable.food,"29 ফেব্রুয়ারি","বৃহস্পতিবার"));
        weddingList.add(new IndexedEntry("17 ফাল্গুন",R.drawable.food,"1 মার্চ","শুক্রবার"));
        weddingList.add(new IndexedEntry("19 ফাল্গুন",R.drawable.food,"3 মার্চ","রবিবার"));
        weddingList.add(new IndexedEntry("22 ফাল্গুন",R.drawable.food,"6 মার্চ","বুধবার"));
        weddingList.add(new IndexedEntry("24 ফাল্গুন",R.drawable.food,"8 মার্চ","শুক্রবার"));
        weddingList.add(new IndexedEntry("27 ফাল্গুন",R.drawable.food,"11 মার্চ","সোমবার"));
        weddingList.add(new IndexedEntry("29 ফাল্গুন",R.drawable.food,"13 মার্চ","বুধবার"));

        // Built from the same literal pattern as weddingList, with R.drawable.haldi as the icon.
        // Neither list is derived from the other, so any date correction must be made in both
        // blocks separately.
        haldiList.add(new IndexedEntry("6 বৈশাখ",R.drawable.haldi,"20 এপ্রিল", "বৃহস্পতিবার"));
        haldiList.add(new IndexedEntry("9 বৈশাখ",R.drawable.haldi,"23 এপ্রিল","রবিবার"));
        haldiList.add(new IndexedEntry("10 বৈশাখ",R.drawable.haldi,"24 এপ্রিল","সোমবার"));


        haldiList.add(new IndexedEntry("19 বৈশাখ",R.drawable.haldi,"3 মে","বুধবার"));
        // This entry differs from the one at the same place in weddingList. It is the first of
        // several spots where the two selections diverge, so copying one block over the other
        // would change which days are listed.
        haldiList.add(new IndexedEntry("23 বৈশাখ",R.drawable.haldi,"7 মে","রবিবার"));
        haldiList.add(new IndexedEntry("28 বৈশাখ",R.drawable.haldi,"12 মে","শুক্রবার"));

        haldiList.add(new IndexedEntry("2 জ্যৈষ্ঠ",R.drawable.haldi,"17 মে","বুধবার"));
        haldiList.add(new IndexedEntry("6 জ্যৈষ্ঠ",R.drawable.haldi,"21 মে","রবিবার"));
        haldiList.add(new IndexedEntry("7 জ্যৈষ্ঠ",R.drawable.haldi,"22 মে","সোমবার"));

        haldiList.add(new IndexedEntry("14 জ্যৈষ্ঠ",R.drawable.haldi,"29 মে","সোমবার"));
        haldiList.add(new IndexedEntry("17 জ্যৈষ্ঠ",R.drawable.haldi,"1 জুন","বৃহস্পতিবার"));
        haldiList.add(new IndexedEntry("21 জ্যৈষ্ঠ",R.drawable.haldi,"5 জুন","সোমবার"));

        haldiList.add(new IndexedEntry("24 জ্যৈষ্ঠ",R.drawable.haldi,"8 জুন","বৃহস্পতিবার"));
        haldiList.add(new IndexedEntry("28 জ্যৈষ্ঠ",R.drawable.haldi,"12 জুন","সোমবার"));
        haldiList.add(new IndexedEntry("30 জ্যৈষ্ঠ",R.drawable.haldi,"14 জুন","বুধবার"));

        haldiList.add(new IndexedEntry("2 আষাঢ়",R.drawable.haldi,"18 জুন","রবিবার"));
        haldiList.add(new IndexedEntry("12 আষাঢ়",R.drawable.haldi,"28 জুন","বুধবার"));
        haldiList.add(new IndexedEntry("13 আষাঢ়",R.drawable.haldi,"29 জুন","বৃহস্পতিবার"));

        // This আষাঢ় group has four rows, while weddingList lists three more আষাঢ় days that are
        // absent here.
        haldiList.add(new IndexedEntry("17 আষাঢ়",R.drawable.haldi,"3 জুলাই","সোমবার"));
        haldiList.add(new IndexedEntry("20 আষাঢ়",R.drawable.haldi,"6 জুলাই","বৃহস্পতিবার"));
        haldiList.add(new IndexedEntry("24 আষাঢ়",R.drawable.haldi,"10 জুলাই","সোমবার"));
        haldiList.add(new IndexedEntry("28 আষাঢ়",R.drawable.haldi,"14 জুলাই","শুক্রবার"));

        haldiList.add(new IndexedEntry("3 ভাদ্র",R.drawable.haldi,"21 আগস্ট","সোমবার"));
        haldiList.add(new IndexedEntry("6 ভাদ্র",R.drawable.haldi,"24 আগস্ট","বৃহস্পতিবার"));
        haldiList.add(new IndexedEntry("10 ভাদ্র",R.drawable.haldi,"28 আগস্ট","সোমবার"));

        haldiList.add(new IndexedEntry("17 ভাদ্র",R.drawable.haldi,"4 সেপ্টেম্বর","সোমবার"));
        haldiList.add(new IndexedEntry("20 ভাদ্র",R.drawable.haldi,"7 সেপ্টেম্বর","বৃহস্পতিবার"));
        haldiList.add(new IndexedEntry("28 ভাদ্র",R.drawable.haldi,"15 সেপ্টেম্বর","শুক্রবার"));

        haldiList.add(new IndexedEntry("2 আশ্বিন",R.drawable.haldi,"20 সেপ্টেম্বর","বুধবার"));
        haldiList.add(new IndexedEntry("3 আশ্বিন",R.drawable.haldi,"21 সেপ্টেম্বর","বৃহস্পতিবার"));
        haldiList.add(new IndexedEntry("7 আশ্বিন",R.drawable.haldi,"25 সেপ্টেম্বর","সোমবার"));

        haldiList.add(new IndexedEntry("11 আশ্বিন",R.drawable.haldi,"29 সেপ্টেম্বর","শুক্রবার"));
        haldiList.add(new IndexedEntry("13 আশ্বিন",R.drawable.haldi,"1 অক্টোবর","রবিবার"));
        haldiList.add(new IndexedEntry("16 আশ্বিন",R.drawable.haldi,"4 অক্টোবর","বুধবার"));

        haldiList.add(new IndexedEntry("23 আশ্বিন",R.drawable.haldi,"11 অক্টোবর","বুধবার"));
        haldiList.add(new IndexedEntry("24 আশ্বিন",R.drawable.haldi,"12 অক্টোবর","বৃহস্পতিবার"));
        haldiList.add(new IndexedEntry("28 আশ্বিন",R.drawable.haldi,"16 অক্টোবর","সোমবার"));

        haldiList.add(new IndexedEntry("2 কার্তিক",R.drawable.haldi,"20 অক্টোবর","শুক্রবার"));
        haldiList.add(new IndexedEntry("4 কার্তিক",R.drawable.haldi,"22 অক্টোবর","রবিবার"));
        haldiList.add(new IndexedEntry("8 কার্তিক",R.drawable.haldi,"27 অক্টোবর","শুক্রবার"));

        // These four কার্তিক rows include two days with no counterpart in weddingList, where the
        // matching group has only two rows.
        haldiList.add(new IndexedEntry("11 কার্তিক",R.drawable.haldi,"29 অক্টোবর","রবিবার"));
        haldiList.add(new IndexedEntry("15 কার্তিক",R.drawable.haldi,"2 নভেম্বর","বৃহস্পতিবার"));
        haldiList.add(new IndexedEntry("23 কার্তিক",R.drawable.haldi,"10 নভেম্বর","শুক্রবার"));
        haldiList.add(new IndexedEntry("29 কার্তিক",R.drawable.haldi,"16 নভেম্বর","বৃহস্পতিবার"));

        haldiList.add(new IndexedEntry("6 অগ্রহায়ণ",R.drawable.haldi,"23 নভেম্বর","বৃহস্পতিবার"));
        haldiList.add(new IndexedEntry("7 অগ্রহায়ণ",R.drawable.haldi,"24 নভেম্বর","শুক্রবার"));
        haldiList.add(new IndexedEntry("12 অগ্রহায়ণ",R.drawable.haldi,"29 নভেম্বর","বুধবার"));

        haldiList.add(new IndexedEntry("21 অগ্রহায়ণ",R.drawable.haldi,"8 ডিসেম্বর","শুক্রবার"));
        haldiList.add(new IndexedEntry("23 অগ্রহায়ণ",R.drawable.haldi,"10 ডিসেম্বর","রবিবার"));
        haldiList.add(new IndexedEntry("26 অগ্রহায়ণ",R.drawable.haldi,"13 ডিসেম্বর","বুধবার"));
        haldiList.add(new IndexedEntry("28 অগ্রহায়ণ",R.drawable.haldi,"15 ডিসেম্বর","শুক্রবার"));

        haldiList.add(new IndexedEntry("2 মাঘ",R.drawable.haldi,"17 জানুয়ারি","বুধবার"));
        haldiList.add(new IndexedEntry("3 মাঘ",R.drawable.haldi,"18 জানুয়ারি","বৃহস্পতিবার"));

        haldiList.add(new IndexedEntry("6 মাঘ",R.drawable.haldi,"21 জানুয়ারি","রবিবার"));
        haldiList.add(new IndexedEntry("7 মাঘ",R.drawable.haldi,"22 জানুয়ারি","সোমবার"));
        haldiList.add(new IndexedEntry("13 মাঘ",R.drawable.haldi,"28 জানুয়ারি","রবিবার"));

        haldiList.add(new IndexedEntry("16 মাঘ",R.drawable.haldi,"31 জানুয়ারি","বুধবার"));
        haldiList.add(new IndexedEntry("17 মাঘ",R.drawable.haldi,"1 ফেব্রুয়ারি","বৃহস্পতিবার"));
        haldiList.add(new IndexedEntry("18 মাঘ",R.drawable.haldi,"2 ফেব্রুয়ারি","শুক্রবার"));
        haldiList.add(new IndexedEntry("24 মাঘ",R.drawable.haldi,"8 ফেব্রুয়ারি","বৃহস্পতিবার"));

        haldiList.add(new IndexedEntry("1 ফাল্গুন",R.drawable.haldi,"14 ফেব্রুয়ারি","বুধবার"));
        haldiList.add(new IndexedEntry("6 ফাল্গুন",R.drawable.haldi,"19 ফেব্রুয়ারি","সোমবার"));
        haldiList.add(new IndexedEntry("13 ফাল্গুন",R.drawable.haldi,"26 ফেব্রুয়ারি","সোমবার"));
        haldiList.add(new IndexedEntry("16 ফাল্গুন",R.drawable.haldi,"29 ফেব্রুয়ারি","বৃহস্পতিবার"));
        haldiList.add(new IndexedEntry("17 ফাল্গুন",R.drawable.haldi,"1 মার্চ ","শুক্রবার"));
        haldiList.add(new IndexedEntry("19 ফাল্গুন",R.drawable.haldi,"3 মার্চ ","রবিবার"));
        haldiList.add(new IndexedEntry("22 ফাল্গুন",R.drawable.haldi,"6 মার্চ ","বুধবার"));
        haldiList.add(new IndexedEntry("24 ফাল্গুন",R.drawable.haldi,"8 মার্চ ","শুক্রবার"));
        haldiList.add(new IndexedEntry("27 ফাল্গুন",R.drawable.haldi,"11 মার্চ ","সোমবার"));
        haldiList.add(new IndexedEntry("29 ফাল্গুন",R.drawable.haldi,"13 মার্চ ","বুধবার"));

        // Only the exact value 0 selects weddingList; every other int, including negatives, falls
        // into the else branch.
        if (position == 0)
        {
            // The adapter is given this activity, the chosen list field itself (no copy is made
            // here) and the constant 3. The list must already be fully filled at this point,
            // because no rows are added after the adapter is set.
            DateListAdapter calendarAdapter = new DateListAdapter(this, weddingList, 3);
            recyclerView.setAdapter(calendarAdapter);
        }

        else
        {
            // Identical to the other branch apart from passing haldiList, so the two screens
            // differ only in their data and icon.
            DateListAdapter calendarAdapter = new DateListAdapter(this, haldiList, 3);
            recyclerView.setAdapter(calendarAdapter);
        }
    }
}
