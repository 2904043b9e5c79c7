/*
 * Row holder that exposes one image view and four text views as public fields. Its constructor
 * only passes the view to BaseViewHolder.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {
    public ImageView image;

    public TextView eventText;
    public TextView dateText;
    public TextView infoText;
    public TextView daysLeftText;

    public ItemViewHolder(View view) {
        super(view);
    }
}
