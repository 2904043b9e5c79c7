/*
 * Reads eclipse records from the bundled encrypted database and shows them in a RecyclerView under
 * a banner ad. onCreate first copies the asset over the local database file and then opens it.
 * Each eclips_date row becomes an EclipsesModel appended to the eclipses list, and the connection
 * is closed before the adapter is built. All of this runs synchronously in onCreate. The class
 * also keeps its own static month-name table and a digit-conversion helper.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.Models.EclipsesModel;
import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import app.ui.ToolbarBackClickListener;
import app.ui.MultiTypeAdapter;

import net.sqlcipher.database.SQLiteDatabase;

import app.ads.AdManager;
import app.ads.BaseNetworkActivity;

public class EclipsesActivity extends BaseNetworkActivity {

    public RecyclerView recyclerView;

    /**
     * Grows only in onCreate, by one element for each eclips_date row that reads without error.
     */
    public final ArrayList<EclipsesModel> eclipses = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eclipses);
        Toolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 3));

        FrameLayout adsContainerBanner = findViewById(R.id.adsContainerBanner);
        ShimmerFrameLayout shimmerFrameLayoutBanner = findViewById(R.id.layoutShimmer_banner);

        AdManager.loadBanner(EclipsesActivity.this, adsContainerBanner, shimmerFrameLayoutBanner );


        recyclerView = findViewById(R.id.rvEclipsed);
        // Must run before openDatabase, because SQLCipher needs its native libraries loaded first.
        SQLiteDatabase.loadLibs(EclipsesActivity.this);

        // This is the same file and asset that ChildrenDetailsActivity uses.
        String dbPath = getDatabasePath("bagla_2024.db").getPath();


        // Overwrites the local file on every onCreate. Both streams close when the block exits,
        // whether it ends normally or by exception.
        try (
            // Copy asset DB to internal storage
            InputStream input = getAssets().open("bagla_2024.db");
            OutputStream output = new FileOutputStream(dbPath);
        ) {
            byte[] buffer = new byte[1024];
            int length;
            // Stops when read returns -1 at end of stream. Writing only length bytes keeps a
            // partial last chunk free of leftover buffer contents.
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            output.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Open SQLCipher DB with password
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(dbPath).getPath(), "operator_char_$", null, SQLiteDatabase.OPEN_READWRITE);

        // Rows come back in the table's own order, because the query has no ORDER BY or WHERE.
        Cursor cursor = db.rawQuery("SELECT * FROM eclips_date", null);
        while (cursor.moveToNext()) {
            // Every column named here must exist. One missing name makes getColumnIndexOrThrow
            // throw for every row, and the catch drops them all, which leaves the list empty.
            // show, weekname, info1, info2 and info6 to info8 are read but never passed to the
            // model.
            try {
                String date = cursor.getString(cursor.getColumnIndexOrThrow("e_date"));
                String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                String show = cursor.getString(cursor.getColumnIndexOrThrow("show"));
                String weekname = cursor.getString(cursor.getColumnIndexOrThrow("b_weekname"));
                String banglaDate = cursor.getString(cursor.getColumnIndexOrThrow("b_date"));
                String viewingPlace = cursor.getString(cursor.getColumnIndexOrThrow("eclipse_viewing_place"));
                String info1 = cursor.getString(cursor.getColumnIndexOrThrow("info1"));
                String info2 = cursor.getString(cursor.getColumnIndexOrThrow("info2"));
                String details = cursor.getString(cursor.getColumnIndexOrThrow("info3"));
                String start = cursor.getString(cursor.getColumnIndexOrThrow("info4"));
                String end = cursor.getString(cursor.getColumnIndexOrThrow("info5"));
                String info6 = cursor.getString(cursor.getColumnIndexOrThrow("info6"));
                String info7 = cursor.getString(cursor.getColumnIndexOrThrow("info7"));
                String info8 = cursor.getString(cursor.getColumnIndexOrThrow("info8"));



                // The arguments are positional and all Strings, so a swap compiles and silently
                // mislabels fields. date fills both the first and third slots, followed by
                // banglaDate, title, start, end, viewingPlace and details.
                EclipsesModel model = new EclipsesModel(date, banglaDate, date, title,
                        start, end, viewingPlace,details);
                eclipses.add(model);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        db.close();

        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(
                EclipsesActivity.this,
                0
        );
        recyclerView.setAdapter(multiTypeAdapter);


    }

    /**
     * Filled once by the static block below with the same keys and values as the table in
     * ChildrenDetailsActivity, but it is a separate map.
     */
    public static final HashMap<String, String> monthNames = new HashMap<>();

    static {
        // Reverse lookup table; built but never used
        HashMap<String, String> reverseMonthNames = new HashMap<>();
        monthNames.put("January", "\u099c\u09be\u09a8\u09c1\u09af\u09bc\u09be\u09b0\u09c0");
        monthNames.put("February", "\u09ab\u09c7\u09ac\u09cd\u09b0\u09c1\u09af\u09bc\u09be\u09b0\u09c0");
        monthNames.put("March", "\u09ae\u09be\u09b0\u09cd\u099a");
        monthNames.put("April", "\u098f\u09aa\u09cd\u09b0\u09bf\u09b2");
        monthNames.put("May", "\u09ae\u09c7");
        monthNames.put("June", "\u099c\u09c1\u09a8");
        monthNames.put("July", "\u099c\u09c1\u09b2\u09be\u0987");
        monthNames.put("August", "\u0986\u0997\u09b8\u09cd\u099f");
        monthNames.put("September", "\u09b8\u09c7\u09aa\u09cd\u099f\u09c7\u09ae\u09cd\u09ac\u09b0");
        monthNames.put("October", "\u0985\u0995\u09cd\u099f\u09cb\u09ac\u09b0");
        monthNames.put("November", "\u09a8\u09ad\u09c7\u09ae\u09cd\u09ac\u09b0");
        monthNames.put("December", "\u09a1\u09bf\u09b8\u09c7\u09ae\u09cd\u09ac\u09b0");
        reverseMonthNames.put("\u099c\u09be\u09a8\u09c1\u09af\u09bc\u09be\u09b0\u09c0", "January");
        reverseMonthNames.put("\u09ab\u09c7\u09ac\u09cd\u09b0\u09c1\u09af\u09bc\u09be\u09b0\u09bf", "February");
        reverseMonthNames.put("\u09ae\u09be\u09b0\u09cd\u099a", "March");
        reverseMonthNames.put("\u098f\u09aa\u09cd\u09b0\u09bf\u09b2", "April");
        reverseMonthNames.put("\u09ae\u09c7", "May");
        reverseMonthNames.put("\u099c\u09c1\u09a8", "June");
        reverseMonthNames.put("\u099c\u09c1\u09b2\u09be\u0987", "July");
        reverseMonthNames.put("\u0986\u0997\u09b8\u09cd\u099f", "August");
        reverseMonthNames.put("\u09b8\u09c7\u09aa\u09cd\u099f\u09c7\u09ae\u09cd\u09ac\u09b0", "September");
        reverseMonthNames.put("\u0985\u0995\u09cd\u099f\u09cb\u09ac\u09b0", "October");
        reverseMonthNames.put("\u09a8\u09ad\u09c7\u09ae\u09cd\u09ac\u09b0", "November");
        reverseMonthNames.put("\u09a1\u09bf\u09b8\u09c7\u09ae\u09cd\u09ac\u09b0", "December");

    }

    public final String toBengaliDigits(int number) {
        String input = String.valueOf(number);
        StringBuilder output = new StringBuilder();

        for (char c : input.toCharArray()) {
            switch (c) {
                case '0': output.append('\u09e6'); break;
                case '1': output.append('\u09e7'); break;
                case '2': output.append('\u09e8'); break;
                case '3': output.append('\u09e9'); break;
                case '4': output.append('\u09ea'); break;
                case '5': output.append('\u09eb'); break;
                case '6': output.append('\u09ec'); break;
                case '7': output.append('\u09ed'); break;
                case '8': output.append('\u09ee'); break;
                default: output.append('\u09ef'); break;
            }
        }

        return output.toString();
    }
}
