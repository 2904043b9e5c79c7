package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.BaseNetworkActivity;
import recycler.AdapterBase;
import recycler.BaseViewHolder;
import target.ImageTarget;
import text.StringJoin;
import util.ThreadUtil;
import com.garviro.bengali.calendar2020.Activity.LoveDaysActivity;
import com.garviro.bengali.calendar2020.Activity.WorshipActivity;
import com.garviro.bengali.calendar2020.Activity.WorshipFilterActivity;
import com.garviro.bengali.calendar2020.Models.DateRecord;
import com.garviro.bengali.calendar2020.Models.TextQuad;
import com.garviro.bengali.calendar2020.R;
import com.google.android.gms.internal.ads.zd1;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * One adapter serves three screens, fixed by kind at construction: love days (0), worship events
 * (1) and filtered worship events (2). Kind 0 reads its rows from items. Kinds 1 and 2 read
 * straight from the host activity's lists.
 */
public final class EventListAdapter extends AdapterBase {
    // 0: love days list, 1: worship events, 2: filtered worship events
    public final int kind;
    public final BaseNetworkActivity host;
    public final ArrayList items;

    /**
     * The caller's list is stored as the same reference, so later changes to it show here once the
     * adapter is notified. Every element must be a TextQuad, because the bind casts each row to
     * that type.
     */
    public EventListAdapter(LoveDaysActivity activity, ArrayList list) {
        this.kind = 0;
        this.host = activity;
        this.items = list;
    }

    /**
     * items starts empty. The rows shown come from the activity's events list instead.
     */
    public EventListAdapter(WorshipActivity activity) {
        this.kind = 1;
        this.host = activity;
        this.items = new ArrayList<>();
    }

