/*
 * Binds three kinds of RecyclerView rows, with the kind fixed by whichever constructor built the
 * adapter. Kind 0 shows rows from a supplied list of text records: a circle-cropped image loaded
 * by Glide, two texts, the number of days until the record's day and month, and that date rendered
 * with Bengali digits and a month name. Kinds 1 and 2 read their rows live, by position, from the
 * worship activity's event list or the filter activity's selected events. They render an icon, a
 * title, a subtitle and the same date format, and attach share and expand listeners. getItemCount
 * reads the same source as each kind's bind, so the row count and the bound rows stay aligned.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import app.ads.BaseNetworkActivity;
import recycler.AdapterBase;
import recycler.BaseViewHolder;
import app.util.TextFormatter;
import com.garviro.bengali.calendar2020.Activity.LoveDaysActivity;
import com.garviro.bengali.calendar2020.Activity.WorshipActivity;
import com.garviro.bengali.calendar2020.Activity.WorshipFilterActivity;
import com.garviro.bengali.calendar2020.Models.DateRecord;
import com.garviro.bengali.calendar2020.Models.TextQuad;
import com.garviro.bengali.calendar2020.R;
import app.util.Helpers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class EventListAdapter extends AdapterBase {
    // 0: love days list, 1: worship events, 2: filtered worship events
    public final int kind;
    /**
     * Cast back to the concrete activity in every branch; each constructor pairs its kind with the
     * matching activity type, which keeps those casts valid.
     */
    public final BaseNetworkActivity host;
    /**
     * For kind 0 these are the TextQuad rows, and the caller's list object itself is kept. For
     * kinds 1 and 2 it starts as a new empty list that receives Boolean flags, while row data
     * comes from the activity instead.
     */
    public final ArrayList items;

    public EventListAdapter(LoveDaysActivity activity, ArrayList list) {
        this.kind = 0;
        this.host = activity;
        this.items = list;
    }

    public EventListAdapter(WorshipActivity activity) {
        this.kind = 1;
        this.host = activity;
        this.items = new ArrayList<>();
    }

    /**
     * This kind reads its rows from the activity's selectedFilteredEvents list.
     */
    public EventListAdapter(WorshipFilterActivity activity) {
        this.kind = 2;
        this.host = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        // Kinds 1 and 2 inflate the same event_adapter layout into a WorshipEventHolder; only kind
        // 0 uses valentine_adapter with an ItemViewHolder.
        switch (this.kind) {
            case 0: {
                View itemView = Helpers.inflate(recyclerView, R.layout.valentine_adapter, recyclerView, false);
                ItemViewHolder holder = new ItemViewHolder(itemView);
                holder.eventText = (TextView) itemView.findViewById(R.id.event);
                holder.image = (ImageView) itemView.findViewById(R.id.ivAdapter);
                holder.dateText = (TextView) itemView.findViewById(R.id.date);
                holder.infoText = (TextView) itemView.findViewById(R.id.info);
                holder.daysLeftText = (TextView) itemView.findViewById(R.id.remdate);
                return holder;
            }
            case 1: {
                // Every holder creation appends one FALSE for each event currently in the
                // activity's list, and nothing in this class removes entries.
                for (DateRecord event : (ArrayList<DateRecord>) ((WorshipActivity) this.host).eventList) {
                    this.items.add(Boolean.FALSE);
                }
                View itemView = Helpers.inflate(recyclerView, R.layout.event_adapter, recyclerView, false);
                WorshipEventHolder holder = new WorshipEventHolder(itemView);
                holder.flag = (ImageView) itemView.findViewById(R.id.iv_icon);
                holder.titleText = (TextView) itemView.findViewById(R.id.event);
                holder.subtitleText = (TextView) itemView.findViewById(R.id.bdate);
                holder.dateText = (TextView) itemView.findViewById(R.id.edate);
                holder.detailText = (TextView) itemView.findViewById(R.id.infoTxt);
                holder.thumbnail = (ImageView) itemView.findViewById(R.id.imgShare);
                return holder;
            }
            default: {
                for (DateRecord event : (ArrayList<DateRecord>) ((WorshipFilterActivity) this.host).selectedFilteredEvents) {
                    this.items.add(Boolean.FALSE);
                }
                View itemView = Helpers.inflate(recyclerView, R.layout.event_adapter, recyclerView, false);
                WorshipEventHolder holder = new WorshipEventHolder(itemView);
                holder.flag = (ImageView) itemView.findViewById(R.id.iv_icon);
                holder.titleText = (TextView) itemView.findViewById(R.id.event);
                holder.subtitleText = (TextView) itemView.findViewById(R.id.bdate);
                holder.dateText = (TextView) itemView.findViewById(R.id.edate);
                holder.detailText = (TextView) itemView.findViewById(R.id.infoTxt);
                holder.thumbnail = (ImageView) itemView.findViewById(R.id.imgShare);
                return holder;
            }
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        // Each branch casts the holder to the type its kind created in onCreateViewHolder, so a
        // holder from another kind's adapter would throw ClassCastException.
        switch (this.kind) {
            case 0: {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                // Only kind 0 indexes items by position; the other kinds read their activity's
                // list.
                TextQuad record = (TextQuad) this.items.get(position);
                LoveDaysActivity activity = (LoveDaysActivity) this.host;
                // Fails with Glide's own message before Glide.with is reached; host comes from the
                // constructor, so this fires only if a null activity was passed in.
                if (activity == null) {
                    throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                }
                String imageUrl = record.image;
                String dateText = record.date;
                // DiskCacheStrategy.ALL caches both the downloaded image and its circle-cropped
                // result, so rebinding a recycled row can reuse the cropped bitmap.
                Glide.with(activity).load(imageUrl).apply(RequestOptions.bitmapTransform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.image);
                holder.eventText.setText(record.event);
                holder.infoText.setText(record.info);
                // Both dates are parsed with "dd-MM" and no year, so they fall in the same default
                // year and the real year is ignored. For example, with today 10-02, an event on
                // 14-02 gives 4 and one on 05-02 gives 360: a date already passed counts to next
                // year's, 365 days on. The pattern uses the default locale, which the age screen
                // can switch to Bengali.
                DateFormat dateFormat = new SimpleDateFormat("dd-MM", Locale.getDefault());
                String today = dateFormat.format(new Date());
                String daysLeft;
                try {
                    Date eventDate = dateFormat.parse(dateText);
                    Date todayDate = dateFormat.parse(today);
                    // TimeUnit.convert truncates toward zero, so only whole days of the difference
                    // are counted.
                    long days = TimeUnit.DAYS.convert(eventDate.getTime() - todayDate.getTime(), TimeUnit.MILLISECONDS);
                    daysLeft = String.valueOf(days < 0 ? days + 365 : days);
                } catch (ParseException e) {
                    // A date that does not parse as "dd-MM" turns the checked ParseException into
                    // an unchecked one that escapes onBindViewHolder.
                    throw new RuntimeException(e);
                }
                holder.daysLeftText.setText(TextFormatter.concat(daysLeft, " দিন পর"));
                String[] parts = dateText.split("-");
                StringBuilder label = new StringBuilder();
                // Integer.parseInt drops a leading zero, so "05" becomes "5" and then a single
                // digit; a non-numeric day throws NumberFormatException.
                String day = String.valueOf(Integer.parseInt(parts[0]));
                // Convert the day number to Bengali digits
                StringBuilder bengaliDay = new StringBuilder();
                for (char digit : day.toCharArray()) {
                    bengaliDay.append(digit == '0' ? '\u09e6' : digit == '1' ? '\u09e7' : digit == '2' ? '\u09e8' : digit == '3' ? '\u09e9' : digit == '4' ? '\u09ea' : digit == '5' ? '\u09eb' : digit == '6' ? '\u09ec' : digit == '7' ? '\u09ed' : digit == '8' ? '\u09ee' : '\u09ef');
                }
                label.append(bengaliDay.toString()).append(" ");
                // The month part stays a string, so it must be exactly two digits for monthNameOf
                // to accept it.
                String monthNumber = parts[1];
                HashMap monthNames = LoveDaysActivity.bengaliMonths;
                String monthName = monthNameOf(monthNumber);
                // The map is keyed by English month names, so "14-02" becomes the converted "14",
                // a space, and the value stored under "February". A name with no entry makes
                // StringBuilder append the text "null".
                holder.dateText.setText(label.append((String) monthNames.get(monthName)).toString());
                return;
            }
            case 1: {
                WorshipEventHolder holder = (WorshipEventHolder) viewHolder;
                // The position indexes the activity's eventList directly, so that list must not
                // change between notifying the adapter and binding.
                DateRecord record = (DateRecord) ((WorshipActivity) this.host).eventList.get(position);
                int iconRes = record.iconRes;
                // An iconRes of 0 means no icon was set, and the row falls back to the cal2
                // drawable.
                if (iconRes == 0) {
                    holder.flag.setImageResource(R.drawable.cal2);
                } else {
                    holder.flag.setImageResource(iconRes);
                }
                holder.titleText.setText(record.event);
                // The subtitle reads as banglaDate followed by weekName in parentheses.
                holder.subtitleText.setText(TextFormatter.appendAndBuild(new StringBuilder().append(record.banglaDate).append(" ("), record.weekName, ")"));
                // record.englishDate follows the same "dd-MM" rules as kind 0: the day is converted to
                // Bengali digits and the month must be two digits.
                String[] parts = record.englishDate.split("-");
                String day = String.valueOf(Integer.parseInt(parts[0]));
                // Convert the day number to Bengali digits
                StringBuilder bengaliDay = new StringBuilder();
                for (char digit : day.toCharArray()) {
                    bengaliDay.append(digit == '0' ? '\u09e6' : digit == '1' ? '\u09e7' : digit == '2' ? '\u09e8' : digit == '3' ? '\u09e9' : digit == '4' ? '\u09ea' : digit == '5' ? '\u09eb' : digit == '6' ? '\u09ec' : digit == '7' ? '\u09ed' : digit == '8' ? '\u09ee' : '\u09ef');
                }
                String dayText = bengaliDay.toString();
                String monthNumber = parts[1];
                HashMap monthNames = WorshipActivity.bengaliMonthNames;
                String monthName = monthNameOf(monthNumber);
                // Shows the converted day, a space, and the name that WorshipActivity's own map
                // holds for the English month name.
                holder.dateText.setText(TextFormatter.concat(dayText, " ", (String) monthNames.get(monthName)));
                TextView info = holder.detailText;
                info.setText(record.info);
                // A new listener is set on each bind, so a recycled holder shares the record bound
                // at this position rather than a previous row's.
                ClickHandler shareListener = new ClickHandler(this, 8, record);
                holder.thumbnail.setOnClickListener(shareListener);
                // Captures this bind's position and holder, so the toggle acts on the row as it
                // was when bound.
                info.setOnClickListener(new ExpandToggleClickListener(this, position, holder, 1));
                return;
            }
            default: {
                WorshipEventHolder holder = (WorshipEventHolder) viewHolder;
                // This branch mirrors kind 1 but reads selectedFilteredEvents, with share code 9 and
                // listener kind 2.
                DateRecord record = (DateRecord) ((WorshipFilterActivity) this.host).selectedFilteredEvents.get(position);
                int iconRes = record.iconRes;
                if (iconRes == 0) {
                    holder.flag.setImageResource(R.drawable.cal2);
                } else {
                    holder.flag.setImageResource(iconRes);
                }
                holder.titleText.setText(record.event);
                holder.subtitleText.setText(TextFormatter.appendAndBuild(new StringBuilder().append(record.banglaDate).append(" ("), record.weekName, ")"));
                String[] parts = record.englishDate.split("-");
                String day = String.valueOf(Integer.parseInt(parts[0]));
                // Convert the day number to Bengali digits
                StringBuilder bengaliDay = new StringBuilder();
                for (char digit : day.toCharArray()) {
                    bengaliDay.append(digit == '0' ? '\u09e6' : digit == '1' ? '\u09e7' : digit == '2' ? '\u09e8' : digit == '3' ? '\u09e9' : digit == '4' ? '\u09ea' : digit == '5' ? '\u09eb' : digit == '6' ? '\u09ec' : digit == '7' ? '\u09ed' : digit == '8' ? '\u09ee' : '\u09ef');
                }
                String dayText = bengaliDay.toString();
                String monthNumber = parts[1];
                // Looks up month names in the filter activity's own map, not the one kind 1 uses.
                HashMap monthNames = WorshipFilterActivity.bengaliMonthNames;
                String monthName = monthNameOf(monthNumber);
                holder.dateText.setText(TextFormatter.concat(dayText, " ", (String) monthNames.get(monthName)));
                TextView info = holder.detailText;
                info.setText(record.info);
                ClickHandler shareListener = new ClickHandler(this, 9, record);
                holder.thumbnail.setOnClickListener(shareListener);
                info.setOnClickListener(new ExpandToggleClickListener(this, position, holder, 2));
                return;
            }
        }
    }

    // Maps a two-digit month number ("01".."12") to its English month name
    private static String monthNameOf(String monthNumber) {
        // The switch compares exact strings, so "1", " 01" or "13" all reach the default branch.
        switch (monthNumber) {
            case "01":
                return "January";
            case "02":
                return "February";
            case "03":
                return "March";
            case "04":
                return "April";
            case "05":
                return "May";
            case "06":
                return "June";
            case "07":
                return "July";
            case "08":
                return "August";
            case "09":
                return "September";
            case "10":
                return "October";
            case "11":
                return "November";
            case "12":
                return "December";
            default:
                // No fallback name is returned; the exception propagates out of onBindViewHolder
                // and stops the bind.
                throw new IllegalArgumentException("Invalid month number: ".concat(monthNumber));
        }
    }

    @Override
    public final int getItemCount() {
        // Kinds 1 and 2 read the activity's list on every call, so the RecyclerView must be
        // notified after that list changes for counts and bound rows to match.
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return ((WorshipActivity) this.host).eventList.size();
            default:
                return ((WorshipFilterActivity) this.host).selectedFilteredEvents.size();
        }
    }
}
