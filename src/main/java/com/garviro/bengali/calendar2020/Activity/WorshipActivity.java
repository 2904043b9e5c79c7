/*
 * Lists puja and event entries read from the bundled database. onCreate loads an adaptive banner
 * ad, shows the intent's title in a text view and copies the database asset over the app's local
 * copy. Each puja_and_event row becomes a DateRecord whose image is resolved from a drawable name
 * to a resource id. The records are sorted with PujaEventComparator and a new EventListAdapter is
 * set on the list. Toolbar navigation and the filter icon both use WorshipActionListener, told
 * apart by the int passed along with this activity.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.Models.DateRecord;
import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

import app.ads.AdManager;
import app.ads.BaseNetworkActivity;
import app.ui.EventListAdapter;
import app.ui.PujaEventComparator;
import app.ui.WorshipActionListener;

import net.sqlcipher.database.SQLiteDatabase;

public class WorshipActivity extends BaseNetworkActivity {
    /**
     * Maps each of the twelve English month names to a Unicode-escaped string, filled once by the
     * static initializer when the class is loaded; each activity class keeps its own copy.
     */
    public static final HashMap<String, String> bengaliMonthNames = new HashMap<>();
    /**
     * Per instance and final; it is filled only in onCreate and holds one entry per row that was
     * read without an exception.
     */
    public final ArrayList<DateRecord> eventList = new ArrayList<>();
    public String title;
    public TextView titleView;
    public Toolbar toolbar;
    public RecyclerView recyclerView;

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
        setContentView(R.layout.activity_worship);
        ShimmerFrameLayout shimmerLayout = findViewById(R.id.layoutShimmer_banner);

        AdManager.loadAdaptiveBanner(this, findViewById(R.id.adsContainerBanner), shimmerLayout);
        title = getIntent().getStringExtra("title");
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        titleView = findViewById(R.id.tvtitle);
        toolbar.setNavigationOnClickListener(new WorshipActionListener(this, 0));
        titleView.setText(title);
        // Must come before openDatabase, which needs SQLCipher's native libraries.
        SQLiteDatabase.loadLibs(this);

        // Copy the bundled database from assets into the app's database folder
        String path = getDatabasePath("bagla_2024.db").getPath();
        // Each onCreate replaces the local file with the asset's bytes; a failed copy is only
        // printed, and opening then uses whatever file is already at that path.
        try (
            InputStream input = getAssets().open("bagla_2024.db");
            OutputStream output = new FileOutputStream(path);
        ) {
            byte[] buffer = new byte[1024];
            // Stops once read returns -1 at end of stream (or 0); a 3000-byte asset is written as
            // 1024, 1024 and 952 bytes, each write limited to the bytes just read.
            while (true) {
                int read = input.read(buffer);
                if (read <= 0) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            output.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Flags 0 does not include CREATE_IF_NECESSARY, so the copied file must exist; the second
        // argument is the decryption key.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(new File(path).getPath(), "operator_char_$", null, 0);
        Cursor cursor = database.rawQuery("SELECT * FROM puja_and_event", null);
        while (true) {
            if (!cursor.moveToNext()) {
                break;
            }
            try {
                // A missing column makes getColumnIndexOrThrow throw; the catch below drops and
                // logs just that row, so one bad row does not stop the loop.
                String event = cursor.getString(cursor.getColumnIndexOrThrow("event"));
                String weekName = cursor.getString(cursor.getColumnIndexOrThrow("weekName"));
                String banglaDate = cursor.getString(cursor.getColumnIndexOrThrow("banglaDate"));
                String date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
                String info1 = cursor.getString(cursor.getColumnIndexOrThrow("info1"));
                cursor.getString(cursor.getColumnIndexOrThrow("info2"));
                String drawableName = cursor.getString(cursor.getColumnIndexOrThrow("drawable"));
                cursor.getString(cursor.getColumnIndexOrThrow("filter"));
                Locale locale = Locale.ROOT;
                // getIdentifier searches this package's drawable resources by name at run time and
                // returns 0 when none matches, so an unknown name gives a record with id 0 rather
                // than an exception.
                int drawableId = getResources().getIdentifier(drawableName, "drawable", getPackageName());
                drawableName.toLowerCase(locale);
                // Of the columns read, the record keeps event, weekName, banglaDate, date, info1
                // and the resolved drawable id.
                eventList.add(new DateRecord(event, weekName, banglaDate, date, info1, drawableId));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        database.close();
        // Sorted in place after all rows are read and before the adapter is created;
        // PujaEventComparator also receives this activity.
        Collections.sort(eventList, new PujaEventComparator(this));
        recyclerView.setAdapter(new EventListAdapter(this));


        // Registered last, after the list is loaded and sorted; it uses the same listener class as
        // the toolbar, with 1 instead of 0.
        findViewById(R.id.iv_Filter).setOnClickListener(new WorshipActionListener(this, 1));
    }
}
