/*
 * Works out the span between a birth date and a second date, both given as dd/MM/yyyy text, and
 * writes it into many TextViews as years, months, days, weeks, hours, minutes and seconds.
 * calculateAge does the arithmetic, then uses addYears and formatDateString to list the four
 * birthdays that follow the current age. addYears reads back the year count that calculateAge has
 * just written to tvYears, so that write must come first. formatDateString changes the
 * process-wide default locale as a side effect. onCreate only binds views, loads a banner ad and
 * hands clicks to AgeDialogClickListener with numeric codes.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.icu.util.Calendar;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.ui.AgeDialogClickListener;
import app.ads.BaseNetworkActivity;
import app.ads.AdManager;

public class AgeCalculationActivity extends BaseNetworkActivity {

    public static final int DEFAULT_MODE = MODE_PRIVATE;
    public static final int dialogMode = DEFAULT_MODE;
    public static final int ageRequestCode = DEFAULT_MODE;
    public Toolbar toolbar;
    public TextView tvBirthday,tvAnotherDay,tvYears,tvMonthsDays,tvYearMonthDay,tvMinutes,tvDays,tvHours,tvWeeks,tvSeconds;
    public TextView tvYearFirst,tvYearSecond,tvYearThird,tvYearFourth;
    public LinearLayout llMain;
    public String birthdayText;
    public String anotherDayText;

    /**
     * Expects text in the English shape that Date.toString produces. Returns the date as day, full
     * month name, weekday and year, or null if parsing fails.
     */
    public static String formatDateString(String dateString) {
        // Sets the default locale for the whole process, not just for this call. The output format
        // below is built afterwards, so it takes its month and weekday names from that locale.
        Locale.setDefault(new Locale("bn"));
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH);
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMMM EEEE yyyy");
        String formattedDateString = null;
        try {
            Date inputDate = inputDateFormat.parse(dateString);
            formattedDateString = outputDateFormat.format(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDateString;
    }

    /**
     * Turns 05/03/2001 into 05, the full month name and 2001 joined by hyphens. The month name
     * comes from the default locale at call time. Input that cannot be parsed gives null.
     */
    public static String convertDateFormat(String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMMM-yyyy");
        Date date;
        String formatted = null;

        try {
            date = inputFormat.parse(inputDate);
            formatted = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    public final void calculateAge(String birthString, String afterString) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date birthDate = dateFormat.parse(birthString);
            Date afterDate = dateFormat.parse(afterString);
            // Negative when the second date is earlier, which makes every count below negative
            // too.
            long diff = afterDate.getTime() - birthDate.getTime();

            // Truncates to whole days, so any part of a day left over in the difference is
            // dropped.
            long dayCount = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

            Instant birth = Instant.ofEpochMilli(birthDate.getTime());
            Instant after = Instant.ofEpochMilli(afterDate.getTime());

            LocalDate birthDay = birth.atZone(ZoneId.systemDefault()).toLocalDate();
            LocalDate afterDay = after.atZone(ZoneId.systemDefault()).toLocalDate();
            // Period counts calendar months and days. For example, 15/08/2000 to 14/08/2025 gives
            // 24 years, 11 months and 30 days.
            Period age = Period.between(birthDay, afterDay);
            long days = age.getDays();
            int months = age.getMonths();
            // Whole calendar years; 365-day years would overcount just before a birthday.
            long years = age.getYears();

            // Built from whole days only. For example, 10 days gives 14400 minutes, 240 hours and
            // 864000 seconds.
            long minutes = dayCount*24*60;
            long seconds = dayCount*24*60*60;
            long hours = dayCount*24;

            // Splits the days into whole weeks and the days left over, each number formatted for
            // the bn locale. For example, 100 days gives 14 weeks and 2 days.
            String weeksText = String.format(Locale.forLanguageTag("bn"), "%d", dayCount / 7) + getString(R.string.weeks)+ " - " + String.format(Locale.forLanguageTag("bn"), "%d", dayCount - ((dayCount / 7) * 7))+getString(R.string.days);


            String yearsText = String.format(Locale.forLanguageTag("bn"), "%d", years);

            llMain.setVisibility(View.VISIBLE);
            // addYears parses this text back, so it must be set before the birthday lines below
            // run.
            tvYears.setText(yearsText);
            String monthsFinal = String.format(Locale.forLanguageTag("bn"), "%d", months)+getString(R.string.month) + " - " + String.format(Locale.forLanguageTag("bn"), "%d", days) + getString(R.string.days);
            tvMonthsDays.setText(monthsFinal);
            // Plain concatenation writes ASCII digits here, unlike the bn-formatted numbers in the
            // other views.
            String ageText = years + " \u09AC\u099b\u09B0 - " + months + " \u09AE\u09BE\u09B8 - " + days + " \u09A6\u09BF\u09A8";
            tvYearMonthDay.setText(ageText);
            String minutesFinal = String.format(Locale.forLanguageTag("bn"), "%d", minutes);
            tvMinutes.setText("\u2022 "+minutesFinal + " "+getString(R.string.minutes));
            String daysFinal = String.format(Locale.forLanguageTag("bn"), "%d", dayCount);
            tvDays.setText("\u2022 "+daysFinal + " "+getString(R.string.days));
            String hoursFinal = String.format(Locale.forLanguageTag("bn"), "%d", hours);
            tvHours.setText("\u2022 "+hoursFinal + " "+getString(R.string.hours));
            tvWeeks.setText(weeksText);
            String secondsFinal = String.format(Locale.forLanguageTag("bn"), "%d", seconds);
            tvSeconds.setText("\u2022 "+secondsFinal + " "+getString(R.string.seconds));

            // For a shown age of 24, these four lines list the 25th to 28th birthdays. Each Date's
            // toString text is reparsed and reformatted by formatDateString.
            tvYearFirst.setText("•"+" "+formatDateString(addYears(1,birthDate).toString()));
            tvYearSecond.setText("•"+" "+formatDateString(addYears(2,birthDate).toString()));
            tvYearThird.setText("•"+" "+formatDateString(addYears(3,birthDate).toString()));
            tvYearFourth.setText("•"+" "+formatDateString(addYears(4,birthDate).toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    // Birth date moved forward by the shown age in years plus the given offset
    public final Date addYears(int extraYears, Date birthDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(birthDate);
        // Integer.parseInt accepts any Unicode decimal digits, so a count formatted in the "bn"
        // locale still parses. Text that is not numeric throws NumberFormatException. For example,
        // a shown age of 25 with extraYears 1 moves the birth date 26 years on.
        calendar.add(Calendar.YEAR, extraYears + Integer.parseInt(String.valueOf(tvYears.getText())));
        return calendar.getTime();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_calculation);
        ShimmerFrameLayout shimmerLayout = findViewById(R.id.layoutShimmer_banner);
        FrameLayout adContainer = findViewById(R.id.adsContainerBanner);
        AdManager.loadBanner(AgeCalculationActivity.this, adContainer, shimmerLayout);
        toolbar = findViewById(R.id.toolbar);
        tvBirthday = findViewById(R.id.tv_birthday);
        tvAnotherDay = findViewById(R.id.tv_another_day);
        llMain = findViewById(R.id.ll_main);
        tvYears = findViewById(R.id.tv_years);
        tvMonthsDays = findViewById(R.id.tv_months_days);
        tvYearMonthDay = findViewById(R.id.tv_year_month_day);
        tvMinutes = findViewById(R.id.tv_minutes);
        tvDays = findViewById(R.id.tv_days);
        tvHours = findViewById(R.id.tv_hours);
        tvWeeks = findViewById(R.id.tv_weeks);
        tvSeconds = findViewById(R.id.tv_seconds);
        tvYearFirst = findViewById(R.id.tv_year_first);
        tvYearSecond = findViewById(R.id.tv_year_second);
        tvYearThird = findViewById(R.id.tv_year_third);
        tvYearFourth = findViewById(R.id.tv_year_fourth);

        toolbar.setNavigationOnClickListener(new AgeDialogClickListener(this,0));
        findViewById(R.id.iv_add).setOnClickListener(new AgeDialogClickListener(this,1));
        findViewById(R.id.cv1).setOnClickListener(new AgeDialogClickListener(this,2));
        findViewById(R.id.cv2).setOnClickListener(new AgeDialogClickListener(this,3));
    }
}
