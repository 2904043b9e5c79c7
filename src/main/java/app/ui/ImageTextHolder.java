/*
 * View holder for a row with left and right images, a date, a title and a subtitle. Its view
 * fields start null until assigned.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextHolder extends recycler.BaseViewHolder {
        public ImageView leftImage;

        public TextView date;

        public TextView title;

        public TextView subtitle;

        public ImageView rightImage;

        public ImageTextHolder(View itemView) {super(itemView);}
}
