/*
 * Runs as an AsyncTask. On the UI thread, onPreExecute empties the activity's cache list and shows
 * its loading dialog. In the background, doInBackground copies the bundled database out, reads its
 * rows and fills both activity lists. Back on the UI thread, onPostExecute attaches a new
 * EventListAdapter and dismisses the dialog. Both lists belong to the activity and are changed
 * from the background thread while the dialog is showing.
 */
package app.ui;

import android.database.Cursor;
import android.os.AsyncTask;

import com.garviro.bengali.calendar2020.Activity.WorshipFilterActivity;
import com.garviro.bengali.calendar2020.Models.DateRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Loads every row of puja_and_event into cachedFilteredEvents, keeps the rows that match the filter in
 * selectedFilteredEvents in sorted order, then shows them.
 */
public final class WorshipFilterLoadTask extends AsyncTask<String, Integer, String> {

    public final WorshipFilterActivity activity;
    public final String filterValue;

    public WorshipFilterLoadTask(WorshipFilterActivity activity, String filterValue) {
        this.activity = activity;
        this.filterValue = filterValue;
    }


    @Override
    public final String doInBackground(String[] params) {

        // The SQLCipher native libraries must be loaded before openDatabase below is called.
        SQLiteDatabase.loadLibs(activity);

        // The bundled encrypted database is copied out of the assets before it is opened.
        String databasePath = activity.getDatabasePath("bagla_2024.db").getPath();
        // FileOutputStream truncates any existing file, so each run overwrites the copy. A failed
        // copy is only printed, and the open below still runs on whatever file is at that path.
        try (
            InputStream input = activity.getAssets().open("bagla_2024.db");
            OutputStream fileOutputStream = new FileOutputStream(databasePath);
        ) {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = input.read(buffer);
                // read returns -1 at end of stream, so a result of zero or less ends the copy.
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This open is outside any try, so a missing file or a failed decrypt throws out of
        // doInBackground.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(new File(databasePath).getPath(), "DATABASE_PASSWORD", null, SQLiteDatabase.OPEN_READWRITE);
        Cursor cursor = database.rawQuery("SELECT * FROM " + "puja_and_event", null);
        while (true) {
            if (!cursor.moveToNext()) {
                break;
            }
            try {
                // getColumnIndexOrThrow throws when a column is missing. The row-level catch
                // prints the error and skips only that row, so the loop goes on.
                String event = cursor.getString(cursor.getColumnIndexOrThrow("event"));
                String weekName = cursor.getString(cursor.getColumnIndexOrThrow("weekName"));
                String banglaDate = cursor.getString(cursor.getColumnIndexOrThrow("banglaDate"));
                String date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
                String info1 = cursor.getString(cursor.getColumnIndexOrThrow("info1"));
                cursor.getString(cursor.getColumnIndexOrThrow("info2"));
                String drawable = cursor.getString(cursor.getColumnIndexOrThrow("drawable"));
                cursor.getString(cursor.getColumnIndexOrThrow("filter"));
                // getIdentifier returns 0 when no drawable has that name, and the record then
                // holds 0.
                int identifier = activity.getResources().getIdentifier(drawable, "drawable", activity.getPackageName());
                drawable.toLowerCase(Locale.ROOT);
                // Records accumulate in cachedFilteredEvents, which is emptied only in
                // onPreExecute.
                activity.cachedFilteredEvents.add(new DateRecord(event, weekName, banglaDate, date, info1, identifier));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        database.close();

        // Keep only the records whose second word matches the filter.
        Iterator iterator = activity.cachedFilteredEvents.iterator();
        // selectedFilteredEvents is emptied here, on the background thread, before it is refilled;
        // cachedFilteredEvents was already emptied in onPreExecute.
        activity.selectedFilteredEvents.clear();
        while (iterator.hasNext()) {
            // A banglaDate with fewer than two words throws ArrayIndexOutOfBoundsException in the
            // test below. No catch surrounds this loop, so that fails the task.
            DateRecord item = (DateRecord) iterator.next();
            // banglaDate needs at least two space-separated words, and the second must equal filterValue
            // exactly. With banglaDate "3 4", only the filter "4" matches.
            if (item.banglaDate.split(" ")[1] != null ? item.banglaDate.split(" ")[1].equals(filterValue) : filterValue == null) {
                activity.selectedFilteredEvents.add(item);
            }
        }

        // The order comes from PujaEventComparator, which receives this task.
        Collections.sort(activity.selectedFilteredEvents, new PujaEventComparator(this));

        // onPostExecute only hands this value to super and does not use it.
        return "this string is passed to onPostExecute";
    }


    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        activity.cachedFilteredEvents.clear();
        activity.loadingDialog.show();
    }

    @Override
    public final void onProgressUpdate(Integer[] values) {
        // Nothing in doInBackground publishes progress, so this override only calls super.
        super.onProgressUpdate(values);
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        // A fresh adapter is built on the UI thread after both lists are complete. The dialog is
        // dismissed only after the adapter is attached.
        EventListAdapter adapter = new EventListAdapter(activity);
        activity.recyclerView.setAdapter(adapter);
        activity.loadingDialog.dismiss();
    }
}
