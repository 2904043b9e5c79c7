/*
 * View holder for a row that shows a single text label.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextHolder extends recycler.BaseViewHolder {
        public TextView label;

        public TextHolder(View itemView) {super(itemView);}
}
