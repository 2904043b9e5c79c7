/*
 * Shows the daily horoscope entry for today, read from the daily_rashifal table of an encrypted
 * SQLCipher database that ships in the assets. getRashifalList copies the asset to the app's
 * database path and loads every row as a DailyRashifal. onCreate first shows row 0 through
 * showSelectedRashi, then scans for the row whose date equals today and shows that one instead.
 * rashiList and shownIndex are the state shared with the adapter and click handlers;
 * updateSubtitle rewrites the toolbar from rashiList's first entry.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.Models.DailyRashifal;
import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.ui.ClickHandler;
import app.ui.RashiClickListener;
import app.ui.MultiTypeAdapter;

import net.sqlcipher.database.SQLiteDatabase;

import app.ads.BaseNetworkActivity;
import app.ads.AdManager;

public class RashiActivity extends BaseNetworkActivity {


    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public RelativeLayout oneTabLayout, twoTabLayout;


    /**
     * showSelectedRashi clears it and adds one row, so it holds at most one entry afterwards;
     * updateSubtitle reads element 0, so it must not be empty when that runs.
     */
    public final ArrayList<DailyRashifal> rashiList = new ArrayList<>();

    /**
     * Index into the full list from getRashifalList; starts at 0 and moves to a matching row in
     * onCreate.
     */
    public int shownIndex = 0;

    /**
     * Every call copies the asset over the database file, reopens it and reads the whole table
     * again, so each showSelectedRashi call and the list load in onCreate repeat that work.
     */
    public final ArrayList<DailyRashifal> getRashifalList() {

        // SQLCipher's native libraries must be loaded before any database is opened, or
        // openDatabase fails.
        SQLiteDatabase.loadLibs(this);
        File databaseFile = getDatabasePath("bagla_2024.db");

        // Copy the bundled encrypted database out of the assets before opening it
        try (
            InputStream inputStream = this.getAssets().open("bagla_2024.db");
            OutputStream output = new FileOutputStream(databaseFile.getAbsolutePath());
        ) {


            // read returns -1 at the end, so the > 0 test stops the copy; a 2500-byte asset is
            // written as 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            output.flush();
        } catch (Exception e) {
            // A failed copy is only printed, and the method goes on to open whatever file is at
            // the path, so the failure shows up at openDatabase.
            e.printStackTrace();
        }

        ArrayList<DailyRashifal> rashifals=new ArrayList<>();


        // A missing or unreadable file, or a key that does not match, throws here, outside any
        // catch.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseFile.getPath(), "DATABASE_PASSWORD_PLACEHOLDER", null, SQLiteDatabase.OPEN_READWRITE);

        Cursor cursor = db.rawQuery("SELECT * FROM daily_rashifal", null);

        while (cursor.moveToNext()) {
            try {
                // getColumnIndexOrThrow throws when a column is absent, and the catch below then
                // drops only this row while the loop continues.
                String edate = cursor.getString(cursor.getColumnIndexOrThrow("edate"));
                String meshrashi = cursor.getString(cursor.getColumnIndexOrThrow("meshrashi"));
                String brsorashi = cursor.getString(cursor.getColumnIndexOrThrow("brsorashi"));
                String mithunrashi = cursor.getString(cursor.getColumnIndexOrThrow("mithunrashi"));
                String karkat = cursor.getString(cursor.getColumnIndexOrThrow("karkat"));
                String singorashi = cursor.getString(cursor.getColumnIndexOrThrow("singorashi"));
                String konnarashi = cursor.getString(cursor.getColumnIndexOrThrow("konnarashi"));
                String tularashi = cursor.getString(cursor.getColumnIndexOrThrow("tularashi"));
                String brishakrishi = cursor.getString(cursor.getColumnIndexOrThrow("brishakrishi"));
                String dhanurashi = cursor.getString(cursor.getColumnIndexOrThrow("dhanurashi"));
                String makarrashi = cursor.getString(cursor.getColumnIndexOrThrow("makarrashi"));
                String kumvorashi = cursor.getString(cursor.getColumnIndexOrThrow("kumvorashi"));
                String minrashi = cursor.getString(cursor.getColumnIndexOrThrow("minrashi"));


                // The arguments must follow the DailyRashifal constructor's order: the date first,
                // then the twelve sign columns.
                rashifals.add(new DailyRashifal(edate,meshrashi,brsorashi,mithunrashi,karkat,singorashi,konnarashi,tularashi,brishakrishi,dhanurashi,makarrashi,kumvorashi,minrashi));

            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        cursor.close();
        db.close();
        // Rows come back in the order the query returns them; shownIndex and the loop in onCreate
        // index into this order.
        return rashifals;
    }



    /**
     * Replaces the shown entries with the single row at shownIndex; an empty table or an index
     * past the end throws.
     */
    public final void showSelectedRashi() {
        rashiList.clear();
        rashiList.add(getRashifalList().get(shownIndex));

    }


    /**
     * Parses the shown row's date as dd-MM-yyyy and formats it again with the same pattern in the
     * Bengali (India) locale, so "05-03-2024" becomes the date of 5 March 2024 written for that
     * locale; then it refreshes the adapter. If parsing fails, the subtitle and the list stay as
     * they were. It needs a non-empty rashiList and recyclerView with an adapter, which hold only
     * once onCreate has finished.
     */
    public final void updateSubtitle() {
        String inputDateString = rashiList.get(0).englishDate;
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date inputDate = inputDateFormat.parse(inputDateString);
            SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("bn", "IN"));
            String formattedDate = outputDateFormat.format(inputDate);
            toolbar.setSubtitle(formattedDate);
            recyclerView.getAdapter().notifyDataSetChanged();

        } catch (ParseException e) {
            e.printStackTrace(); // Handle parsing error
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rashi);


        ShimmerFrameLayout shimmerLayout = findViewById(R.id.layoutShimmer_banner);
        FrameLayout adContainer = findViewById(R.id.adsContainerBanner);
        AdManager.loadAdaptiveBanner(this, adContainer, shimmerLayout);


        toolbar = findViewById(R.id.toolbar);
        oneTabLayout = findViewById(R.id.frag_one_tab);
        twoTabLayout = findViewById(R.id.frag_two_tab);

        toolbar.setNavigationOnClickListener(new RashiClickListener(this, 0));

        // The subtitle starts as today's date, not as the date of the row shown, so the two can
        // differ when the table has no row for today.
        SimpleDateFormat subtitleFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("bn", "IN"));
        String today = subtitleFormat.format(new Date());
        toolbar.setSubtitle(today);

        // Runs while shownIndex is still 0, so rashiList starts with the first row; the loop
        // below moves to today's row when the table holds today.
        showSelectedRashi();

        // This second load keeps the full list for the date scan and for the second tab's handler.
        ArrayList<DailyRashifal> allRashifals = getRashifalList();
        Date now = new Date();

        outerLoop:
        for (int i = 0; i < allRashifals.size(); i++) {

            // Both sides are formatted with the same pattern, so only day, month and year are
            // compared: at 14:30 on 5 March 2024, now becomes "05-03-2024" and equals a row parsed
            // from "05-03-2024".
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

            try {
                Date rowDate = dateFormat.parse(allRashifals.get(i).englishDate);

                if (dateFormat.format(now).equals(dateFormat.format(rowDate))) {
                    // The first matching row wins; if none matches, shownIndex stays 0 and row 0,
                    // loaded earlier, stays shown.
                    shownIndex = i;
                    showSelectedRashi();
                    break outerLoop;
                }

            } catch (ParseException e) {
                // A row whose date does not parse is skipped and the scan goes on.
                e.printStackTrace();
            }
        }

        recyclerView = findViewById(R.id.rvRashi);
        // The adapter is attached only after rashiList holds its row; mode 2 selects how
        // MultiTypeAdapter renders.
        recyclerView.setAdapter(new MultiTypeAdapter(this, 2));


        oneTabLayout.setOnClickListener(new RashiClickListener(this, 1));

        // The second tab's handler gets the list already loaded, so that tap does not read the
        // database again.
        twoTabLayout.setOnClickListener(new ClickHandler(this, 5, allRashifals));
    }
}
