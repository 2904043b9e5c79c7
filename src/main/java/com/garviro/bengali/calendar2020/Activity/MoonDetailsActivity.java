/*
 * Shows one moon table as a list. The caller passes a position and a title in the intent, and the
 * bundled SQLCipher database is copied from assets and opened. Rows of table moon<position+1>
 * become NamedTextSet items, which DateListAdapter displays in the RecyclerView. A banner ad loads
 * first, and the toolbar navigation click goes to ToolbarBackClickListener with code 6.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.Models.NamedTextSet;
import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.ui.ToolbarBackClickListener;
import app.ui.DateListAdapter;

import net.sqlcipher.database.SQLiteDatabase;

import app.ads.BaseNetworkActivity;
import app.ads.AdManager;

public class MoonDetailsActivity extends BaseNetworkActivity {

     public int position;
     public String title;
    public RecyclerView moonList;

    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moon_details);

        // A missing extra falls back to defaultValue (0), which selects table moon1 below.
        position = getIntent().getIntExtra("position", defaultValue);
        title = getIntent().getStringExtra("title");

        toolbar = findViewById(R.id.toolbar);
        moonList = findViewById(R.id.rvMoonList);

        ShimmerFrameLayout shimmerLayout = findViewById(R.id.layoutShimmer_banner);
        FrameLayout adContainer = findViewById(R.id.adsContainerBanner);
        AdManager.loadBanner(this, adContainer, shimmerLayout);
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 6));


        int position = this.position;
        SQLiteDatabase.loadLibs(this);

        final String dbPath = getDatabasePath("bagla_2024.db").getPath();
        // The asset is written over the file at dbPath each time this screen opens; a failed copy
        // is only logged.
        try (
            InputStream input = getAssets().open("bagla_2024.db");
            OutputStream output = new FileOutputStream(dbPath);
        ) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            output.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // moon tables are numbered from 1
        String tableNumber = String.valueOf(position + 1);


        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(getDatabasePath("bagla_2024.db").getPath(), "DB_PASSWORD_PLACEHOLDER", null, 0);
        // The table name is built by concatenation because table names cannot be bound as query
        // arguments. If position names no existing table, rawQuery throws.
        String query = "SELECT * FROM moon" + tableNumber;
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);

        ArrayList<NamedTextSet> moonDays = new ArrayList<>();

        // Each row has its own try, so a bad row is logged and skipped. Catching Throwable also
        // catches errors, not only exceptions.
        while (cursor.moveToNext()) {
            try {
                @SuppressLint("Range") String date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
                @SuppressLint("Range") String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                @SuppressLint("Range") String info1 = cursor.getString(cursor.getColumnIndexOrThrow("info1"));
                @SuppressLint("Range") String info2 = cursor.getString(cursor.getColumnIndexOrThrow("info2"));
                @SuppressLint("Range") String info3 = cursor.getString(cursor.getColumnIndexOrThrow("info3"));

                // Only title and the three info columns go into the item, in constructor order.
                // The date column still has to exist, because getColumnIndexOrThrow throws without
                // it.
                moonDays.add(new NamedTextSet(title, info1, info2, info3));

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // Safe to close here because all rows are already copied into moonDays.
        cursor.close();
        sqLiteDatabase.close();
        DateListAdapter calendarAdapter = new DateListAdapter(this, moonDays, 2);
        // An empty table still sets the adapter, just with no items.
        moonList.setAdapter(calendarAdapter);


    }


    public static final int defaultValue =0;
}
