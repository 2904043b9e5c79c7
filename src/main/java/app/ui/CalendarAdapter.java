/*
 * Serves one RecyclerView adapter in two modes that the constructor picks: mode 0 binds a grid of
 * calendar day cells from CalendarModel records, and mode 1 binds a fixed list of twelve rashi
 * rows. The fields items, context and labels change type and meaning with the mode, so every
 * method switches on mode before casting them. In mode 0, onCreateViewHolder builds DayCellHolder
 * views and onBindViewHolder fills them. It starts startBlinkAnimation on cells that show an image
 * and writes the months of the first and last cells back into the CalenderActivity2 host. Mode 1
 * reads three parallel twelve-entry arrays by position.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import com.garviro.bengali.calendar2020.Activity.CalenderActivity2;
import com.garviro.bengali.calendar2020.Activity.RashiListActivity;
import com.garviro.bengali.calendar2020.Models.CalendarModel;
import com.garviro.bengali.calendar2020.R;
import app.util.Helpers;

import de.hdodenhof.circleimageview.CircleImageView;

import recycler.AdapterBase;
import recycler.BaseViewHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class CalendarAdapter extends AdapterBase {
    // 0: calendar day cells, 1: rashi list
    public final int mode;
    public final AppCompatActivity activity;
    /**
     * In mode 1 this holds the twelve rashi names, which give the row titles and, through
     * getItemCount, the number of rows.
     */
    public final String[] labels;
    /**
     * Holds the CalenderActivity2 host in mode 0, which is cast back for resources, colors and
     * month state; in mode 1 it holds the String[] of twelve subtitles instead.
     */
    public final Object context;
    /**
     * An ArrayList of CalendarModel in mode 0 and an int[] of twelve drawable ids in mode 1; it is
     * not final because the mode 0 constructor replaces its copy with the filtered list.
     */
    public Object items;

    /**
     * Builds mode 0. The list is copied and then rebuilt, keeping only non-null models whose
     * engDate is non-empty, so positions in onBindViewHolder index the filtered list and not the
     * caller's list; for example, a 35-entry list with two blank dates yields 33 cells.
     */
    public CalendarAdapter(CalenderActivity2 activity, CalenderActivity2 context, ArrayList list) {
        this.mode = 0;
        this.activity = activity;
        this.labels = new String[]{"૧", "૨", "૩", "૪", "૫", "૬", "૭", "૮", "૯", "૧૦", "১১", "১২", "১৩", "১৪", "১৫", "১৬", "১৭", "১৮", "১৯", "২০", "২১", "২২", "২৩", "২৪", "২৫", "২৬", "২৭", "২৮", "২৯", "৩০", "৩১"};
        this.context = context;
        this.items = new ArrayList(list);
        ArrayList arrayList = new ArrayList();
        for (CalendarModel calendarModel : (ArrayList<CalendarModel>) this.items) {
            if (calendarModel != null && !calendarModel.engDate.isEmpty()) {
                arrayList.add(calendarModel);
            }
        }
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        // Mode 0 counts the filtered models; any other mode counts labels, which is 12 for the
        // rashi constructor.
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.items).size();
            default:
                return this.labels.length;
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int i) {
        switch (this.mode) {
            case 0:
                DayCellHolder dayCell = (DayCellHolder) viewHolder;
                CalendarModel calendarModel = (CalendarModel) ((ArrayList) this.items).get(i);
                // Starts as 8 (GONE) for the other-month overlay and becomes 0 (VISIBLE) only when
                // the cell belongs to a month other than the one shown.
                int visibility = 8;
                if (calendarModel != null) {
                    // engDate is parsed as day-month-year with a numeric month, for example
                    // "05-3-2020", and a mismatch throws ParseException into the catch below; the
                    // short date then reads like "05 Mar", with month names from the default
                    // locale.
                    DateFormat engDateFormat = new SimpleDateFormat("dd-M-yyyy", Locale.getDefault());
                    try {
                        String shortDate = new SimpleDateFormat("dd MMM", Locale.getDefault()).format(engDateFormat.parse(calendarModel.engDate));
                        dayCell.secondaryText.setText(shortDate);
                        // The Bengali day is the first space-separated token of banDate, and one
                        // leading Bengali zero digit is dropped, so "০৫" shows as "৫".
                        String banglaDay = calendarModel.banDate.split(" ")[0];
                        if (banglaDay.startsWith("০")) {
                            banglaDay = banglaDay.substring(1);
                        }
                        dayCell.primaryText.setText(banglaDay);
                        // An eventImage of 0 means no explicit image. The drawable is then looked
                        // up by the name in mahendraYoga.
                        if (calendarModel.eventImage == 0) {
                            // getIdentifier returns 0 when no drawable has that name, which
                            // selects the text-only branch.
                            int identifier = ((CalenderActivity2) this.context).getResources().getIdentifier(calendarModel.mahendraYoga, "drawable", ((CalenderActivity2) this.context).getPackageName());
                            if (identifier == 0) {
                                // Text-only cell: the image is GONE, the number is shown in
                                // textColor and no blink is started.
                                dayCell.eventImage.setVisibility(8);
                                dayCell.primaryText.setVisibility(0);
                                TextView textView = dayCell.primaryText;
                                Object host = this.context;
                                textView.setTextColor(ContextCompat.getColor((CalenderActivity2) host, R.color.textColor));
                            } else {
                                // Image cell: the image is shown, the number is hidden and the
                                // blink starts with animateText false, so the image is the view
                                // that fades.
                                dayCell.eventImage.setImageResource(identifier);
                                dayCell.eventImage.setVisibility(0);
                                dayCell.primaryText.setVisibility(8);
                                TextView textView = dayCell.primaryText;
                                Object host = this.context;
                                textView.setTextColor(ContextCompat.getColor((CalenderActivity2) host, R.color.colorPrimary2));
                                startBlinkAnimation(dayCell.eventImage, dayCell.primaryText, false);
                            }
                        } else {
                            // A non-zero eventImage is used directly as a drawable id, skipping
                            // the name lookup; the view handling matches the branch where the name
                            // was found.
                            dayCell.eventImage.setImageResource(calendarModel.eventImage);
                            dayCell.eventImage.setVisibility(0);
                            dayCell.primaryText.setVisibility(8);
                            TextView textView = dayCell.primaryText;
                            Object host = this.context;
                            textView.setTextColor(ContextCompat.getColor((CalenderActivity2) host, R.color.colorPrimary2));
                            startBlinkAnimation(dayCell.eventImage, dayCell.primaryText, false);
                        }
                        // setSelected(true) is what lets a TextView with marquee ellipsizing
                        // scroll; only the first comma-separated event is shown, or an empty
                        // string when there are none.
                        dayCell.tertiaryText.setSelected(true);
                        dayCell.tertiaryText.setText(calendarModel.events.isEmpty() ? "" : calendarModel.events.split(",")[0]);
                        // Today and the model date are both formatted as day-month-year text, so
                        // the comparison ignores time of day; a match gets currentdate_bg and
                        // every other cell gets the plain rounded background, which also resets
                        // recycled cells.
                        String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
                        if (String.valueOf(today).equals(new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(engDateFormat.parse(calendarModel.engDate)))) {
                            Object host = this.context;
                            Drawable drawable = ContextCompat.getDrawable((CalenderActivity2) host, R.drawable.currentdate_bg);
                            dayCell.row.setBackground(drawable);
                        } else {
                            Object host = this.context;
                            Drawable drawable = ContextCompat.getDrawable((CalenderActivity2) host, R.drawable.color_white_round_radius_4dp);
                            dayCell.row.setBackground(drawable);
                        }
                        View overlay = dayCell.otherMonthOverlay;
                        Object host = this.context;
                        // month is used as 1-based: month 3 reads bengaliMonthNames[2], which is
                        // then compared with the cell's banglaMonth.
                        String shownMonth = ((CalenderActivity2) host).bengaliMonthNames[((CalenderActivity2) host).month - 1];
                        // Overlay is shown on days outside the displayed month
                        if (!shownMonth.equals(calendarModel.banglaMonth)) {
                            visibility = 0;
                        }
                        overlay.setVisibility(visibility);
                        // A new handler carrying this cell's model is set on each successful bind,
                        // so a recycled row gets the handler for the day it now shows.
                        dayCell.row.setOnClickListener(new ClickHandler(this, 1, calendarModel));
                        // The header range comes from the first and last cells. With a single item
                        // only firstCellMonth is set, because of the else-if.
                        if (i == 0) {
                            ((CalenderActivity2) this.context).firstCellMonth = calendarModel.banglaMonth;
                        } else if (i == ((ArrayList) this.items).size() - 1) {
                            ((CalenderActivity2) this.context).lastCellMonth = calendarModel.banglaMonth;
                        }
                        // The header is written only once both ends have a month; because cells
                        // bind as they scroll into view, it may first appear when the last cell is
                        // bound.
                        if (!((CalenderActivity2) this.context).firstCellMonth.isEmpty() && !((CalenderActivity2) this.context).lastCellMonth.isEmpty()) {
                            ((CalenderActivity2) this.context).monthRangeText.setText(((CalenderActivity2) this.context).firstCellMonth + " - " + ((CalenderActivity2) this.context).lastCellMonth);
                            return;
                        }
                        return;
                    } catch (ParseException e) {
                        // The exception is logged and the three texts are blanked before
                        // returning.
                        Log.e("CalendarAdapter", "Date parsing error", e);
                        dayCell.secondaryText.setText("");
                        dayCell.primaryText.setText("");
                        dayCell.tertiaryText.setText("");
                        return;
                    }
                }
                // Reached for a null model: the texts are blanked and the image and overlay are
                // set to GONE.
                dayCell.secondaryText.setText("");
                dayCell.primaryText.setText("");
                dayCell.tertiaryText.setText("");
                dayCell.eventImage.setVisibility(8);
                dayCell.otherMonthOverlay.setVisibility(8);
                return;
            default:
                // Mode 1 reads the three parallel arrays at the same index; for example, position
                // 0 takes the first rashi name, the first subtitle and R.drawable.rashi1.
                EventHolder eventHolder = (EventHolder) viewHolder;
                eventHolder.titleView.setText(this.labels[i]);
                String[] subtitles = (String[]) this.context;
                eventHolder.subtitleView.setText(subtitles[i]);
                // The drawable is applied as the image view's background, not as its image source.
                eventHolder.image.setBackgroundResource(((int[]) this.items)[i]);
                eventHolder.itemView.setOnClickListener(new ListItemClickListener(this, i, 1));
                return;
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        // Inflates the layout for the current mode and looks up the child views once per holder,
        // so binding only has to set their contents.
        switch (this.mode) {
            case 0:
                View view = Helpers.inflate(recyclerView, R.layout.day_gridcell, recyclerView, false);
                DayCellHolder dayCell = new DayCellHolder(view);
                dayCell.secondaryText = (TextView) view.findViewById(R.id.englishDate);
                dayCell.primaryText = (TextView) view.findViewById(R.id.banglaDate);
                dayCell.tertiaryText = (TextView) view.findViewById(R.id.event);
                dayCell.row = (LinearLayout) view.findViewById(R.id.row);
                dayCell.eventImage = (CircleImageView) view.findViewById(R.id.image);
                dayCell.otherMonthOverlay = (RelativeLayout) view.findViewById(R.id.relativeBlur);
                return dayCell;
            default:
                View view2 = Helpers.inflate(recyclerView, R.layout.rashi_item, recyclerView, false);
                EventHolder eventHolder = new EventHolder(view2);
                eventHolder.titleView = (TextView) view2.findViewById(R.id.title);
                eventHolder.image = (ImageView) view2.findViewById(R.id.imageViewBg);
                eventHolder.subtitleView = (TextView) view2.findViewById(R.id.titleDetails);
                return eventHolder;
        }
    }

    /**
     * Fades in over 500 ms with deceleration, then fades out over 1000 ms with acceleration
     * starting at 2500 ms, so one pass is fully opaque from 500 to 2500 ms and gone at 3500 ms.
     */
    public final void startBlinkAnimation(CircleImageView circleImageView, TextView textView, boolean animateText) {
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setDuration(500);
        Animation alphaAnimation2 = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation2.setInterpolator(new AccelerateInterpolator());
        alphaAnimation2.setStartOffset(2500);
        alphaAnimation2.setDuration(1000);
        // false keeps each child's own interpolator instead of one shared by the whole set.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(alphaAnimation2);
        animationSet.setRepeatCount(1);
        // animateText picks which view blinks: it is made visible and the other becomes INVISIBLE
        // (4), not GONE, so the other view keeps its space in the cell.
        if (animateText) {
            circleImageView.setVisibility(4);
            textView.setVisibility(0);
            textView.setAnimation(animationSet);
        } else {
            circleImageView.setVisibility(0);
            textView.setVisibility(4);
            circleImageView.setAnimation(animationSet);
        }
        animationSet.setAnimationListener(new ToggleAnimationListener(this, circleImageView, textView, animateText));
    }

    /**
     * Builds mode 1 from three fixed parallel arrays of twelve entries: names in labels, drawable
     * ids in items and subtitles in context; no list or host month state is used.
     */
    public CalendarAdapter(RashiListActivity rashiListActivity) {
        this.mode = 1;
        this.activity = rashiListActivity;
        this.labels = new String[]{"মেষ রাশি", "বৃষ রাশি", "মিথুনরাশি", "কর্কটরাশি", "সিংহ রাশি", "কন্যা রাশি", "তুলারাশি", "বৃশ্চিকরাশি", "ধনু রাশি", "মকর রাশি ", "কুম্ভ রাশি", "মীন রাশি"};
        this.items = new int[]{R.drawable.rashi1, R.drawable.rashi2, R.drawable.rashi3, R.drawable.rashi4, R.drawable.rashi5, R.drawable.rashi6, R.drawable.rashi7, R.drawable.rashi8, R.drawable.rashi9, R.drawable.rashi10, R.drawable.rashi11, R.drawable.rashi12};
        this.context = new String[]{"(আ, ল, ই)", "(ব, বা, ও, ই)", "(কে, ঘ, চ, জ) ", "(দ, হে)", "(ম, ট)", "(প, ঠ, যা, ত)", "(র, ত)", "(ন, য)", "(যে, ধ, ফ, ভ)", "(ভ, জ, খ, গ)", "(গু, ব, স, দ)", "(দি, চা, ঝা, থ)"};
    }
}
