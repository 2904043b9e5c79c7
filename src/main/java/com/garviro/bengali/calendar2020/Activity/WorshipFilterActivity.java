/*
 * Shows worship events grouped under twelve month tabs. onCreate loads a banner ad, shows a
 * loading dialog the user cannot cancel, and adds one tab per entry of monthTabLabels with spacing
 * margins. It then starts a WorshipFilterLoadTask for the first label. The tab-selection callback,
 * a CallbackWrapper, is attached only after that first load starts. The toolbar and the filter
 * icon share FilterClickListener, told apart by an int argument, and the task and listeners all
 * receive this activity.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads.AdManager;
import app.ads.BaseNetworkActivity;
import app.ui.CallbackWrapper;
import app.ui.FilterClickListener;
import app.ui.WorshipFilterLoadTask;

public class WorshipFilterActivity extends BaseNetworkActivity {
    /**
     * Maps each of the twelve English month names to a Unicode-escaped string, filled once by the
     * static initializer when the class is loaded.
     */
    public static final HashMap<String, String> bengaliMonthNames = new HashMap<>();
    /**
     * Twelve Unicode-escaped labels; tabs are added in this order, so tab i shows
     * monthTabLabels[i], and entry 0 is the label used for the first load.
     */
    public final String[] monthTabLabels = {"\u09ac\u09c8\u09b6\u09be\u0996", "\u099c\u09cd\u09af\u09c8\u09b7\u09cd\u09a0",
            "\u0986\u09b7\u09be\u09a2\u09bc", "\u09b6\u09cd\u09b0\u09be\u09ac\u09a3", "\u09ad\u09be\u09a6\u09cd\u09b0",
            "\u0986\u09b6\u09cd\u09ac\u09bf\u09a8", "\u0995\u09be\u09b0\u09cd\u09a4\u09bf\u0995",
            "\u0985\u0997\u09cd\u09b0\u09b9\u09be\u09af\u09bc\u09a3", "\u09aa\u09cc\u09b7", "\u09ae\u09be\u0998",
            "\u09ab\u09be\u09b2\u09cd\u0997\u09c1\u09a8", "\u099a\u09c8\u09a4\u09cd\u09b0"};
    public final ArrayList cachedFilteredEvents = new ArrayList<>();
    public final ArrayList selectedFilteredEvents = new ArrayList<>();
    public TabLayout tabLayout;
    public Dialog loadingDialog;
    public RecyclerView recyclerView;
    public TextView titleView;
    public String title;
    public Toolbar toolbar;

    static {
        // Reverse lookup (Bengali to English); built but never read.
        HashMap<String, String> englishMonthNames = new HashMap<>();
        bengaliMonthNames.put("January", "\u099c\u09be\u09a8\u09c1\u09af\u09bc\u09be\u09b0\u09c0");
        bengaliMonthNames.put("February", "\u09ab\u09c7\u09ac\u09cd\u09b0\u09c1\u09af\u09bc\u09be\u09b0\u09c0");
        bengaliMonthNames.put("March", "\u09ae\u09be\u09b0\u09cd\u099a");
        bengaliMonthNames.put("April", "\u098f\u09aa\u09cd\u09b0\u09bf\u09b2");
        bengaliMonthNames.put("May", "\u09ae\u09c7");
        bengaliMonthNames.put("June", "\u099c\u09c1\u09a8");
        bengaliMonthNames.put("July", "\u099c\u09c1\u09b2\u09be\u0987");
        bengaliMonthNames.put("August", "\u0986\u0997\u09b8\u09cd\u099f");
        bengaliMonthNames.put("September", "\u09b8\u09c7\u09aa\u09cd\u099f\u09c7\u09ae\u09cd\u09ac\u09b0");
        bengaliMonthNames.put("October", "\u0985\u0995\u09cd\u099f\u09cb\u09ac\u09b0");
        bengaliMonthNames.put("November", "\u09a8\u09ad\u09c7\u09ae\u09cd\u09ac\u09b0");
        bengaliMonthNames.put("December", "\u09a1\u09bf\u09b8\u09c7\u09ae\u09cd\u09ac\u09b0");
        englishMonthNames.put("\u099c\u09be\u09a8\u09c1\u09af\u09bc\u09be\u09b0\u09c0", "January");
        englishMonthNames.put("\u09ab\u09c7\u09ac\u09cd\u09b0\u09c1\u09af\u09bc\u09be\u09b0\u09bf", "February");
        englishMonthNames.put("\u09ae\u09be\u09b0\u09cd\u099a", "March");
        englishMonthNames.put("\u098f\u09aa\u09cd\u09b0\u09bf\u09b2", "April");
        englishMonthNames.put("\u09ae\u09c7", "May");
        englishMonthNames.put("\u099c\u09c1\u09a8", "June");
        englishMonthNames.put("\u099c\u09c1\u09b2\u09be\u0987", "July");
        englishMonthNames.put("\u0986\u0997\u09b8\u09cd\u099f", "August");
        englishMonthNames.put("\u09b8\u09c7\u09aa\u09cd\u099f\u09c7\u09ae\u09cd\u09ac\u09b0", "September");
        englishMonthNames.put("\u0985\u0995\u09cd\u099f\u09cb\u09ac\u09b0", "October");
        englishMonthNames.put("\u09a8\u09ad\u09c7\u09ae\u09cd\u09ac\u09b0", "November");
        englishMonthNames.put("\u09a1\u09bf\u09b8\u09c7\u09ae\u09cd\u09ac\u09b0", "December");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worship_filter);
        ShimmerFrameLayout shimmerLayout = findViewById(R.id.layoutShimmer_banner);
        AdManager.loadBanner(this, findViewById(R.id.adsContainerBanner), shimmerLayout);

        tabLayout = findViewById(R.id.tab_layout);

        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.tvtitle);
        recyclerView = findViewById(R.id.recyclerView);
        // Built and shown before the tabs and the load task, with a transparent window background,
        // full width, and no dismissal by back press or outside touch; nothing in onCreate
        // dismisses it.
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.show_loading);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        loadingDialog.show();
        title = getIntent().getStringExtra("title");
        String[] monthLabels = monthTabLabels;
        // One tab per Bengali month, labelled and appended to the tab layout
        for (String label : monthLabels) {
            TabLayout tabs = tabLayout;
            TabLayout.Tab tab = tabs.newTab();
            tab.setText(label);
            tabs.addTab(tab);
        }
        toolbar.setNavigationOnClickListener(new FilterClickListener(this, 0));
        titleView.setText(title);
        // The TabLayout's first child is the strip holding one view per tab, so child i is tab i's
        // view; setMargins takes pixels, giving 10 px on every side, and requestLayout makes the
        // new margins take effect.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tabView = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).setMargins(10, 10, 10, 10);
            tabView.requestLayout();
        }
        // Started explicitly for the first label because the tab-selected callback is registered
        // only afterwards; the empty String array passes no execute arguments, since the label
        // goes to the constructor.
        new WorshipFilterLoadTask(this, monthLabels[0]).execute(new String[0]);
        // Registered after the tabs exist, so the automatic selection of the first tab does not
        // reach this callback; later tab changes do.
        tabLayout.setOnTabSelectedListener(new CallbackWrapper(this, 0));


        // Same listener class as the toolbar navigation, with 1 in place of 0.
        findViewById(R.id.iv_Filter).setOnClickListener(new FilterClickListener(this, 1));
    }
}
