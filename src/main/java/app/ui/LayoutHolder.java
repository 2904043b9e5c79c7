package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor only calls super, so every field starts null and must be assigned before the row
 * is bound.
 */
public final class LayoutHolder extends recycler.BaseViewHolder {
        public LinearLayout container;

        public ImageView image;

        public TextView nameText;

        public TextView dateText;

        public TextView infoText;

        public TextView detailText;

        public LayoutHolder(View itemView) {super(itemView);}
}
