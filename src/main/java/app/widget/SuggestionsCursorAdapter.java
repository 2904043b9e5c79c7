/*
 * Backs a search view's suggestions. querySuggestions builds a content URI from the searchable's
 * suggestion authority and optional path, then adds the standard query segment. It passes the
 * typed text either as the only selection argument or as the last path segment, and queries
 * through the search view's content resolver. convertToString reads the query column of a chosen
 * row, so that row can become the search text.
 */
package app.widget;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import androidx.appcompat.widget.SearchView;

import app.cursor.CursorHolder;
import app.cursor.CursorOwner;

/**
 * Holds the search suggestions of a search view: queries the searchable's suggestion provider and
 * turns a suggestion row into its query text.
 */
public class SuggestionsCursorAdapter extends CursorHolder implements CursorOwner {
    public final SearchView searchView;
    public final SearchableInfo searchable;

    public SuggestionsCursorAdapter(SearchView searchView, SearchableInfo searchable) {
        this.searchView = searchView;
        this.searchable = searchable;
    }

    /**
     * The suggestion's query column, or null when the row has none.
     */
    public CharSequence convertToString(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        // getColumnIndex gives -1 when the cursor has no query column, and the next line turns
        // that into null.
        int column = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY);
        return column < 0 ? null : cursor.getString(column);
    }

    /**
     * Asks the searchable's suggestion provider for query; null when it names none.
     */
    public Cursor querySuggestions(SearchableInfo searchable, String query) {
        // The searchable argument is used, not the field of the same name; with no authority there
        // is no provider to ask.
        if (searchable == null || searchable.getSuggestAuthority() == null) {
            return null;
        }
        Uri.Builder builder = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(searchable.getSuggestAuthority());
        if (searchable.getSuggestPath() != null) {
            // The path is added as already encoded, so any slashes in it make extra segments.
            builder.appendEncodedPath(searchable.getSuggestPath());
        }
        builder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        // With a selection, the provider gets the text as the single argument and the URI stays
        // unchanged.
        if (selection != null) {
            selectionArgs = new String[]{query};
        } else {
            builder.appendPath(query);
        }
        // Projection and sort order are null, so the provider chooses the columns and order; the
        // cursor may be null if the provider returns none or fails.
        return searchView.getContext().getContentResolver().query(builder.build(), null, selection, selectionArgs, null);
    }
}
