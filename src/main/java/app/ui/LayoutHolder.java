/*
 * View holder for a date row with a weekday container, a share icon, and text views for day and
 * month, weekday, time and Bangla date.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutHolder extends recycler.BaseViewHolder {
        public LinearLayout weekdayRow;

        public ImageView shareImage;

        public TextView dayMonthText;

        public TextView weekdayText;

        public TextView timeText;

        public TextView banglaDateText;

        public LayoutHolder(View itemView) {super(itemView);}
}
