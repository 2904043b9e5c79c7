/*
 * Shows a list of dates for one chosen column of the suvhokormo table, named by the "position"
 * intent extra. onCreate copies the bundled encrypted database out of assets and collects every
 * non-empty value of that column. It then looks up each value in bangla_calendar_2024 by
 * englishDate. Each matching row becomes an IndexedEntry: its label is the day in converted digits
 * plus the month from toBengaliMonth, and its icon is picked by the column name. All work runs
 * synchronously in onCreate, and the finished calendarItems list is handed to a DateListAdapter on
 * the RecyclerView.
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

public class HomeDetailsActivity extends BaseNetworkActivity {
    /**
     * Taken from the intent extra "position". It is used as the column name read from suvhokormo
     * and as the key for the icon choice.
     */
    public String position;
    public String title;
    public Toolbar toolbar;
    /**
     * Filled only by onCreate, one entry per accepted calendar row. This same list instance is
     * given to the adapter.
     */
    public final ArrayList<IndexedEntry> calendarItems = new ArrayList<>();

    public RecyclerView recyclerView;

    /**
     * Maps English month names to the escaped strings that toBengaliMonth returns as month labels.
     * It is static and filled once in the class initializer, so every instance shares it.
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
        setContentView(R.layout.activity_home_details);
        ShimmerFrameLayout bannerShimmerFrameLayout = findViewById(R.id.layoutShimmer_banner);
        FrameLayout bannerContainer = findViewById(R.id.adsContainerBanner);
        AdManager.loadBanner(this, bannerContainer, bannerShimmerFrameLayout);
        // getStringExtra returns null when the caller did not put the extra. position must match a
        // column of suvhokormo for any row to be listed.
        position = getIntent().getStringExtra("position");
        title = getIntent().getStringExtra("title");
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.rvHomeList);
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 5));

        String columnName = position;
        // Load SQLCipher libraries
        SQLiteDatabase.loadLibs(this);

        // Copy encrypted database from assets to app's data directory
        String databaseName = "bagla_2024.db";
        String encryptedPassword = "operator_char_$"; // Database key
        // The asset is written to this private database path on every onCreate, overwriting any
        // earlier copy.
        File databaseFile = getDatabasePath(databaseName);

        // Try-with-resources closes both streams even when the copy throws. A failure only prints
        // the stack trace, and the method still goes on to open whatever file is at databaseFile.
        try (
            InputStream inputStream = getAssets().open(databaseName);
            OutputStream outputStream = new FileOutputStream(databaseFile);
        ) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop. Each write covers only the
            // bytes just read; for example, a 2500-byte asset is written as 1024, 1024 and 452
            // bytes.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Open the encrypted database
        SQLiteDatabase database = SQLiteDatabase.openDatabase(databaseFile.getPath(), encryptedPassword, null, SQLiteDatabase.OPEN_READWRITE);

        // Holds the collected values in row order, with duplicates kept. Each duplicate repeats
        // the calendar lookup and adds its entries again.
        ArrayList<String> dates = new ArrayList<>();

        // Collect the non-empty values of the selected column from suvhokormo
        String suvhokormoQuery = "SELECT * FROM suvhokormo";
        // Reads every column of every row, though only columnName is taken from each.
        Cursor suvhokormoCursor = database.rawQuery(suvhokormoQuery, null);

        while (suvhokormoCursor.moveToNext()) {
            // The catch is per row. If the column does not exist, getColumnIndexOrThrow fails on
            // every row, dates stays empty and the list shows nothing.
            try {
                // Extract column data appropriately
                String columnData = suvhokormoCursor.getString(suvhokormoCursor.getColumnIndexOrThrow(columnName));

                // Null and empty values are skipped so they never reach the englishDate lookup.
                if (columnData != null && !columnData.isEmpty()) { // Ensure column value is valid

                    dates.add(columnData);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        suvhokormoCursor.close();

        // Fetch data from bangla_calendar_2024 based on dates
        for (String date : dates) {
            // One parameterized query per collected value; the value is bound as an argument
            // rather than joined into the SQL. A value with no matching englishDate adds nothing.
            String calendarQuery = "SELECT * FROM bangla_calendar_2024 WHERE englishDate = ?";
            Cursor calendarCursor = database.rawQuery(calendarQuery, new String[]{date});

            while (calendarCursor.moveToNext()) {
                // Every column below is read with getColumnIndexOrThrow. If any one of them is
                // missing from the table, the row throws and is skipped, even though only
                // englishDate, banglaDate and banglaWeekName reach the entry.
                try {
                    // Extract calendar data
                    String englishDate = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("englishDate"));
                    String banglaDate = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("banglaDate"));
                    String banglaMonth = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("banglaMonth"));
                    String banglaWeekName = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("banglaWeekName"));
                    String englishWeekName = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("englishWeekName"));
                    String tithi = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("tithi"));
                    String nakshatra = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("nakshatra"));
                    String rasi = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("rasi"));
                    int banglaMothNumber = calendarCursor.getInt(calendarCursor.getColumnIndexOrThrow("banglaMothNumber"));
                    String event = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("event"));
                    int banglaWeekday = calendarCursor.getInt(calendarCursor.getColumnIndexOrThrow("banglaWeekday"));
                    String banlaBar = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("banlaBar"));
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

                    // Extract day and month from englishDate
                    String[] dateParts = englishDate.split("-");
                    // parseInt followed by valueOf strips leading zeros, so "05" becomes "5" while
                    // "12" stays "12". The loop below then converts one character per significant
                    // digit.
                    String englishDay = String.valueOf(Integer.parseInt(dateParts[0])); // Remove leading zero
                    // Convert day to Bengali numerals
                    StringBuilder bengaliDay = new StringBuilder();
                    // Each digit from '0' to '8' has its own case, and '9' or any other character
                    // falls to the default branch. For "12", the builder gets the characters for
                    // '1' and then '2'.
                    for (char c : englishDay.toCharArray()) {
                        switch (c) {
                            case '0': bengaliDay.append('০'); break;
                            case '1': bengaliDay.append('১'); break;
                            case '2': bengaliDay.append('২'); break;
                            case '3': bengaliDay.append('৩'); break;
                            case '4': bengaliDay.append('৪'); break;
                            case '5': bengaliDay.append('৫'); break;
                            case '6': bengaliDay.append('৬'); break;
                            case '7': bengaliDay.append('৭'); break;
                            case '8': bengaliDay.append('৮'); break;
                            default: bengaliDay.append('৯'); break;
                        }
                    }
                    String englishMonth = dateParts[1];
                    // The raw part is passed because toBengaliMonth needs the zero-padded form.
                    // "03" resolves through the map's "March" entry, while "3" throws
                    // IllegalArgumentException, which the catch below turns into a skipped row.
                    String month = toBengaliMonth(englishMonth);

                    // Choose icon based on column
                    IndexedEntry indexedEntry = null;
                    if (columnName.equals("bhumikroy_bikroy")) {
                        // The label is the converted day, a space, then the month string. For
                        // example, day "05" and month "03" give the converted 5, a space, and the
                        // March value from bengaliMonths.
                        indexedEntry = new IndexedEntry(
                                banglaDate,
                                R.drawable.map_no_bg,
                                bengaliDay + " " + month,
                                banglaWeekName
                        );
                    } else if (columnName.equals("grihaprabesh")) {
                        indexedEntry = new IndexedEntry(
                                banglaDate,
                                R.drawable.cal5,
                                bengaliDay + " " + month,
                                banglaWeekName
                        );
                    } else if (columnName.equals("mandirprabesh")) {
                        indexedEntry = new IndexedEntry(
                                banglaDate,
                                R.drawable.temple,
                                bengaliDay + " " + month,
                                banglaWeekName
                        );
                    } else if (columnName.equals("shivpratistha")) {
                        indexedEntry = new IndexedEntry(
                                banglaDate,
                                R.drawable.lingam,
                                bengaliDay + " " + month,
                                banglaWeekName
                        );
                    } else if (columnName.equals("karkhana_aramva")) {
                        indexedEntry = new IndexedEntry(
                                banglaDate,
                                R.drawable.factory,
                                bengaliDay + " " + month,
                                banglaWeekName
                        );
                    } else if (columnName.equals("bij_sangraha")) {
                        indexedEntry = new IndexedEntry(
                                banglaDate,
                                R.drawable.wheat,
                                bengaliDay + " " + month,
                                banglaWeekName
                        );
                    } else if (columnName.equals("iburovat")) {
                        indexedEntry = new IndexedEntry(
                                banglaDate,
                                R.drawable.food,
                                bengaliDay + " " + month,
                                banglaWeekName
                        );
                    } else if (columnName.equals("gayeholud")) {
                        indexedEntry = new IndexedEntry(
                                banglaDate,
                                R.drawable.haldi,
                                bengaliDay + " " + month,
                                banglaWeekName
                        );
                    }

                    // Rows are dropped here for any column name outside the eight, so such a
                    // column yields an empty list even when dates were found.
                    if (indexedEntry != null) {
                        calendarItems.add(indexedEntry);
                    }
                } catch (Throwable e) {
                    // Throwable is caught per row, so one bad row is logged and skipped while
                    // later rows and later dates still load.
                    e.printStackTrace();
                }
            }
            // Each cursor is closed before the next date is queried.
            calendarCursor.close();
        }
        database.close();

        // Set up RecyclerView
        DateListAdapter adapter = new DateListAdapter(this, calendarItems,1);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Turns a two-digit, zero-padded month string into its label through bengaliMonths, with "01"
     * to "12" mapping to the January to December entries. Any other input, such as "1" or "13",
     * throws IllegalArgumentException. A null argument throws NullPointerException from the string
     * switch.
     */
    public final String toBengaliMonth(String monthNumber) {
        switch (monthNumber) {
            case "01":
                return bengaliMonths.get("January");
            case "02":
                return bengaliMonths.get("February");
            case "03":
                return bengaliMonths.get("March");
            case "04":
                return bengaliMonths.get("April");
            case "05":
                return bengaliMonths.get("May");
            case "06":
                return bengaliMonths.get("June");
            case "07":
                return bengaliMonths.get("July");
            case "08":
                return bengaliMonths.get("August");
            case "09":
                return bengaliMonths.get("September");
            case "10":
                return bengaliMonths.get("October");
            case "11":
                return bengaliMonths.get("November");
            case "12":
                return bengaliMonths.get("December");
            default:
                throw new IllegalArgumentException("Invalid month number: " + monthNumber);
        }
    }

}
