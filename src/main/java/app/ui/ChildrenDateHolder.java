/*
 * Holds a date row's three text views and two images. DateListAdapter builds it for viewType 0 and
 * attaches a ClickHandler with code 2 to shareImage.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * The constructor only binds the root view. All fields are assigned by whoever creates the holder.
 */
public final class ChildrenDateHolder extends BaseViewHolder {
    public TextView englishDateText;
    public TextView weekdayText;
    public TextView banglaDateText;
    public ImageView image;
    public ImageView shareImage;

    public ChildrenDateHolder(View view) {
        super(view);
    }
}
