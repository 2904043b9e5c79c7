package app.calendar;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.i_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MultiTypeAdapter;

import com.garviro.bengali.calendar2020.Models.CalendarModel;
import com.garviro.bengali.calendar2020.R;
import com.facebook.internal.x_2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the entry for today from the CalendarModel list: its Bengali date, weekday, events,
 * sunrise and sunset, and the date with Bengali month names.
 */
public class CalendarFragment extends Fragment {
    public RecyclerView eventList;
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
        new Handler();
        this.handler = new Handler();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        DateFormat simpleDateFormat;
        Date parse;
        View inflate = layoutInflater.inflate(R.layout.fragment_bottom_navi1, viewGroup, false);
        this.rootView = inflate;
        this.eventList = (RecyclerView) inflate.findViewById(R.id.event);
        this.banglaDateText = (TextView) this.rootView.findViewById(R.id.banglaDate);
        this.weekDayText = (TextView) this.rootView.findViewById(R.id.weekDay);
        this.dateText = (TextView) this.rootView.findViewById(R.id.date);
        this.timeText = (TextView) this.rootView.findViewById(R.id.time);
        this.eventsLayout = (LinearLayout) this.rootView.findViewById(R.id.linerEvents);
        this.sunriseText = (TextView) this.rootView.findViewById(R.id.tvSunrise);
        this.sunsetText = (TextView) this.rootView.findViewById(R.id.tvSunset);
        // Today and each entry's engDate are both turned into "dd-MMM-yyyy" text, so matching
        // compares strings. Reading engDate with "M" accepts the month with or without a leading
        // zero.
        String format = new SimpleDateFormat("dd-MMM-yyyy").format(Calendar.getInstance().getTime());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd-M-yyyy");
        ArrayList l = x_2.l();
        for (int i = 0; i < l.size(); i++) {
            CalendarModel calendarModel = (CalendarModel) l.get(i);
            String format2;
            try {
                // An unparsable engDate leaves format2 null, so that entry never matches and the
                // loop moves on.
                format2 = new SimpleDateFormat("dd-MMM-yyyy").format(simpleDateFormat3.parse(calendarModel.engDate));
            } catch (ParseException e) {
                format2 = null;
                e.printStackTrace();
            }
            if (format.equals(format2)) {
                this.banglaDateText.setText(calendarModel.banDate);
                this.weekDayText.setText(calendarModel.weekName);
                try {
                    // An empty events string hides the events block. If events is null the
                    // exception is caught, and the block is hidden as well.
                    if (calendarModel.events.isEmpty()) {
                        this.eventsLayout.setVisibility(View.GONE);
                    } else {
                        this.eventsLayout.setVisibility(View.VISIBLE);
                    }
                    // Events are separated by commas, and each piece becomes one list item.
                    this.eventList.setAdapter(new MultiTypeAdapter(new ArrayList(Arrays.asList(calendarModel.events.split(","))), 5, 0));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    this.eventsLayout.setVisibility(View.GONE);
                }
                // sunrise and sunset times, separated by '$'
                String[] split = calendarModel.festivalNote.split("\\$");
                TextView textView = this.sunriseText;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(" ");
                stringBuilder.append("সূর্যোদয়-  ");
                // festivalNote must contain a '$'. Without one, split[1] below throws
                // ArrayIndexOutOfBoundsException.
                stringBuilder.append(split[0]);
                textView.setText(stringBuilder.toString());
                TextView textView2 = this.sunsetText;
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(" ");
                stringBuilder2.append("সূর্যাস্ত-  ");
                stringBuilder2.append(split[1]);
                textView2.setText(stringBuilder2.toString());
                try {
                    // Unlike the matching loop above, a parse failure here is rethrown as a
                    // RuntimeException instead of being skipped.
                    parse = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(calendarModel.engDate);
                } catch (ParseException e3) {
                    throw new RuntimeException(e3);
                }
                // The bn-IN locale gives Bengali month names in the displayed date.
                simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy", new Locale("bn", "IN"));
                this.dateText.setText(simpleDateFormat.format(parse));
                new i_2(this, 11).run();
                // Only the first matching entry is shown. If nothing matches today, the text views
                // keep their layout defaults.
                break;
            }
        }
        // The tiles are wired whether or not today was found. Indices 0 to 4 select
        // NavigationClickListener's destinations.
        this.rootView.findViewById(R.id.cv_rashi).setOnClickListener(new NavigationClickListener(this, 0));
        this.rootView.findViewById(R.id.cv_notes).setOnClickListener(new NavigationClickListener(this, 1));
        this.rootView.findViewById(R.id.cv_age).setOnClickListener(new NavigationClickListener(this, 2));
        this.rootView.findViewById(R.id.const_layout).setOnClickListener(new NavigationClickListener(this, 3));
        this.rootView.findViewById(R.id.c9).setOnClickListener(new NavigationClickListener(this, 4));
        return this.rootView;
    }
}
