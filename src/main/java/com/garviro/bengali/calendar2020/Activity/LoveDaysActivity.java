/*
 * Lists the rows of the valentines_week table. onCreate copies the bundled encrypted database out
 * of assets, reads every row into a TextQuad, and shows the list through an EventListAdapter. The
 * toolbar navigation and the share icon each get a LoveDaysClickListener, with indexes 0 and 1
 * selecting the action. The database steps match those of the home details screen, including
 * overwriting the copied file on every onCreate.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.Models.TextQuad;
import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import app.ui.LoveDaysClickListener;
import app.ui.EventListAdapter;

import net.sqlcipher.database.SQLiteDatabase;

import app.ads.AdManager;
import app.ads.BaseNetworkActivity;

public class LoveDaysActivity extends BaseNetworkActivity {
    public RecyclerView recyclerView;
    /**
     * Holds one TextQuad per readable valentines_week row, in cursor order. This same list
     * instance is given to the adapter.
     */
    public final ArrayList<TextQuad> loveDays = new ArrayList<>();
    /**
     * Has the same English-name keys and escaped values as the map in HomeDetailsActivity, but it
     * is a separate static copy filled by this class's own initializer.
     */
    public static final HashMap<String, String> bengaliMonths = new HashMap<>();
    static {
        HashMap<String, String> englishMonths = new HashMap<>();
        bengaliMonths.put("January", "\u099c\u09be\u09a8\u09c1\u09af\u09bc\u09be\u09b0\u09c0");
        bengaliMonths.put("February", "\u09ab\u09c7\u09ac\u09cd\u09b0\u09c1\u09af\u09bc\u09be\u09b0\u09c0");
        bengaliMonths.put("March", "\u09ae\u09be\u09b0\u09cd\u099a");
        bengaliMonths.put("April", "\u098f\u09aa\u09cd\u09b0\u09bf\u09b2");
        bengaliMonths.put("May", "\u09ae\u09c7");
        bengaliMonths.put("June", "\u099c\u09c1\u09a8");
        bengaliMonths.put("July", "\u099c\u09c1\u09b2\u09be\u0987");
        bengaliMonths.put("August", "\u0986\u0997\u09b8\u09cd\u099f");
        bengaliMonths.put("September", "\u09b8\u09c7\u09aa\u09cd\u099f\u09c7\u09ae\u09cd\u09ac\u09b0");
        bengaliMonths.put("October", "\u0985\u0995\u09cd\u099f\u09cb\u09ac\u09b0");
        bengaliMonths.put("November", "\u09a8\u09ad\u09c7\u09ae\u09cd\u09ac\u09b0");
        bengaliMonths.put("December", "\u09a1\u09bf\u09b8\u09c7\u09ae\u09cd\u09ac\u09b0");
        englishMonths.put("\u099c\u09be\u09a8\u09c1\u09af\u09bc\u09be\u09b0\u09c0", "January");
        englishMonths.put("\u09ab\u09c7\u09ac\u09cd\u09b0\u09c1\u09af\u09bc\u09be\u09b0\u09bf", "February");
        englishMonths.put("\u09ae\u09be\u09b0\u09cd\u099a", "March");
        englishMonths.put("\u098f\u09aa\u09cd\u09b0\u09bf\u09b2", "April");
        englishMonths.put("\u09ae\u09c7", "May");
        englishMonths.put("\u099c\u09c1\u09a8", "June");
        englishMonths.put("\u099c\u09c1\u09b2\u09be\u0987", "July");
        englishMonths.put("\u0986\u0997\u09b8\u09cd\u099f", "August");
        englishMonths.put("\u09b8\u09c7\u09aa\u09cd\u099f\u09c7\u09ae\u09cd\u09ac\u09b0", "September");
        englishMonths.put("\u0985\u0995\u09cd\u099f\u09cb\u09ac\u09b0", "October");
        englishMonths.put("\u09a8\u09ad\u09c7\u09ae\u09cd\u09ac\u09b0", "November");
        englishMonths.put("\u09a1\u09bf\u09b8\u09c7\u09ae\u09cd\u09ac\u09b0", "December");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_love_days);
        ShimmerFrameLayout bannerShimmerFrameLayout = findViewById(R.id.layoutShimmer_banner);
        FrameLayout bannerContainer = findViewById(R.id.adsContainerBanner);
        AdManager.loadBanner(this, bannerContainer, bannerShimmerFrameLayout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new LoveDaysClickListener(this, 0));
        recyclerView = findViewById(R.id.text);
        View share = findViewById(R.id.imgShare);
        share.setOnClickListener(new LoveDaysClickListener(this, 1));

        // Loads SQLCipher's native libraries, which must happen before openDatabase below.
        SQLiteDatabase.loadLibs(this);

        // Copy encrypted database from assets to app's data directory
        String databaseName = "bagla_2024.db";
        String encryptedPassword = "operator_char_$"; // Database key
        // The asset is copied over the file at this path each time the screen opens. A failed copy
        // only prints the trace, and opening continues with whatever file exists there.
        File databaseFile = getDatabasePath(databaseName);

        try (
            InputStream inputStream = getAssets().open(databaseName);
            OutputStream outputStream = new FileOutputStream(databaseFile);
        ) {
            byte[] buffer = new byte[1024];
            int length;
            // Stops when read returns -1 at end of stream, and each write covers only the bytes
            // just read.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Open the encrypted database
        SQLiteDatabase database = SQLiteDatabase.openDatabase(databaseFile.getPath(), encryptedPassword, null, SQLiteDatabase.OPEN_READWRITE);

        // Fetch data from valentines_week
        String valentinesQuery = "SELECT * FROM valentines_week";
        Cursor cursor = database.rawQuery(valentinesQuery, null);
        // Clearing first makes the list hold only this query's rows, even if items are already
        // present.
        loveDays.clear();
        while (cursor.moveToNext()) {
            // Every column, web_url included, is read with getColumnIndexOrThrow. A table missing
            // any of them makes each row throw and be skipped, which leaves the list empty.
            try {
                // Extract column data appropriately
                String date = cursor.getString(cursor.getColumnIndexOrThrow("e_date"));
                String event = cursor.getString(cursor.getColumnIndexOrThrow("event"));
                String png = cursor.getString(cursor.getColumnIndexOrThrow("png"));
                String info = cursor.getString(cursor.getColumnIndexOrThrow("info"));
                String webUrl = cursor.getString(cursor.getColumnIndexOrThrow("web_url"));

                // Arguments follow the column order e_date, event, png, info.
                TextQuad loveDay = new TextQuad(date,event,png,info);
                loveDays.add(loveDay);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // The cursor and database are closed before the adapter is set, so everything the list
        // shows is already in loveDays.
        cursor.close();
        database.close();

        // Set up RecyclerView
        EventListAdapter adapter = new EventListAdapter(this, loveDays);
        recyclerView.setAdapter(adapter);
    }
}
