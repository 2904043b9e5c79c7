/*
 * Builds a screen that lists observance days for the whole year in twelve scrollable lists, one
 * for each month, and shows an adaptive banner ad at the same time. Everything happens once, in
 * onCreate. The layout is inflated first, then the ad is requested and the toolbar and share
 * button get click handlers. After that, each month's list gets an adapter built from a hard-coded
 * Bengali string that has been split into rows. No state is shared between the lists; each holds
 * its own array of rows.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.MultiTypeAdapter;
import app.ui.InternationalDayClickListener;

import app.ads.BaseNetworkActivity;
import app.ads.AdManager;

/**
 * Screen that shows the yearly list of observance days. It inherits its base behaviour from
 * BaseNetworkActivity, and the only work it adds is in onCreate.
 */
public class InternationalDayActivity extends BaseNetworkActivity {

    /**
     * Index passed to the click listener for the toolbar's navigation button. The share button
     * passes the literal 1 instead, so the index is the only value that tells the two handlers
     * apart.
     */
    public static final int defaultIndex = 0;
    /**
     * One RecyclerView per month, January to December. They are all null until onCreate assigns
     * them, so code that reads these public fields must not run before the layout is set.
     */
    public RecyclerView januaryEvents, februaryEvents, marchEvents, aprilEvents,  mayEvents, juneEvents, julyEvents, augustEvents, septemberEvents, octoberEvents, novemberEvents, decemberEvents;

