/*
 * Holds the same fields as ImageTextHolder, two images and three texts, in a different order. Its
 * fields start null until assigned.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTripleTextHolder extends recycler.BaseViewHolder {
        public ImageView leftImage;

        public ImageView rightImage;

        public TextView date;

        public TextView title;

        public TextView subtitle;

        public ImageTripleTextHolder(View itemView) {super(itemView);}
}
