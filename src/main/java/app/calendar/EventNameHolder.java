/*
 * Wraps one reusable row view and exposes its single text view as a public field for the binder to
 * fill.
 */
package app.calendar;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * Holds one list row. The constructor leaves textView null, so it must be assigned before it is
 * bound.
 */
public final class EventNameHolder extends BaseViewHolder {
    public TextView textView;

    public EventNameHolder(View view) {
        super(view);
    }
}
