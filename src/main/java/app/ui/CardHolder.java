/*
 * View holder for a card row: icon, card, count label and title; the constructor only passes the
 * row view to the base class.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardHolder extends recycler.BaseViewHolder {
        public ImageView icon;

        public CardView card;

        /**
         * ExpandToggleClickListener compares this label's text with "0" to decide what a tap does.
         */
        public TextView countText;

        public TextView title;

        public CardHolder(View itemView) {super(itemView);}
}