    /**
     * The method is final, so a subclass cannot replace this setup; it can only change what
     * BaseNetworkActivity does before or around it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the activity uses its window. It
        // also lets BaseNetworkActivity do its own setup before any view is looked up.
        super.onCreate(savedInstanceState);
        // This must come before every findViewById call below. Without an inflated layout, each
        // lookup returns null and the setNavigationOnClickListener and setAdapter calls would
        // throw NullPointerException.
        setContentView(R.layout.activity_international_day);


        // The shimmer layout is passed along with the ad container, so AdManager gets both the
        // placeholder view and the slot the banner goes into.
        ShimmerFrameLayout adsShimmerLayoutBanner = findViewById(R.id.layoutShimmer_banner);
        // The banner is requested before the twelve adapters are built. The ad load is started
        // first, and the lists are filled after it.
        AdManager.loadAdaptiveBanner(this, findViewById(R.id.adsContainerBanner), adsShimmerLayoutBanner);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new InternationalDayClickListener(this, defaultIndex));
        // The same InternationalDayClickListener class serves the share image, built with index 1.
        // The toolbar above uses index 0 through defaultIndex.
        findViewById(R.id.imgShare).setOnClickListener(new InternationalDayClickListener(this, 1));

        // The ids text1 to text12 map to January through December in order. If the layout pairs an
        // id with a different view type, the generic cast in findViewById throws
        // ClassCastException here.
        januaryEvents = findViewById(R.id.text1);
        februaryEvents = findViewById(R.id.text2);
        marchEvents = findViewById(R.id.text3);
        aprilEvents = findViewById(R.id.text4);
        mayEvents = findViewById(R.id.text5);
        juneEvents = findViewById(R.id.text6);
        julyEvents = findViewById(R.id.text7);
        augustEvents = findViewById(R.id.text8);
        septemberEvents = findViewById(R.id.text9);
        octoberEvents = findViewById(R.id.text10);
        novemberEvents = findViewById(R.id.text11);
        // By this point all twelve fields must be non-null, because each one gets setAdapter
        // called on it below.
        decemberEvents = findViewById(R.id.text12);


        // Each month's entries are one concatenated string split on the exact sequence "<br>\n". A
        // line ending in that sequence becomes its own item. The last line keeps whatever tag it ends with,
        // which the adapter drops, as nothing follows it to split on. Items appear in the order written, so keep each
        // month sorted by day. For example, "১ ...<br>\n" + "৬ ...<br>\n" + "৩১ ...</br>" yields
        // three items. All twelve months pass the same 1, 0 to MultiTypeAdapter, so they render
        // alike.
        januaryEvents.setAdapter(new MultiTypeAdapter(("১ জানুয়ারি বিশ্ব পরিবার দিবস<br>\n" +
                "৬ জানুয়ারি বিশ্ব যুদ্ধ অনাথ শিশু দিস <br>\n" +
                "১০ জানুয়ারি শেখ মুজিবুর রহমানের স্বদেশ প্রত্যাবর্তন দিবস<br>\n" +
                "১৯ জানুয়ারি জাতীয় শিক্ষক দিবস<br>\n" +
                "২০ জানুয়ারি শহীদ আসাদ দিবস<br>\n" +
                "২৪ জানুয়ারি গণ অভ্যুত্থান দিবস<br>\n" +
                "২৫ জানুয়ারি কম্পিউটারে বাংলা প্রচলন দিবস<br>\n" +
                "২৬ জানুয়ারি আন্তর্জাতিক শুল্ক দিবস<br>\n" +
                "২৭ জানুয়ারি আন্তর্জাতিক হলোকস্ট স্মরণ দিবস<br>\n" +
                "২৮ জানুয়ারি তথ্য সুরক্ষা দিবস (Data Protection Day), সলঙ্গা দিবস<br>\n" +
                "৩১ জানুয়ারি স্ত্রীকে ভালোবাসার দিন বা লাভ ইওর ওয়াইফ ডে (জাপানে পালন করা হয়)<br>\n" +
                "জানুয়ারির শেষ রবিবার আন্তর্জাতিক কুষ্ঠ দিবস</br>").split("<br>\n"), 1, 0));


        // String.split reads its argument as a regular expression. "<br>\n" contains no regex
        // metacharacters, so it matches literally, and split discards trailing empty strings. This
        // string has 15 dated entries and ends in "<br>" with no newline, so the array has exactly
        // 15 elements.
        februaryEvents.setAdapter(new MultiTypeAdapter(("২ ফেব্রুয়ারি বিশ্ব জলাভূমি দিবস<br>\n" +
                "৪ ফেব্রুয়ারি বিশ্ব ক্যান্সার দিবস<br>\n" +
                "৫ ফেব্রুয়ারি কাশ্মীর দিবস<br>\n" +
                "৬ ফেব্রুয়ারি International Day against Female Genital Mutilation<br>\n" +
                "৭ ফেব্রুয়ারি বাংলা ইশারা ভাষা দিবস<br>\n" +
                "১২ ফেব্রুয়ারি ডারউইন দিবস এবং বিশ্ব রোগী দিবস (World Day of the Sick)<br>\n" +
                "১৩ ফেব্রুয়ারি বিশ্ব বেতার দিবস (World Radio Day<br>\n" +
                "১৪ ফেব্রুয়ারি ভ্যালেন্টাইন’স ডে, সুন্দরবন দিবস<br>\n" +
                "১৫ ফেব্রুয়ারি বিশ্ব শিশু ক্যান্সার দিবস<br>\n" +
                "২০ ফেব্রুয়ারি বিশ্ব সামাজিক ন্যায়বিচার দিবস (World Day of Social Justice)<br>\n" +
                "২১ ফেব্রুয়ারি আন্তর্জাতিক মাতৃভাষা দিবস<br>\n" +
                "২২ ফেব্রুয়ারি বিশ্ব স্কাউট দিবস<br>\n" +
                "২৩ ফেব্রুয়ারি বিশ্ব শান্তি ও সমঝোতা দিবস<br>\n" +
                "২৪ ফেব্রুয়ারি আল কুদস দিবস<br>\n" +
                "২৮ ফেব্রুয়ারি ডায়াবেটিস সচেতনতা দিবস<br>").split("<br>\n"), 1, 0));


        // The closing "<br>" sits on its own line before the split call, but it still ends the
        // same concatenated string. The 18 dated entries, from the 2nd to the 31st, split into 18
        // rows.
        marchEvents.setAdapter(new MultiTypeAdapter(("২ মার্চ জাতীয় পতাকা দিবস<br>\n" +
                "৩ মার্চ বিশ্ব বই দিবস<br>\n" +
                "৪ মার্চ বিশ্ব যৌন নিপীড়ন বিরোধী দিবস<br>\n" +
                "৮ মার্চ আন্তর্জাতিক নারী দিবস<br>\n" +
                "১১ মার্চ রাষ্ট্রভাষা দিবস<br>\n" +
                "১৩ মার্চ আন্তর্জাতিক রোটারী দিবস<br>\n" +
                "১৪ মার্চ আন্তর্জাতিক নদী রক্ষা দিবস, বিশ্ব পাই (π) দিবস<br>\n" +
                "১৫ মার্চ বিশ্ব ভোক্তা অধিকার দিবস, পঙ্গু দিবস<br>\n" +
                "১৭ মার্চ বাংলাদেশের প্রতিষ্ঠাতা রাষ্ট্রপতি শেখ মুজিবুর রহমানের জন্মদিন, জাতীয় শিশু দিবস<br>\n" +
                "২০ মার্চ বিশ্ব শিশু ও যুব থিয়েটার দিবস<br>\n" +
                "২১ মার্চ বিশ্ব নিদ্রা দিবস (World Sleep Day), বিশ্ব বনায়ন দিবস, আন্তর্জাতিক বর্ণবৈষম্য দূরীকরণ দিবস<br>\n" +
                "২২ মার্চ বিশ্ব জল দিবস<br>\n" +
                "২৩ মার্চ বিশ্ব আবহাওয়া দিবস, পতাকা উত্তোলন দিবস<br>\n" +
                "২৪ মার্চ বিশ্ব যক্ষা দিবস, আন্তর্জাতিক আর্কাইভ দিবস<br>\n" +
                "২৫ মার্চ দাসপ্রথার শিকার এবং ট্রান্সআটলান্টিক দাস বাণিজ্যের শিকার ব্যক্তিদের স্মরণে আন্তর্জাতিক দিবস<br>\n" +
                "২৬ মার্চ বাংলাদেশের স্বাধীনতা দিবস ও জাতীয় দিবস<br>\n" +
                "২৭ মার্চ বিশ্ব নাটক দিবস<br>\n" +
                "৩১ মার্চ জাতীয় দুর্যোগ মোকাবিলা দিবস<br>"
        ).split("<br>\n"), 1, 0));


        // April has 22 entries, and the last one ends in "</br>" like January. Because that tag is
        // not "<br>\n", the split leaves it attached to the 29 April row.
        aprilEvents.setAdapter(new MultiTypeAdapter(("২ এপ্রিল বিশ্ব অটিজম সচেতনতা দিবস, ঢাকার কেরানীগঞ্জ গণহত্যা দিবস, জাতীয় প্রতিবন্ধী দিবস, বিশ্ব শিশু বই দিবস<br>\n" +
                "৩ এপ্রিল জাতীয় চলচ্চিত্র দিবস<br>\n" +
                "৪ এপ্রিল আন্তর্জাতিক খনি নিরাপত্তা দিবস<br>\n" +
                "৫ এপ্রিল প্রতিবন্ধী দিবস<br>\n" +
                "৭ এপ্রিল বিশ্ব স্বাস্থ্য দিবস, রোয়ান্ডার গণহত্যা স্মরণ দিবস<br>\n" +
                "৮ এপ্রিল ইস্টার সানডে<br>\n" +
                "১০ এপ্রিল স্বাধীন বাংলাদেশ সরকার গঠন দিবস<br>\n" +
                "১২ এপ্রিল বিশ্ব মহাকাশ ও বিমান চলাচল দিবস<br>\n" +
                "১৪ এপ্রিল ১লা বৈশাখ, বাংলা বছরের প্রথম দিন<br>\n" +
                "১৬ এপ্রিল বিশ্ব কুষ্ঠ দিবস<br>\n" +
                "১৭ এপ্রিল বিশ্ব হিমোফিলিয়া (Haemophilia) দিবস<br>\n" +
                "১৮ এপ্রিল বিশ্ব ঐতিহ্য দিবস<br>\n" +
                "২০ এপ্রিল চীনা ভাষা দিবস<br>\n" +
                "২১ এপ্রিল বিশ্ব সৃজনশীলতা এবং উদ্ভাবন দিবস <br>\n" +
                "২২ এপ্রিল বিশ্ব ধরিত্রী দিবস, ইংরেজী ভাষা দিবস<br>\n" +
                "২৩ এপ্রিল বিশ্ব পুস্তক এবং কপিরাইট দিবস<br>\n" +
                "২৪ এপ্রিল ওয়ার্ল্ড ল্যাব এনিমেলস ডে<br>\n" +
                "২৫ এপ্রিল বিশ্ব ম্যালেরিয়া দিবস<br>\n" +
                "২৬ এপ্রিল বিশ্ব মেধাসত্ত্ব দিবস<br>\n" +
                "২৭ এপ্রিল এ কে ফজলুল হকের মৃত্যুবার্ষিকী, আন্তর্জাতিক শব্দ সচেতনতা দিবস, বিশ্ব নকশা দিবস<br>\n" +
                "২৮ এপ্রিল আন্তর্জাতিক শ্রমিক স্মরণ দিবস (International Worker’s Memorial Day)<br>\n" +
                "২৯ এপ্রিল বিশ্ব নৃত্য দিবস, বিশ্ব ইচ্ছাপূরণ দিবস</br>").split("<br>\n"), 1, 0));


        // Any "<br>\n", even one in the middle of an entry, starts a new row. Here the text after
        // the trailing comma on the 3 May entry becomes a row with no date of its own.
        mayEvents.setAdapter(new MultiTypeAdapter(("১ মে আন্তর্জাতিক শ্রমিক দিবস<br>\n" +
                "৩ মে সংবাদপত্র স্বাধীনতা দিবস, বিশ্ব গণমাধ্যম দিবস, আন্তর্জাতিক সূর্য দিবস,<br>\n" +
                "বিশ্ব অ্যাজমা দিবস<br>\n" +
                "৪ মে কয়লা খনি শ্রমিক দিবস<br>\n" +
                "৫ মে বিশ্ব এথলেটিকস দিবস, বৃটিশ বিরোধী আন্দোলনের সংগ্রামী নেতা প্রীতিলতা ওয়াদ্দেদার এই দিন জন্মগ্রহণ করেন<br>\n" +
                "৮ মে বিশ্ব রেড ক্রস এবং রেড ক্রিসেন্ট দিবস, ২য় বিশ্বযুদ্ধে নিহতদের স্মরণ দিবস, রবীন্দ্র জন্মজয়ন্তী (২৫ বৈশাখ)<br>\n" +
                "১২ মে আন্তর্জাতিক নার্স দিবস, বিশ্ব পরিযায়ী পাখি দিবস (World migratory bird day) (১২ ও ১৩ মে)<br>\n" +
                "১৩ মে আন্তর্জাতিক ফৌজদারী আদালত দিবস, বিশ্ব পরিযায়ী পাখি দিবস (World migratory bird day) (১২ ও ১৩ মে)<br>\n" +
                "১৫ মে পরিবার দিবস<br>\n" +
                "১৬ মে ফারাক্কা লং মার্চ দিবস বা ফারাক্কা দিবস<br>\n" +
                "১৭ মে ওয়ার্ল্ড ইনফরমেশন সোসাইটি ডে, বিশ্ব টেলি যোগাযোগ দিবস, বিশ্ব উচ্চ রক্তচাপ দিবস<br>\n" +
                "১৮ মে বিশ্ব জাদুঘর দিবস<br>\n" +
                "১৯ মে বিশ্ব হেপাটাইটিস দিবস<br>\n" +
                "২০ মে বিশ্ব পরিমাপবিদ্যা দিবস (World Metrology Day), চা শ্রমিক হত্যা দিবস<br>\n" +
                "২১ মে বিশ্ব সাংস্কৃতিক বৈচিত্র সংলাপ দিবস<br>\n" +
                "২২ মে আন্তর্জাতিক জীববৈচিত্র দিবস<br>\n" +
                "২৩ মে বিশ্ব কচ্ছপ দিবস<br>\n\n" +
                "২৮ মে বিশ্ব নিরাপদ মাতৃত্ব দিবস, শিল্পাচার্য জয়নুল আবেদীনের মৃত্যুবার্ষিকী<br>\n" +
                "২৯ মে জাতিসংঘ শান্তিরক্ষী দিবস<br>\n" +
                "৩০ মে প্রয়াত রাষ্ট্রপতি ও বিএনপির প্রতিষ্ঠাতা জিয়াউর রহমানের মৃত্যুবার্ষিকী<br>\n" +
                "৩১ মে বিশ্ব তামাকমুক্ত দিবস<br>").split("<br>\n"), 1, 0));


        // 16 entries give 16 rows. A line may carry several observances separated by commas, and
        // they stay together as one row because only "<br>\n" splits.
        juneEvents.setAdapter(new MultiTypeAdapter(("৪ জুন আগ্রাসনের শিকার শিশু দিবস (International Day of Innocent Children Victims of Aggression)<br>\n" +
                "৫ জুন বিশ্ব পরিবেশ দিবস<br>\n" +
                "৭ জুন ছয় দফা দিবস<br>\n" +
                "৮ জুন বিশ্ব ব্রেইন টিউমার দিবস, বিশ্ব মহাসাগর দিবস<br>\n" +
                "১২ জুন বিশ্ব শিশুশ্রম বিরোধী দিবস<br>\n" +
                "১৩ জুন নারী উত্যক্তকরণ প্রতিরোধ দিবস<br>\n" +
                "১৪ জুন বিশ্ব রক্তদাতা দিবস<br>\n" +
                "১৬ জুন সংবাদপত্রের কালো দিবস<br>\n" +
                "১৭ জুন বিশ্ব খরা ও মরুকরণরোধী দিবস, ভাষা সৈনিক গাজীউল হকের মৃত্যুবার্ষিকী<br>\n" +
                "১৮ জুন আন্তর্জাতিক পিকনিক দিবস<br>\n" +
                "২০ জুন বিশ্ব শরণার্থী দিবস,<br>\n" +
                "২১ জুন বিশ্ব সংগীত দিবস, সাংবাদিক নির্যাতন প্রতিরোধ দিবস<br>\n" +
                "২৩ জুন আন্তর্জাতিক অলিম্পিক দিবস, জাতিসংঘ পাবলিক সার্ভিস দিবস, পলাশী দিবস আওয়ামী লীগের প্রতিষ্ঠাবার্ষিকী<br>\n" +
                "২৬ জুন মাদকের অপব্যবহার এবং অবৈধ পাচার বিরোধী দিবস (International Day against Abuse of Narcotics and Illicit Smuggling), নির্যাতনের শিকারদের সহায়তা দিবস<br>\n" +
                "২৮ জুন সামাজিক ব্যবসা দিবস<br>\n" +
                "৩০ জুন সাঁওতাল বিদ্রোহ দিবস<br>").split("<br>\n"), 1, 0));

        // July is the shortest month here: 9 entries give a 9-element array. Text inside
        // parentheses, including Bengali numerals, is part of the row and has no effect on
        // splitting.
        julyEvents.setAdapter(new MultiTypeAdapter(("১ জুলাই আন্তর্জাতিক কৌতুক দিবস, চিকিৎসক দিবস, ঢাকা বিশ্ববিদ্যালয় দিবস<br>\n" +
                "২ জুলাই বিশ্ব ক্রিড়া সাংবাদিক দিবস<br>\n" +
                "৩ জুলাই জন্ম নিবন্ধন দিবস<br>\n" +
                "১০ জুলাই জাতীয় মূসক (মূল্য সংযোজন কর) দিবস<br>\n" +
                "১১ জুলাই বিশ্ব জনসংখ্যা দিবস<br>\n" +
                "১২ জুলাই মালালা দিবস (এটি মালার জন্মদিন, পূর্বে ১০ নভেম্বর মালালা দিবস হিসেবে পালনের সিদ্ধান্ত হয়েছিল।)<br>\n" +
                "১৮ জুলাই ম্যান্ডেলা দিবস (নেলসন ম্যান্ডেলার জন্মদিন)<br>\n" +
                "২৮ জুলাই বিশ্ব প্রকৃতি সংরক্ষণ দিবস, বিশ্ব হেপাটাইটিস দিবস<br>\n" +
                "২৯ জুলাই বিশ্ব বাঘ দিবস<br>").split("<br>\n"), 1, 0));


        // English and Bengali text can be mixed freely in one entry, as on the 30 August line. The
        // split only looks for the exact "<br>\n" sequence.
        augustEvents.setAdapter(new MultiTypeAdapter(("১ আগস্ট বিশ্ব মাতৃদুগ্ধ/স্তন্যদান(Breast-feeding) সপ্তাহ/দিবস<br>\n" +
                "৬ আগস্ট পরমাণু বোমা বিরোধী দিবস, হিরোশিমা দিবস<br>\n" +
                "৯ আগস্ট নাগাসাকি দিবস, বিশ্ব আদিবাসী দিবস<br>\n" +
                "১২ আগস্ট আন্তর্জাতিক যুব দিবস<br>\n" +
                "১৩ আগস্ট আন্তর্জাতিক বাহাতি দিবস<br>\n" +
                "১৫ আগস্ট জাতীয় শোক দিবস<br>\n" +
                "১৯ আগস্ট বিশ্ব ফটোগ্রাফি দিবস<br>\n" +
                "২০ আগস্ট বিশ্ব মশক দিবস<br>\n" +
                "২৩ আগস্ট দাস বাণিজ্য স্মরণ এবং রদ দিবস<br>\n\n" +
                "২৭ আগস্ট দিঘলিয়ার দেয়াড়া গণহত্যা দিবস<br>\n" +
                "৩০ আগস্ট International Day of the Victims of Enforced Disappearances<br>").split("<br>\n"), 1, 0));


        // The English CEDAW name in parentheses follows its own "<br>\n". It therefore renders as
        // a separate row directly under the 3 September row, and is not part of that row.
        septemberEvents.setAdapter(new MultiTypeAdapter(("৩ সেপ্টেম্বর নারীর প্রতি সব ধরনের বৈষম্য বিলোপ সনদ বা সিডও সনদ দিবস<br>\n" +
                "(Convention on the Elimination of All Forms of Discrimination against Women, CEDAW)<br>\n" +
                "৮ সেপ্টেম্বর বিশ্ব সাক্ষরতা দিবস<br>\n" +
                "১০ সেপ্টেম্বর বিশ্ব আত্নহত্যা বিরোধী দিবস<br>\n" +
                "১১ সেপ্টেম্বর বিশ্ব প্রাথমিক চিকিৎসা দিবস<br>\n" +
                "১৫ সেপ্টেম্বর আন্তর্জাতিক গণতন্ত্র দিবস, আন্তর্জাতিক প্রকৌশলী দিবস, জাতীয় আয়কর দিবস<br>\n" +
                "১৬ সেপ্টেম্বর বিশ্ব ওজন দিবস<br>\n" +
                "১৭ সেপ্টেম্বর মহান শিক্ষা দিবস<br>\n" +
                "১৮ সেপ্টেম্বর কৃষ্ণপুর গণহত্যা দিবস, বিশ্ব নৌ দিবস<br>\n" +
                "২১ সেপ্টেম্বর বিশ্ব শান্তি দিবস, বিশ্ব আলঝাইমার দিবস<br>\n" +
                "২২ সেপ্টেম্বর বিশ্ব গাড়িমুক্ত দিবস<br>\n" +
                "২৩ সেপ্টেম্বর প্রীতিলতার আত্নাহুতি দিবস<br>\n" +
                "২৪ সেপ্টেম্বর ওয়ার্ল্ড ক্লিন আপ ডে, মীনা দিবস<br>\n" +
                "২৭ সেপ্টেম্বর বিশ্ব পর্যটন দিবস<br>\n" +
                "২৮ সেপ্টেম্বর বিশ্ব জলাতঙ্ক দিবস, আন্তর্জাতিক তথ্য জানার অধিকার দিবস<br>\n" +
                "২৯ সেপ্টেম্বর ওয়ার্ল্ড হার্ট ডে<br>\n" +
                "২৯ সেপ্টেম্বর মাহমুদপুর গণহত্যা দিবস<br>\n" +
                "৩০ সেপ্টেম্বর বিশ্ব কন্যাশিশু দিবস<br>").split("<br>\n"), 1, 0));


        // October has 16 entries. Rows appear in the order written, so a new observance must go
        // between its neighbours by day for the list to stay sorted.
        octoberEvents.setAdapter(new MultiTypeAdapter(("১ অক্টোবর বিশ্ব নিরামিষাশী দিবস, বিশ্ব প্রবীণ দিবস<br>\n" +
                "২ অক্টোবর বিশ্ব প্রাণী দিবস, আন্তর্জাতিক সহিংসতা বিরোধী দিবস, পথশিশু দিবস<br>\n" +
                "৪ অক্টোবর ওয়ার্ল্ড এনিমেল ওয়েলফেয়ার ডে<br>\n" +
                "৫ অক্টোবর বিশ্ব শিক্ষক দিবস<br>\n" +
                "৮ অক্টোবর বিশ্ব মানবিক তৎপরতা দিবস<br>\n" +
                "৯ অক্টোবর বিশ্ব ডাক দিবস<br>\n" +
                "১০ অক্টোবর বিশ্ব মানসিক স্বাস্থ্য দিবস, স্তন ক্যান্সার সচেতনতা দিবস<br>\n" +
                "১২ আক্টোবর বিশ্ব আর্থ্রাইটিস দিবস, ওয়ার্ল্ড হসপিস অ্যান্ড প্যালিয়েটিভ কেয়ার ডে<br>\n" +
                "১৩ অক্টোবর আন্তর্জাতিক দুর্যোগ প্রশমন দিবস<br>\n" +
                "১৪ অক্টোবর বিশ্ব মান দিবস, বিশ্ব দৃষ্টি দিবস<br>\n" +
                "১৫ অক্টোবর বিশ্ব হাতধোয়া দিবস, বিশ্ব সাদাছড়ি দিবস, আন্তর্জাতিক গ্রামীণ নারী দিবস<br>\n" +
                "১৬ অক্টোবর বিশ্ব খাদ্য দিবস<br>\n" +
                "১৭ অক্টোবর বিশ্ব ট্রমা দিবস<br>\n" +
                "২০ অক্টোবর বিশ্ব অস্টিওপরোসিস দিবস<br>\n" +
                "২৪ অক্টোবর জাতিসংঘ দিবস, বিশ্ব উন্নয়ন তথ্য দিবস, বিশ্ব পোলিও দিবস<br>\n" +
                "৩০ অক্টোবর বিশ্ব মিতব্যয়িতা দিবস<br>").split("<br>\n"), 1, 0));


        // 13 entries give 13 rows. Like every other month, the adapter receives the split array
        // along with the same 1 and 0 arguments.
        novemberEvents.setAdapter(new MultiTypeAdapter(("১ নভেম্বর বিশ্ব নিরামিষাশী দিবস<br>\n" +
                "৩ নভেম্বর জেল হত্যা দিবস<br>\n" +
                "৪ নভেম্বর সংবিধান দিবস<br>\n" +
                "৬ নভেম্বর যুদ্ধ এবং সশস্ত্র সংঘাতে পরিবেশের ক্ষতি দূরীকরণ দিবস<br>\n" +
                "৭ নভেম্বর জাতীয় বিপ্লব ও সংহতি দিবস<br>\n" +
                "৮ নভেম্বর বিশ্ব রেডিগ্রাফার দিবস<br>\n" +
                "১০ নভেম্বর নূর হোসেন দিবস<br>\n" +
                "১২ নভেম্বর বিশ্ব নিউমোনিয়া দিবস<br>\n" +
                "১৪ নভেম্বর বিশ্ব ডায়বেটিস দিবস<br>\n" +
                "২০ নভেম্বর আফ্রিকার শিল্পায়ন দিবস<br>\n" +
                "২১ নভেম্বর বিশ্ব টেলিভিশন দিবস, সশস্ত্র বাহিনী দিবস<br>\n" +
                "২৫ নভেম্বর নারীর প্রতি সহিংসতা দূরীকরণ দিবস<br>\n" +
                "২৯ নভেম্বর ফিলিস্তিনদের প্রতি সংহতি দিবস<br>").split("<br>\n"), 1, 0));


        // December closes the set with 12 entries ending in "<br>", so the array has 12 elements.
        // Once this adapter is set, onCreate is finished and all twelve lists have their data.
        decemberEvents.setAdapter(new MultiTypeAdapter(("১ ডিসেম্বর বিশ্ব এইডস দিবস, জাতীয় যুব দিবস, মুক্তিযোদ্ধা দিবস<br>\n" +
                "২ ডিসেম্বর বিশ্ব কম্পিউটার সাক্ষরতা দিবস, প্রতিবন্ধী দিবস<br>\n" +
                "৬ ডিসেম্বর সংবিধান সংরক্ষণ দিবস<br>\n" +
                "৭ ডিসেম্বর আন্তর্জাতিক বেসামরিক বিমান চলাচল দিবস<br>\n" +
                "৯ ডিসেম্বর আন্তর্জাতিক দূর্নীতি বিরোধী দিবস, রোকেয়া দিবস<br>\n" +
                "১০ ডিসেম্বর আন্তর্জাতিক সম্প্রচার দিবস, মানবাধিকার দিবস<br>\n" +
                "১১ ডিসেম্বর আন্তর্জাতিক পাহাড় দিবস<br>\n" +
                "১৪ ডিসেম্বর বিশ্ব জ্বালানি দিবস, শহীদ বুদ্ধিজীবি দিবস<br>\n" +
                "১৬ ডিসেম্বর বিজয় দিবস<br>\n" +
                "১৮ ডিসেম্বর আন্তর্জাতিক অভিবাসী দিবস<br>\n" +
                "১৯ ডিসেম্বর বাংলা ব্লগ দিবস<br>\n" +
                "২৯ ডিসেম্বর আন্তর্জাতিক জীববৈচিত্র দিবস<br>").split("<br>\n"), 1, 0));

    }
}
