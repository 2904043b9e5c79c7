package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * The constructor only binds the root view. All fields are assigned by whoever creates the holder.
 */
public final class EventViewHolder2 extends BaseViewHolder {
    public TextView banglaDate;
    public TextView englishDate;
    public TextView event;
    public ImageView image;
    public ImageView relativeBlur;

    public EventViewHolder2(View view) {
        super(view);
    }
}
