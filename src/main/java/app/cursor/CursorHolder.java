/*
 * Takes ownership of each cursor passed to changeCursor: the replaced cursor is closed, and
 * dataValid records whether a cursor is now held.
 */
package app.cursor;

import android.database.Cursor;

/**
 * Holds a cursor, whether its data is valid, and whether it is requeried when its content changes.
 */
public class CursorHolder {
    public boolean autoRequery;
    public Cursor cursor;
    public boolean dataValid;

    /**
     * Takes the new cursor in place of the current one and closes the old one.
     */
    public void changeCursor(Cursor newCursor) {
        // Passing the cursor already held returns here, so it is not closed. Passing null closes
        // the old cursor and sets dataValid to false.
        if (newCursor == cursor) {
            return;
        }
        Cursor old = cursor;
        cursor = newCursor;
        dataValid = newCursor != null;
        if (old != null) {
            old.close();
        }
    }
}
