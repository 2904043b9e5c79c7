/*
 * Turns a list of date entries into RecyclerView rows in one of four styles. onCreateViewHolder
 * inflates the layout for the fixed viewType and stores each child view in a holder field.
 * onBindViewHolder casts that holder and the list element to the matching pair of types, copies
 * the element's text and icon into the views, and attaches a new ClickHandler to the share image.
 * Only the moon style reads the stored activity. Adding a style needs a matching case in both
 * switches and a holder class to go with it.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.BaseNetworkActivity;
import recycler.AdapterBase;
import recycler.BaseViewHolder;

import com.garviro.bengali.calendar2020.Activity.MoonDetailsActivity;
import com.garviro.bengali.calendar2020.Models.IndexedEntry;
import com.garviro.bengali.calendar2020.Models.NamedTextSet;
import com.garviro.bengali.calendar2020.R;
import app.util.Helpers;

import java.util.ArrayList;

// One adapter for several lists; viewType picks the layout, holder and click action.
public final class DateListAdapter extends AdapterBase {
    /**
     * Fixed at construction. It selects the branch in every switch below, so one adapter serves
     * only one kind of row.
     */
    public final int viewType;
    /**
     * Kept as a BaseNetworkActivity. Only viewType 2 reads it, casting it to MoonDetailsActivity
     * to get position.
     */
    public final BaseNetworkActivity context;
    /**
     * The raw list's elements must match viewType: NamedTextSet for 2 and IndexedEntry for every
     * other value. A mismatch throws ClassCastException while binding.
     */
    public final ArrayList items;

    /**
     * The list is kept by reference, not copied, so later changes to it show up in the count and
     * in bound rows.
     */
    public DateListAdapter(BaseNetworkActivity activity, ArrayList items, int viewType) {
        this.viewType = viewType;
        this.context = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size, so viewType never changes the count. A null list
        // throws here.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int i) {
        // Each holder cast relies on onCreateViewHolder having built the matching holder class for
        // the same viewType.
        switch (viewType) {
            case 0:
                ChildrenDateHolder viewHolder = (ChildrenDateHolder) holder;
                // RecyclerView asks only for positions below getItemCount. If items changes
                // without the adapter being notified, that no longer holds and get can throw
                // IndexOutOfBoundsException.
                IndexedEntry item = (IndexedEntry) items.get(i);
                // The iconRes is passed as a drawable resource id, so it must name an existing
                // drawable.
                viewHolder.image.setImageResource(item.iconRes);
                viewHolder.banglaDateText.setText(item.banglaDate);
                viewHolder.englishDateText.setText(item.englishDate);
                viewHolder.weekdayText.setText(item.weekday);
                // Each viewType hands ClickHandler its own code (2, 3, 4 or 7) plus the item bound
                // to this row.
                viewHolder.shareImage.setOnClickListener(new ClickHandler(this, 2, item));
                return;
            case 1:
                // Uses the same layout and ids as case 0, but stores them in ImageTextHolder's
                // fields. banglaDate, englishDate and weekday go to title, subtitle and date, in
                // that order.
                ImageTextHolder viewHolder2 = (ImageTextHolder) holder;
                IndexedEntry item2 = (IndexedEntry) items.get(i);
                viewHolder2.leftImage.setImageResource(item2.iconRes);
                viewHolder2.title.setText(item2.banglaDate);
                viewHolder2.subtitle.setText(item2.englishDate);
                viewHolder2.date.setText(item2.weekday);
                // Rows of type 0 and type 1 look identical. The ClickHandler code, 2 against 3, is
                // the only thing that tells their clicks apart.
                viewHolder2.rightImage.setOnClickListener(new ClickHandler(this, 3, item2));
                return;
            case 2:
                // This branch only works when the adapter was built from a MoonDetailsActivity.
                // Any other activity makes the cast below throw.
                DetailItemHolder viewHolder3 = (DetailItemHolder) holder;
                // Moon rows put title in title, englishDate in text_time1, banglaDate in time2 and
                // tithiTime in time3, through the holder fields set in onCreateViewHolder.
                NamedTextSet item3 = (NamedTextSet) items.get(i);
                viewHolder3.titleText.setText(item3.title);
                viewHolder3.subtitleText.setText(item3.englishDate);
                viewHolder3.dateText.setText(item3.banglaDate);
                viewHolder3.detailText.setText(item3.tithiTime);
                // 0 and 1 pick the first two moon images, anything else the third
                int iconIndex = ((MoonDetailsActivity) context).position;
                // Every row gets the same image. A later change to position appears only after
                // the rows are rebound.
                viewHolder3.moonImage.setImageResource(iconIndex == 0 ? R.drawable.moon1 : iconIndex == 1 ? R.drawable.moon_2 : R.drawable.moon3);
                // setOnClickListener replaces any earlier listener, so a recycled holder never
                // reports the item it showed before. The same holds in every case of this switch.
                viewHolder3.shareImage.setOnClickListener(new ClickHandler(this, 4, item3));
                return;
            default:
                // Reached for 3 and for every other value except 0, 1 and 2, negatives included.
                // onCreateViewHolder's default builds the ImageTripleTextHolder that this branch
                // casts to.
                ImageTripleTextHolder viewHolder4 = (ImageTripleTextHolder) holder;
                IndexedEntry item4 = (IndexedEntry) items.get(i);
                viewHolder4.leftImage.setImageResource(item4.iconRes);
                viewHolder4.title.setText(item4.banglaDate);
                viewHolder4.subtitle.setText(item4.englishDate);
                viewHolder4.date.setText(item4.weekday);
                viewHolder4.rightImage.setOnClickListener(new ClickHandler(this, 7, item4));
                return;
        }
    }

    /**
     * Receives no view-type argument, so every holder it builds follows the adapter's single
     * viewType. That is what lets onBindViewHolder cast without checking the holder's class.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        // Types 0 and 1 inflate the same layout and ids into different holder classes. Type 2 uses
        // moon_adapter and all other values use children_adapter2.
        switch (viewType) {
            case 0:
                View inflate = Helpers.inflate(recyclerView, R.layout.children_adapter, recyclerView, false);
                ChildrenDateHolder viewHolder = new ChildrenDateHolder(inflate);
                // Each cast throws ClassCastException if the view at that id has another type. An
                // id missing from the layout leaves the field null, and binding then fails when it
                // calls a method on that field.
                viewHolder.image = (ImageView) inflate.findViewById(R.id.adapterIcon);
                viewHolder.banglaDateText = (TextView) inflate.findViewById(R.id.title);
                viewHolder.englishDateText = (TextView) inflate.findViewById(R.id.bdate);
                viewHolder.weekdayText = (TextView) inflate.findViewById(R.id.edate);
                viewHolder.shareImage = (ImageView) inflate.findViewById(R.id.imgShare);
                return viewHolder;
            case 1:
                View inflate2 = Helpers.inflate(recyclerView, R.layout.children_adapter, recyclerView, false);
                ImageTextHolder viewHolder2 = new ImageTextHolder(inflate2);
                viewHolder2.leftImage = (ImageView) inflate2.findViewById(R.id.adapterIcon);
                viewHolder2.title = (TextView) inflate2.findViewById(R.id.title);
                viewHolder2.subtitle = (TextView) inflate2.findViewById(R.id.bdate);
                viewHolder2.date = (TextView) inflate2.findViewById(R.id.edate);
                viewHolder2.rightImage = (ImageView) inflate2.findViewById(R.id.imgShare);
                return viewHolder2;
            case 2:
                View inflate3 = Helpers.inflate(recyclerView, R.layout.moon_adapter, recyclerView, false);
                DetailItemHolder viewHolder3 = new DetailItemHolder(inflate3);
                viewHolder3.titleText = (TextView) inflate3.findViewById(R.id.title);
                viewHolder3.subtitleText = (TextView) inflate3.findViewById(R.id.text_time1);
                viewHolder3.dateText = (TextView) inflate3.findViewById(R.id.time2);
                viewHolder3.detailText = (TextView) inflate3.findViewById(R.id.time3);
                viewHolder3.shareImage = (ImageView) inflate3.findViewById(R.id.imgShare);
                // Binding sets the moon image on moonImage (imgImage) and puts the click listener on
                // shareImage (imgShare).
                viewHolder3.moonImage = (ImageView) inflate3.findViewById(R.id.imgImage);
                return viewHolder3;
            default:
                View inflate4 = Helpers.inflate(recyclerView, R.layout.children_adapter2, recyclerView, false);
                ImageTripleTextHolder viewHolder4 = new ImageTripleTextHolder(inflate4);
                // children_adapter2 must define the same five ids as children_adapter, or the
                // matching fields stay null.
                viewHolder4.leftImage = (ImageView) inflate4.findViewById(R.id.adapterIcon);
                viewHolder4.title = (TextView) inflate4.findViewById(R.id.title);
                viewHolder4.subtitle = (TextView) inflate4.findViewById(R.id.bdate);
                viewHolder4.date = (TextView) inflate4.findViewById(R.id.edate);
                viewHolder4.rightImage = (ImageView) inflate4.findViewById(R.id.imgShare);
                return viewHolder4;
        }
    }
}
