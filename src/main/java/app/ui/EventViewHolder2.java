package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * The constructor only binds the root view. All fields are assigned by whoever creates the holder.
 */
public final class EventViewHolder2 extends BaseViewHolder {
    public ImageView banglaDate;
    public ImageView englishDate;
    public TextView event;
    public TextView image;
    public TextView relativeBlur;

    public EventViewHolder2(View view) {
        super(view);
    }
}
