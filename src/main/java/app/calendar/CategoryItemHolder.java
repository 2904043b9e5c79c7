/*
 * Keeps a row's icon and two text views as fields so that a RecyclerView can reuse them. It adds
 * nothing else to the base holder.
 */
package app.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * The constructor never looks up these three views, so they stay null until whoever binds the
 * holder assigns them.
 */
public final class CategoryItemHolder extends BaseViewHolder {
    public ImageView imageView;
    public TextView subtitleView;
    public TextView titleView;

    public CategoryItemHolder(View itemView) {
        super(itemView);
    }
}
