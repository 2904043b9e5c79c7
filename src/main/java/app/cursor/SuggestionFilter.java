/*
 * Filters search suggestions for the adapter. performFiltering runs the suggestions query for the
 * typed text on Filter's worker thread and wraps the cursor with its row count. publishResults
 * then swaps that cursor into the adapter on the UI thread.
 */
package app.cursor;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import app.widget.SuggestionsCursorAdapter;

public final class SuggestionFilter extends Filter {
    /**
     * Must be set to a SuggestionsCursorAdapter before any filtering, since each method casts it.
     */
    public CursorOwner adapter;

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        Cursor cursor = (Cursor) resultValue;
        return ((SuggestionsCursorAdapter) adapter).convertToString(cursor);
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor;
        String query;
        SuggestionsCursorAdapter suggestions = (SuggestionsCursorAdapter) this.adapter;
        if (constraint == null) {
            query = "";
        } else {
            query = constraint.toString();
        }
        View view = suggestions.searchView;
        cursor = null;
        // 0 is View.VISIBLE. While the search view or its window is hidden, no query runs and the
        // result is empty with count 0.
        if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
            try {
                cursor = suggestions.querySuggestions(suggestions.searchable, query);
                // getCount is called inside the try so that an exception raised while the cursor
                // fills is logged and becomes an empty result here.
                if (cursor != null) {
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        FilterResults filterResults = new FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults filterResults) {
        CursorOwner owner = adapter;
        Cursor cursor = ((CursorHolder) owner).cursor;
        Object values = filterResults.values;
        // An empty result, or the cursor the adapter already holds, leaves the adapter unchanged.
        if (values != null && values != cursor) {
            Cursor newCursor = (Cursor) values;
            ((SuggestionsCursorAdapter) owner).changeCursor(newCursor);
        }
    }
}
