/*
 * Builds the home calendar screen. It inflates the layout, finds today's row among all calendar
 * rows by comparing normalized date strings, and fills in the Bengali date, weekday, event list,
 * sunrise and sunset labels and a localized Gregorian date from that row. Only the first matching
 * row is used. If no row matches, the views keep their layout defaults. Five tiles then get click
 * listeners, each with a fixed index that NavigationClickListener turns into a destination.
 */
package app.calendar;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MultiTypeAdapter;

import com.garviro.bengali.calendar2020.Models.CalendarModel;
import com.garviro.bengali.calendar2020.R;
import app.util.CalendarRows;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarFragment extends Fragment {
    public RecyclerView eventList;
    /**
     * Created in the constructor with no Looper argument, so it is bound to the thread that
     * constructs the fragment, normally the main thread.
     */
    public final Handler handler;
    public LinearLayout eventsLayout;
    public TextView banglaDateText;
    public TextView weekDayText;
    public TextView dateText;
    public TextView timeText;
    public TextView sunriseText;
    public TextView sunsetText;
    public View rootView;
    public static final int DEFAULT_POSITION = 0;

    public CalendarFragment() {
        this.handler = new Handler();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DateFormat bengaliDateFormat;
        Date date;
        View root = inflater.inflate(R.layout.fragment_bottom_navi1, container, false);
        this.rootView = root;
        this.eventList = root.findViewById(R.id.event);
        this.banglaDateText = this.rootView.findViewById(R.id.banglaDate);
        this.weekDayText = this.rootView.findViewById(R.id.weekDay);
        this.dateText = this.rootView.findViewById(R.id.date);
        this.timeText = this.rootView.findViewById(R.id.time);
        this.eventsLayout = this.rootView.findViewById(R.id.linerEvents);
        this.sunriseText = this.rootView.findViewById(R.id.tvSunrise);
        this.sunsetText = this.rootView.findViewById(R.id.tvSunset);
        // Today and each row's date are both formatted as dd-MMM-yyyy in the default locale, so
        // the match compares one normalized form. For example, rows stored as 07-3-2020 or
        // 07-03-2020 both become 07-Mar-2020 in an English locale, because numeric month parsing
        // accepts one or two digits.
        String today = new SimpleDateFormat("dd-MMM-yyyy").format(Calendar.getInstance().getTime());
        SimpleDateFormat engDateFormat = new SimpleDateFormat("dd-M-yyyy");
        ArrayList calendarDays = CalendarRows.all();
        // Rows are scanned in order and the loop breaks on the first match, so a later row with
        // the same date is ignored.
        for (int i = 0; i < calendarDays.size(); i++) {
            CalendarModel calendarModel = (CalendarModel) calendarDays.get(i);
            String entryDate;
            try {
                // An unparsable engDate leaves entryDate null, so that entry never matches and the
                // loop moves on.
                entryDate = new SimpleDateFormat("dd-MMM-yyyy").format(engDateFormat.parse(calendarModel.engDate));
            } catch (ParseException e) {
                entryDate = null;
                e.printStackTrace();
            }
            if (today.equals(entryDate)) {
                this.banglaDateText.setText(calendarModel.banDate);
                this.weekDayText.setText(calendarModel.weekName);
                try {
                    // A null events string throws here and lands in the catch, which hides the
                    // section. An empty string also hides it, but the adapter is still set with
                    // the single empty element that split returns.
                    if (calendarModel.events.isEmpty()) {
                        this.eventsLayout.setVisibility(View.GONE);
                    } else {
                        this.eventsLayout.setVisibility(View.VISIBLE);
                    }
                    this.eventList.setAdapter(new MultiTypeAdapter(new ArrayList(Arrays.asList(calendarModel.events.split(","))), 5, 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    this.eventsLayout.setVisibility(View.GONE);
                }
                // sunrise and sunset times, separated by '$'
                String[] sunTimes = calendarModel.sunriseSunset.split("\\$");
                TextView sunriseView = this.sunriseText;
                StringBuilder sunriseBuilder = new StringBuilder();
                sunriseBuilder.append(" ");
                sunriseBuilder.append("সূর্যোদয়-  ");
                // sunriseSunset must contain a '$'. Without one, sunTimes[1] below throws
                // ArrayIndexOutOfBoundsException.
                sunriseBuilder.append(sunTimes[0]);
                sunriseView.setText(sunriseBuilder.toString());
                TextView sunsetView = this.sunsetText;
                StringBuilder sunsetBuilder = new StringBuilder();
                sunsetBuilder.append(" ");
                sunsetBuilder.append("সূর্যাস্ত-  ");
                sunsetBuilder.append(sunTimes[1]);
                sunsetView.setText(sunsetBuilder.toString());
                try {
                    // This is the same string that engDateFormat already parsed above; it is
                    // parsed again only to get a Date to format. A failure is rethrown unchecked
                    // and would abort view creation.
                    date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(calendarModel.engDate);
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
                // The bn-IN locale renders the month name in that locale's language, while the day
                // and year keep the dd and yyyy layout.
                bengaliDateFormat = new SimpleDateFormat("dd MMMM yyyy", new Locale("bn", "IN"));
                this.dateText.setText(bengaliDateFormat.format(date));
                // ClockTicker is started only when a matching row is found; without a match it
                // never runs.
                new ClockTicker(this).run();
                break;
            }
        }
        // Listeners are attached whether or not today matched. Indices 0 to 4 pick the destination
        // in NavigationClickListener, where 4 falls into its default branch.
        this.rootView.findViewById(R.id.cv_rashi).setOnClickListener(new NavigationClickListener(this, 0));
        this.rootView.findViewById(R.id.cv_notes).setOnClickListener(new NavigationClickListener(this, 1));
        this.rootView.findViewById(R.id.cv_age).setOnClickListener(new NavigationClickListener(this, 2));
        this.rootView.findViewById(R.id.const_layout).setOnClickListener(new NavigationClickListener(this, 3));
        this.rootView.findViewById(R.id.c9).setOnClickListener(new NavigationClickListener(this, 4));
        return this.rootView;
    }
}