    /**
     * This kind reads its rows from the activity's filteredEvents list.
     */
    public EventListAdapter(WorshipFilterActivity activity) {
        this.kind = 2;
        this.host = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        switch (this.kind) {
            case 0: {
                View itemView = zd1.e(recyclerView, R.layout.valentine_adapter, recyclerView, false);
                ItemViewHolder holder = new ItemViewHolder(itemView);
                holder.firstText = (TextView) itemView.findViewById(R.id.event);
                holder.image = (ImageView) itemView.findViewById(R.id.ivAdapter);
                holder.secondText = (TextView) itemView.findViewById(R.id.date);
                holder.thirdText = (TextView) itemView.findViewById(R.id.info);
                holder.fourthText = (TextView) itemView.findViewById(R.id.remdate);
                return holder;
            }
            case 1: {
                for (DateRecord event : (ArrayList<DateRecord>) ((WorshipActivity) this.host).events) {
                    this.items.add(Boolean.FALSE);
                }
                View itemView = zd1.e(recyclerView, R.layout.event_adapter, recyclerView, false);
                EventViewHolder holder = new EventViewHolder(itemView);
                holder.icon = (ImageView) itemView.findViewById(R.id.iv_icon);
                holder.title = (TextView) itemView.findViewById(R.id.event);
                holder.beginDate = (TextView) itemView.findViewById(R.id.bdate);
                holder.endDate = (TextView) itemView.findViewById(R.id.edate);
                holder.info = (TextView) itemView.findViewById(R.id.infoTxt);
                holder.share = (ImageView) itemView.findViewById(R.id.imgShare);
                return holder;
            }
            default: {
                for (DateRecord event : (ArrayList<DateRecord>) ((WorshipFilterActivity) this.host).filteredEvents) {
                    this.items.add(Boolean.FALSE);
                }
                View itemView = zd1.e(recyclerView, R.layout.event_adapter, recyclerView, false);
                FilterEventViewHolder holder = new FilterEventViewHolder(itemView);
                holder.icon = (ImageView) itemView.findViewById(R.id.iv_icon);
                holder.title = (TextView) itemView.findViewById(R.id.event);
                holder.beginDate = (TextView) itemView.findViewById(R.id.bdate);
                holder.endDate = (TextView) itemView.findViewById(R.id.edate);
                holder.info = (TextView) itemView.findViewById(R.id.infoTxt);
                holder.share = (ImageView) itemView.findViewById(R.id.imgShare);
                return holder;
            }
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        switch (this.kind) {
            case 0: {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                TextQuad record = (TextQuad) this.items.get(position);
                LoveDaysActivity activity = (LoveDaysActivity) this.host;
                // host is the LoveDaysActivity passed to the kind-0 constructor. A null host stops
                // here, before any image request is built.
                if (activity == null) {
                    throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                }
                com.bumptech.glide.l_2 requestManager = com.bumptech.glide.b_2.a(activity).w.c(activity);
                String imageUrl = record.third;
                String dateText = record.first;
                com.bumptech.glide.j_2 request = new com.bumptech.glide.j_2(requestManager.n, requestManager, Drawable.class, requestManager.t).v(imageUrl)
                        .r(((com.bumptech.glide.request.e_2) ((com.bumptech.glide.request.e_2) new com.bumptech.glide.request.e_2()
                        .o(new com.bumptech.glide.load.resource.bitmap.y_2(), true)).m())
                        .d(com.bumptech.glide.load.engine.p_2.a));
                ImageView imageView = holder.image;
                // Image loading must start on the main thread, and this call enforces that before
                // the target is attached.
                ThreadUtil.assertMainThread();
                com.facebook.appevents.internal.e_2.c(imageView);
                com.bumptech.glide.request.a options = request;
                // A scale-type transform is chosen only when bit 2048 of request.n is clear and
                // request.F is set. The CENTER and MATRIX scale types fall through to the default
                // case and keep the request unchanged.
                if (!com.bumptech.glide.request.a.f(request.n, 2048) && request.F && imageView.getScaleType() != null) {
                    switch (imageView.getScaleType()) {
                        case CENTER_CROP:
                            options = request.clone().g(com.bumptech.glide.load.resource.bitmap.n_2.c,
                                    new com.bumptech.glide.load.resource.bitmap.i_2());
                            break;
                        case CENTER_INSIDE:
                            options = request.clone().g(com.bumptech.glide.load.resource.bitmap.n_2.b,
                                    new com.bumptech.glide.load.resource.bitmap.j_2());
                            options.Q = true;
                            break;
                        case FIT_CENTER:
                        case FIT_START:
                        case FIT_END:
                            options = request.clone().g(com.bumptech.glide.load.resource.bitmap.n_2.a,
                                    new com.bumptech.glide.load.resource.bitmap.u_2());
                            options.Q = true;
                            break;
                        case FIT_XY:
                            options = request.clone().g(com.bumptech.glide.load.resource.bitmap.n_2.b,
                                    new com.bumptech.glide.load.resource.bitmap.j_2());
                            options.Q = true;
                            break;
                        default:
                            break;
                    }
                }
                Class<?> transcodeClass = request.U;
                ImageTarget imageTarget;
                // A Bitmap transcode class uses target mode 0, and any Drawable type uses mode 1.
                // Every other class throws, so the load never starts.
                if (Bitmap.class.equals(transcodeClass)) {
                    imageTarget = new ImageTarget(imageView, 0);
                } else {
                    if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                        throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
                    }
                    imageTarget = new ImageTarget(imageView, 1);
                }
                request.u(imageTarget, options);
                holder.firstText.setText(record.second);
                holder.thirdText.setText(record.fourth);
                // Both dates are parsed with "dd-MM" and no year, so they fall in the same default
                // year and the real year is ignored. For example, with today 10-02, an event on
                // 14-02 gives 4 and one on 05-02 gives -5, because a date already passed is not
                // moved to next year. The pattern uses the default locale, which the age screen
                // can switch to Bengali.
                DateFormat dateFormat = new SimpleDateFormat("dd-MM", Locale.getDefault());
                String today = dateFormat.format(new Date());
                String daysLeft;
                try {
                    Date eventDate = dateFormat.parse(dateText);
                    Date todayDate = dateFormat.parse(today);
                    daysLeft = String.valueOf(TimeUnit.DAYS.convert(eventDate.getTime() - todayDate.getTime(), TimeUnit.MILLISECONDS));
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
                holder.fourthText.setText(zd1.l(daysLeft, " দিন পর"));
                String[] parts = dateText.split("-");
                StringBuilder label = new StringBuilder();
                // parseInt drops a leading zero, so "05" yields one Bengali digit, not two. A day
                // part that is not numeric throws NumberFormatException.
                String day = String.valueOf(Integer.parseInt(parts[0]));
                // Convert the day number to Bengali digits
                StringBuilder bengaliDay = new StringBuilder();
                for (char digit : day.toCharArray()) {
                    // Any character not matched as 0 to 8, including '9', becomes the last digit
                    // in the chain.
                    bengaliDay.append(digit == '0' ? '\u09e6' : digit == '1' ? '\u09e7' : digit == '2' ? '\u09e8' : digit == '3' ? '\u09e9' : digit == '4' ? '\u09ea' : digit == '5' ? '\u09eb' : digit == '6' ? '\u09ec' : digit == '7' ? '\u09ed' : digit == '8' ? '\u09ee' : '\u09ef');
                }
                label.append(bengaliDay.toString()).append(" ");
                // The month part must be exactly two digits, "01" to "12", or monthNameOf throws.
                String monthNumber = parts[1];
                HashMap monthNames = LoveDaysActivity.monthNames;
                String monthName = monthNameOf(monthNumber);
                // monthNames is looked up by English month name. A missing key appends the text
                // "null" to the label.
                holder.secondText.setText(label.append((String) monthNames.get(monthName)).toString());
                return;
            }
            case 1: {
                EventViewHolder holder = (EventViewHolder) viewHolder;
                DateRecord record = (DateRecord) ((WorshipActivity) this.host).events.get(position);
                int iconRes = record.iconRes;
                // An iconRes of 0 means the record has no icon, so cal2 is shown in its place.
                if (iconRes == 0) {
                    holder.icon.setImageResource(R.drawable.cal2);
                } else {
                    holder.icon.setImageResource(iconRes);
                }
                holder.title.setText(record.name);
                // The begin date reads as "primary (secondary)".
                holder.beginDate.setText(StringJoin.appendAll(new StringBuilder().append(record.primaryDate).append(" ("), record.secondaryDate, ")"));
                // record.date follows the same "dd-MM" rules as kind 0: the day is converted to
                // Bengali digits and the month must be two digits.
                String[] parts = record.date.split("-");
                String day = String.valueOf(Integer.parseInt(parts[0]));
                // Convert the day number to Bengali digits
                StringBuilder bengaliDay = new StringBuilder();
                for (char digit : day.toCharArray()) {
                    bengaliDay.append(digit == '0' ? '\u09e6' : digit == '1' ? '\u09e7' : digit == '2' ? '\u09e8' : digit == '3' ? '\u09e9' : digit == '4' ? '\u09ea' : digit == '5' ? '\u09eb' : digit == '6' ? '\u09ec' : digit == '7' ? '\u09ed' : digit == '8' ? '\u09ee' : '\u09ef');
                }
                String dayText = bengaliDay.toString();
                String monthNumber = parts[1];
                HashMap monthNames = WorshipActivity.monthNames;
                String monthName = monthNameOf(monthNumber);
                holder.endDate.setText(StringJoin.concat(dayText, " ", (String) monthNames.get(monthName)));
                TextView info = holder.info;
                info.setText(record.details);
                // The share listener gets code 8 here and 9 in the filtered kind, with the same
                // record argument.
                ItemClickListener shareListener = new ItemClickListener(this, 8, record);
                holder.share.setOnClickListener(shareListener);
                // The position is captured at bind time. If the events list changes without a
                // rebind, this listener keeps the old index.
                info.setOnClickListener(new PositionClickListener(this, position, holder, 1));
                return;
            }
            default: {
                FilterEventViewHolder holder = (FilterEventViewHolder) viewHolder;
                // This branch mirrors kind 1 but reads filteredEvents, with share code 9 and
                // listener kind 2.
                DateRecord record = (DateRecord) ((WorshipFilterActivity) this.host).filteredEvents.get(position);
                int iconRes = record.iconRes;
                if (iconRes == 0) {
                    holder.icon.setImageResource(R.drawable.cal2);
                } else {
                    holder.icon.setImageResource(iconRes);
                }
                holder.title.setText(record.name);
                holder.beginDate.setText(StringJoin.appendAll(new StringBuilder().append(record.primaryDate).append(" ("), record.secondaryDate, ")"));
                String[] parts = record.date.split("-");
                String day = String.valueOf(Integer.parseInt(parts[0]));
                // Convert the day number to Bengali digits
                StringBuilder bengaliDay = new StringBuilder();
                for (char digit : day.toCharArray()) {
                    bengaliDay.append(digit == '0' ? '\u09e6' : digit == '1' ? '\u09e7' : digit == '2' ? '\u09e8' : digit == '3' ? '\u09e9' : digit == '4' ? '\u09ea' : digit == '5' ? '\u09eb' : digit == '6' ? '\u09ec' : digit == '7' ? '\u09ed' : digit == '8' ? '\u09ee' : '\u09ef');
                }
                String dayText = bengaliDay.toString();
                String monthNumber = parts[1];
                HashMap monthNames = WorshipFilterActivity.monthNames;
                String monthName = monthNameOf(monthNumber);
                holder.endDate.setText(StringJoin.concat(dayText, " ", (String) monthNames.get(monthName)));
                TextView info = holder.info;
                info.setText(record.details);
                ItemClickListener shareListener = new ItemClickListener(this, 9, record);
                holder.share.setOnClickListener(shareListener);
                info.setOnClickListener(new PositionClickListener(this, position, holder, 2));
                return;
            }
        }
    }

    // Maps a two-digit month number ("01".."12") to its English month name
    private static String monthNameOf(String monthNumber) {
        // Single-digit forms such as "1" match no case and throw.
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
                throw new IllegalArgumentException("Invalid month number: ".concat(monthNumber));
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                // For kinds 1 and 2 the count must come from the same list that onBindViewHolder
                // indexes, or a position can run past its end.
                return this.items.size();
            case 1:
                return ((WorshipActivity) this.host).events.size();
            default:
                return ((WorshipFilterActivity) this.host).filteredEvents.size();
        }
    }
}
