/*
 * Opens the notes database and writes notes to it. The first getWritableDatabase call creates the
 * file and runs onCreate, which makes the notes table. insertNote and updateNote both build their
 * row with values, so they set the same four columns and leave _id to SQLite.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The notes database: one table, notes, with _id, title, content, date and banglaDate.
 */
public final class NoteStorage extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "notes.db";
    public static final int DATABASE_VERSION = 1;

    public NoteStorage(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids start at 1 and are never reused, even after rows are deleted.
        db.execSQL("CREATE TABLE notes (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, content TEXT, date TEXT, banglaDate TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final long insertNote(String title, String content, String date, String banglaDate) {
        // Returns the new row's _id, or -1 if the insert fails.
        return getWritableDatabase().insert("notes", null, values(title, content, date, banglaDate));
    }

    public final int updateNote(int id, String title, String content, String date, String banglaDate) {
        // Returns the number of changed rows: 1 for an existing id and 0 when no row has that id.
        // The id is passed as a bound argument, not written into the SQL text.
        return getWritableDatabase().update("notes", values(title, content, date, banglaDate), "_id = ?", new String[]{Integer.toString(id)});
    }

    /**
     * _id is left out, so an insert lets SQLite assign it and an update keeps the row's id.
     */
    private static ContentValues values(String title, String content, String date, String banglaDate) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("content", content);
        values.put("date", date);
        values.put("banglaDate", banglaDate);
        return values;
    }
}
