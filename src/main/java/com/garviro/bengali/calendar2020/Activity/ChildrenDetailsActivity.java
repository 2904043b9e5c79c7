/*
 * Lists the dates for one category in a RecyclerView under a banner ad. onCreate copies the
 * bundled encrypted database asset over the local database file and reads the category's column
 * from the suvhokormo table to collect date strings. It then looks each date up in
 * bangla_calendar_2024. Each matching calendar row becomes an IndexedEntry whose label joins the
 * day number, rewritten digit by digit, with a month name that monthNameFromNumber takes from the
 * static monthNames table. The whole pass runs synchronously inside onCreate, and the adapter is
 * set only once the list is complete.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.Models.IndexedEntry;
import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import app.ui.DateListAdapter;
import app.ui.ToolbarBackClickListener;

import net.sqlcipher.database.SQLiteDatabase;

import app.ads.AdManager;
import app.ads.BaseNetworkActivity;

public class ChildrenDetailsActivity extends BaseNetworkActivity {

    public Toolbar toolbar;
    public RecyclerView recyclerView;

    /**
     * position holds a column name of the suvhokormo table, not an index, and it also selects the
     * drawable after the calendar lookup. title only sets the toolbar text. Both are null when the
     * launching intent lacks these extras.
     */
    public String position,title;

    /**
     * Filled only inside onCreate and handed to DateListAdapter after every lookup has finished,
     * so the adapter gets the complete list at once.
     */
    public final ArrayList<IndexedEntry> items = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_details);
        position = getIntent().getStringExtra("position");
        title = getIntent().getStringExtra("title");
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.rvChildrenList);


        FrameLayout adsContainerBanner = findViewById(R.id.adsContainerBanner);
        ShimmerFrameLayout shimmerFrameLayoutBanner = findViewById(R.id.layoutShimmer_banner);
        AdManager.loadBanner(ChildrenDetailsActivity.this, adsContainerBanner, shimmerFrameLayoutBanner);


        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 1));

        String columnName = position;
        // SQLCipher's native libraries must be loaded before openDatabase is called further down.
        SQLiteDatabase.loadLibs(this);

        // Fixed path under the app's own data directory; getDatabasePath makes the databases
        // folder when it is missing.
        String dbPath = getDatabasePath("bagla_2024.db").getPath();

        // Runs on every onCreate, so the asset replaces any earlier copy at dbPath.
        // try-with-resources closes both streams even when a read or write fails.
        try (
            // Copy asset DB to internal storage
            InputStream input = getAssets().open("bagla_2024.db");
            OutputStream output = new FileOutputStream(dbPath);
        ) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop. Only the count actually read
            // is written, so a short final chunk (say 300 of 1024 bytes) carries no leftover
            // buffer bytes.
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            output.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ArrayList<String> dateList = new ArrayList<>();

        // Opened with a fixed passphrase. This one connection serves both queries and is closed
        // only after the last calendar lookup.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(dbPath).getPath(), "operator_char_$", null, SQLiteDatabase.OPEN_READWRITE);
        // Every row of suvhokormo is scanned. Rows with a null or empty value in the chosen column
        // are skipped, so dateList keeps the usable values in cursor order, duplicates included.
        Cursor cursor = db.rawQuery("SELECT * FROM suvhokormo", null);
        while (cursor.moveToNext()) {
            try {
                // getColumnIndexOrThrow throws when columnName is not a column of suvhokormo. The catch
                // swallows this per row, so an unknown position leaves dateList and the screen
                // empty.
                String dateColumn = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
                if (dateColumn != null && dateColumn.length() != 0) {
                    dateList.add(dateColumn);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        cursor.close();

        for (String dateColumn : dateList) {
            // The date is bound as a ? parameter rather than joined into the SQL. A date listed
            // twice in dateList is looked up twice and yields two identical entries, and a date
            // with no calendar row adds nothing.
            Cursor calendarCursor = db.rawQuery("SELECT * FROM bangla_calendar_2024 WHERE englishDate = ?", new String[]{dateColumn});
            while (calendarCursor.moveToNext()) {
                // Each column named below must exist; otherwise getColumnIndexOrThrow throws and
                // the catch drops the whole row. Only englishDate, banglaDate and banglaWeekName
                // feed the entry, and the other values are read and discarded.
                try {
                    String date = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("englishDate"));
                    String banglaDate = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("banglaDate"));
                    String banglaMonth = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("banglaMonth"));
                    String banglaWeekName = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("banglaWeekName"));
                    String englishWeekName = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("englishWeekName"));
                    String tithi = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("tithi"));
                    String nakshatra = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("nakshatra"));
                    String rasi = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("rasi"));
                    int banglaMonthNumber = calendarCursor.getInt(calendarCursor.getColumnIndexOrThrow("banglaMothNumber"));
                    String event = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("event"));
                    int weekday = calendarCursor.getInt(calendarCursor.getColumnIndexOrThrow("banglaWeekday"));
                    String banglaBar = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("banlaBar"));
                    int englishMonthNumber = calendarCursor.getInt(calendarCursor.getColumnIndexOrThrow("englishMonthNumber"));
                    String png = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("png"));
                    String notification = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("notification"));
                    String gog = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("gog"));
                    String koron = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("koron"));
                    String bibid = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("bibid"));
                    String amritYoga = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("amrit_yoga"));
                    String mahendraYoga = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("mahendra_yoga"));
                    String sunriseSunset = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("sunrise_sunset"));
                    String barbelaKalbela = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("barbela_kalbela"));
                    String otherDates = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("other_dates"));
                    String shuvoKarma = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("shuvo_karma"));



                    // The first field is used as the day and the second as the month. For
                    // "05-03-2024", parts[0] "05" parses to 5, which gives "5" without the leading
                    // zero, and parts[1] "03" selects the March entry. A date with no '-' fails on
                    // parts[1], and an unpadded month such as "3" makes monthNameFromNumber throw;
                    // the catch skips the row in both cases.
                    String[] parts = date.split("-");
                    String englishDay = String.valueOf(Integer.parseInt(parts[0]));
                    StringBuilder bengaliDay = new StringBuilder();
                    for (char c : englishDay.toCharArray()) {
                        switch (c) {
                            case '0': bengaliDay.append('\u09e6'); break;
                            case '1': bengaliDay.append('\u09e7'); break;
                            case '2': bengaliDay.append('\u09e8'); break;
                            case '3': bengaliDay.append('\u09e9'); break;
                            case '4': bengaliDay.append('\u09ea'); break;
                            case '5': bengaliDay.append('\u09eb'); break;
                            case '6': bengaliDay.append('\u09ec'); break;
                            case '7': bengaliDay.append('\u09ed'); break;
                            case '8': bengaliDay.append('\u09ee'); break;
                            default: bengaliDay.append('\u09ef'); break;
                        }
                    }
                    String dayInBengali = bengaliDay.toString();
                    String monthName = monthNameFromNumber(parts[1]);

                    // Only these four column names add entries, each with its own drawable. A
                    // column that exists but is not among them still drives both queries above yet
                    // adds no items.
                    if (columnName.equals("sadhvhakkhan")) {
                        // The arguments are banglaDate, the icon, the "day month" label and the
                        // week name. For 5 March the label is the code point for 5, a space, and
                        // the value stored under "March".
                        IndexedEntry indexedEntry = new IndexedEntry(banglaDate, R.drawable.child1, dayInBengali+" "+monthName, banglaWeekName);
                        items.add(indexedEntry);
                    } else if (columnName.equals("namekaran")) {
                        IndexedEntry indexedEntry = new IndexedEntry(banglaDate, R.drawable.child2, dayInBengali+" "+monthName, banglaWeekName);
                        items.add(indexedEntry);
                    } else if (columnName.equals("annaprasan")) {
                        IndexedEntry indexedEntry = new IndexedEntry(banglaDate, R.drawable.child3,  dayInBengali+" "+monthName,banglaWeekName);
                        items.add(indexedEntry);
                    } else if (columnName.equals("bidyaramva")) {
                        IndexedEntry indexedEntry = new IndexedEntry(banglaDate, R.drawable.child4, dayInBengali+" "+monthName, banglaWeekName);
                        items.add(indexedEntry);
                    }

                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            calendarCursor.close();
        }
        db.close();

        // The adapter gets the finished items list and 0. When nothing matched, items is empty and
        // the list shows no rows.
        DateListAdapter adapter = new DateListAdapter(
                ChildrenDetailsActivity.this,
                items,
                0
        );
        recyclerView.setAdapter(adapter);

    }

    /**
     * Keyed by English month name, filled once in the static block below, and read in this class
     * only through monthNameFromNumber.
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
    /**
     * Accepts only the two-digit strings "01" to "12"; for example, "03" returns the value stored
     * under "March". "3", "13", "" and any other string throw IllegalArgumentException naming the
     * input, and a null argument makes the String switch throw NullPointerException.
     */
    public final String monthNameFromNumber(String monthNumber) {
        switch (monthNumber) {
            case "01": return monthNames.get("January");
            case "02": return monthNames.get("February");
            case "03": return monthNames.get("March");
            case "04": return monthNames.get("April");
            case "05": return monthNames.get("May");
            case "06": return monthNames.get("June");
            case "07": return monthNames.get("July");
            case "08": return monthNames.get("August");
            case "09": return monthNames.get("September");
            case "10": return monthNames.get("October");
            case "11": return monthNames.get("November");
            case "12": return monthNames.get("December");
            default: throw new IllegalArgumentException("Invalid month number: " + monthNumber);
        }
    }
}
