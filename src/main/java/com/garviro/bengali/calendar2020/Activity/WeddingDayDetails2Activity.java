/*
 * Shows a list of wedding dates for one selected entry. onCreate loads a banner ad and reads a
 * position and a title from the launching intent. It then copies a bundled SQLCipher database from
 * assets into the app's database folder and reads every row of the marriage_date table into
 * MarriageDate objects. Only rows whose filter column equals the position are kept, in the static
 * marriageDateList, before a MultiTypeAdapter is set on the list view. All of this, including the
 * file copy and the query, runs on the thread that calls onCreate.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.Models.MarriageDate;
import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import app.ads.AdManager;
import app.ads.BaseNetworkActivity;
import app.ui.MultiTypeAdapter;
import app.ui.ToolbarBackClickListener;

import net.sqlcipher.database.SQLiteDatabase;

public class WeddingDayDetails2Activity extends BaseNetworkActivity {

    /**
     * Maps each of the twelve English month names to a Unicode-escaped string, filled once by the
     * static initializer when the class is loaded.
     */
    public static final HashMap<String, String> bengaliMonthNames = new HashMap<>();
    /**
     * Static, so it outlives any one activity instance and is shared by all of them; each onCreate
     * clears and refills it, so it holds only the rows for the most recently created screen.
     */
    public static final ArrayList<MarriageDate> marriageDateList = new ArrayList<>();
    /**
     * Also static: each new instance overwrites it with its intent's title, and it is null when
     * the intent carried no title extra.
     */
    public static String title;
    public Toolbar toolbar;
    public RecyclerView recyclerView;

    /**
     * Read from the intent extra position, defaulting to 0 when absent; it decides which rows
     * survive the filter at the end of onCreate.
     */
    public int position;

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
        setContentView(R.layout.activity_wedding_day_details2);
        ShimmerFrameLayout shimmerLayout = findViewById(R.id.layoutShimmer_banner);
        AdManager.loadBanner(this, findViewById(R.id.adsContainerBanner), shimmerLayout);

        position = getIntent().getIntExtra("position", 0);
        title = getIntent().getStringExtra("title");
        toolbar = findViewById(R.id.toolbar);


        recyclerView = findViewById(R.id.rvWeddingList);
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 12));
        // SQLCipher's native libraries must be loaded before openDatabase below, or opening the
        // encrypted file fails.
        SQLiteDatabase.loadLibs(this);

        // Copy the bundled database from assets into the app's database folder
        String databasePath = getDatabasePath("bagla_2024.db").getPath();
        // The copy overwrites the local file on every onCreate, so reads always see the asset's
        // contents; if the copy throws, the error is only printed and the code still opens
        // whatever file is at that path.
        try (
            InputStream input = getAssets().open("bagla_2024.db");
            OutputStream output = new FileOutputStream(databasePath);
        ) {
            byte[] buffer = new byte[1024];
            // read returns the number of bytes filled, or -1 at end of stream; a 2500-byte asset
            // is written as 1024, 1024 and 452 bytes before -1 stops the loop, and only length
            // bytes are written because the buffer's tail holds stale data on the last pass.
            while (true) {
                int length = input.read(buffer);
                if (length <= 0) {
                    break;
                }
                output.write(buffer, 0, length);
            }
            output.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }


        ArrayList<MarriageDate> marriageDates = new ArrayList<>();
        // Flags 0 leaves out CREATE_IF_NECESSARY, so the file copied above must already exist; the
        // second argument is the key used to decrypt it.
        net.sqlcipher.database.SQLiteDatabase database = net.sqlcipher.database.SQLiteDatabase.openDatabase(new File(databasePath).getPath(), "operator_char_$", null, 0);

        // Columns are looked up by name below, so the column order in the table does not matter.
        Cursor cursor = database.rawQuery("SELECT * FROM marriage_date", null);
        while (true) {
            if (!cursor.moveToNext()) {
                break;
            }
            // getColumnIndexOrThrow throws when a named column is absent; the catch logs it and
            // skips just that row, so a table missing a column yields an empty list rather than a
            // crash.
            try {
                marriageDates.add(new MarriageDate(
                        cursor.getString(cursor.getColumnIndexOrThrow("e_date")),
                        cursor.getString(cursor.getColumnIndexOrThrow("b_weekname")),
                        cursor.getString(cursor.getColumnIndexOrThrow("b_date")),
                        cursor.getString(cursor.getColumnIndexOrThrow("time")),
                        cursor.getString(cursor.getColumnIndexOrThrow("filter"))
                ));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // Both are closed before filtering, which works only on the in-memory list.
        cursor.close();
        database.close();

        // Keep only the dates that belong to the selected position
        marriageDateList.clear();
        // The match is on exact text: position 3 keeps rows whose filter is "3" and drops a row
        // stored as "03".
        for (int i = 0; i < marriageDates.size(); i++) {
            if (marriageDates.get(i).filter.equals(String.valueOf(position))) {
                marriageDateList.add(marriageDates.get(i));
            }
        }

        // Set last, once marriageDateList holds the filtered rows.
        recyclerView.setAdapter(new MultiTypeAdapter(this, 4));
    }

}
