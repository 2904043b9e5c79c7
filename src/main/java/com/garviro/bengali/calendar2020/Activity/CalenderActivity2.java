/*
 * Shows one month of a calendar as a grid of day cells, taking rows from CalendarRows.all() and
 * handing them to a CalendarAdapter on a RecyclerView. onCreate binds the views, starts a banner
 * ad, sets month from the device's month number and calls detectCurrentMonth. detectCurrentMonth
 * may replace month with the one whose row matches today before it calls updateCalendar.
 * updateCalendar reads the shared fields month and yearOffset, copies a hard-coded slice of rows,
 * sets the header and arrow visibility, and rebuilds dayCells with null blanks before and after.
 * The arrows, toolbar and edit icon each get a CalendarClickListener carrying this activity and
 * its own code.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.R;
import com.garviro.bengali.calendar2020.Models.CalendarModel;
import app.util.CalendarRows;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ui.CalendarAdapter;
import app.ui.CalendarClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalenderActivity2 extends AppCompatActivity {
    public static final int dialogMode = 0;


    public String firstCellMonth = "";
    public TextView titleView;
    /**
     * The one list the adapter receives on every update; it is cleared and refilled in place,
     * never replaced, and its null entries are blank cells.
     */
    public final ArrayList dayCells = new ArrayList();
    public ImageView prevButton;
    public ImageView nextButton;
    public RecyclerView calendarView;
    /**
     * Rows copied out of CalendarRows.all() for the month shown; the grid builder reads its first
     * entry to find the start column.
     */
    public ArrayList monthDays;
    /**
     * Set only by detectCurrentMonth, to the banglaMonth of today's row; updateCalendar never
     * writes it.
     */
    public String monthName;
    public String lastCellMonth = "";
    /**
     * The order sets month numbers: index + 1 is the month. detectCurrentMonth looks up
     * model.banglaMonth here by exact string equality.
     */
    public final String[] bengaliMonthNames = {
            "\u09ac\u09c8\u09b6\u09be\u0996", "\u099c\u09cd\u09af\u09c8\u09b7\u09cd\u09a0",
            "\u0986\u09b7\u09be\u09a2\u09bc", "\u09b6\u09cd\u09b0\u09be\u09ac\u09a3", "\u09ad\u09be\u09a6\u09cd\u09b0",
            "\u0986\u09b6\u09cd\u09ac\u09bf\u09a8", "\u0995\u09be\u09b0\u09cd\u09a4\u09bf\u0995",
            "\u0985\u0997\u09cd\u09b0\u09b9\u09be\u09af\u09bc\u09a3", "\u09aa\u09cc\u09b7", "\u09ae\u09be\u0998",
            "\u09ab\u09be\u09b2\u09cd\u0997\u09c1\u09a8", "\u099a\u09c8\u09a4\u09cd\u09b0"
    };

    /**
     * Static, so one value is shared by every instance of this activity; onCreate always sets it
     * to 3 before the first update.
     */
    public static int yearOffset; // -1 = 2020, 0 = 2021, 1 = 2022, 2 = 2023, 3 = 2024
    /**
     * Only 1 to 12 select rows and build a grid; 1 and 12 also hide one arrow.
     */
    public int month = 1; // 1-based month
    public TextView monthRangeText;

    /**
     * Finds the first entry whose engDate is today and shows its month. If none matches,
     * the month the caller set beforehand is shown.
     */
    public final void detectCurrentMonth() {
        // Today and each row go through the same output pattern and default locale, so rows match
        // on day, month and year text alone.
        String currentDateStr = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                .format(Calendar.getInstance().getTime()); // e.g., "15-Jun-2024"

        ArrayList<CalendarModel> list = CalendarRows.all();
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-M-yyyy", Locale.getDefault());

        for (CalendarModel model : list) {
            try {
                // With the pattern dd-M-yyyy, a value such as "07-3-2024" parses to 7 March 2024
                // and then formats through the same pattern as today.
                Date date = inputFormat.parse(model.engDate); // raw engDate
                String formattedDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(date);

                if (currentDateStr.equals(formattedDate)) {
                    monthName = model.banglaMonth;
                    // The month number is the name's position in bengaliMonthNames plus one. A
                    // banglaMonth not in the array gives indexOf -1, so month becomes 0.
                    // updateCalendar then matches no month branch, shows Invalid Month and reuses
                    // the existing dayCells.
                    month = Arrays.asList(bengaliMonthNames).indexOf(monthName) + 1;
                    // Only the first matching row counts; the return skips the call below so the
                    // grid is built once.
                    updateCalendar(); // display the month calendar
                    return;
                }
            } catch (ParseException e) {
                // A row that fails to parse is logged and skipped, so one bad engDate does not
                // stop the search.
                Log.e("CalenderActivity2", "Date parsing error", e);
            }
        }
        // No row is dated today, so the month set before the call is shown; in onCreate that is
        // the device's month number.
        updateCalendar();
    }

    /**
     * Renders the month held in month for the rows chosen by yearOffset. Each month and yearOffset
     * pair maps to a fixed start index and length in CalendarRows.all(). Any yearOffset other than
     * 0 to 3, -1 included, takes the final else branch. The views must already be bound, because
     * the arrows, titleView and calendarView are used directly.
     */
    public final void updateCalendar() {
        ArrayList monthEntries;

        // Hiding next at 12 and previous at 1 keeps the arrows from stepping past the year; any
        // other value, 0 included, shows both.
        if(month ==12){
            nextButton.setVisibility(View.GONE);
            prevButton.setVisibility(View.VISIBLE);

        }else if(month ==1){
            nextButton.setVisibility(View.VISIBLE);
            prevButton.setVisibility(View.GONE);

        }else {
            nextButton.setVisibility(View.VISIBLE);
            prevButton.setVisibility(View.VISIBLE);
        }
        // Row total, used only by the log in the February branch.
        int yearDayCount = CalendarRows.all().size();
        // Load data for the selected year and month
        if(month ==1){
            if(yearOffset ==0) {
                // subList bounds are half-open, so subList(0, 31) copies rows 0 to 30. Every
                // branch needs the list to reach its end index, or subList throws.
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(0, 31));
            }else if(yearOffset ==1){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(0, 31+6));
            }else if(yearOffset ==2){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(0, 31+5));
            }else if(yearOffset ==3){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(0, 31+4));
            }else {
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(0, 31+2));
            }
            monthDays = monthEntries;
        }else  if(month ==2){
            if(yearOffset ==0) {
                // For yearOffset 0, February copies rows 31 to 65, which is 35 rows starting right
                // after January's 31. From February to November every slice holds 35 or 42 rows.
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(31, 31+35));
            }else if(yearOffset ==1){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(30, 30+35));
            }else if(yearOffset ==2){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(29, 29+42));
            }else if(yearOffset ==3){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(28, 28+35));
            }else {
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(26, 26+42));
            }
            monthDays = monthEntries;
        }else if(month ==3){
            if(yearOffset ==0) {
                // The start written as 31+28 is just the absolute index 59. Other months write
                // plain numbers, such as 94 in April.
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(31+28, 31+28+35));
            }else if(yearOffset ==1){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(30+28, 30+28+42));
            }else if(yearOffset ==2){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(29+28, 29+28+42));
            }else if(yearOffset ==3){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(35+28, 35+28+35));
            }else {
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(33+28, 33+28+35));
            }
            monthDays = monthEntries;
        }else if(month ==4){
            if(yearOffset ==0) {
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(94, 94+35));
            }else if(yearOffset ==1){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(93, 93+35));
            }else if(yearOffset ==2){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(92, 92+42));
            }else if(yearOffset ==3){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(91, 91+35));
            }else {
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(89, 89+42));
            }

            monthDays = monthEntries;
        }else if(month ==5){
            if(yearOffset ==0) {
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(122, 122+35));
            }else if(yearOffset ==1){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(121, 121+35));
            }else if(yearOffset ==2){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(120, 120+42));
            }else if(yearOffset ==3){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(126, 126+35));
            }else {
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(124, 124+35));
            }

            monthDays = monthEntries;
        }else if(month ==6){
            if(yearOffset ==0) {
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(150, 150+42));
            }else if(yearOffset ==1){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(156, 156+35));
            }else if(yearOffset ==2){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(155, 155+42));
            }else if(yearOffset ==3){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(154, 154+35));
            }else {
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(152, 152+35));
            }

            monthDays = monthEntries;
        }else if(month ==7){
            if(yearOffset ==0) {
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(185, 185+35));
            }else if(yearOffset ==1){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(184, 184+35));
            }else if(yearOffset ==2){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(183, 183+42));
            }else if(yearOffset ==3){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(182, 182+35));
            }else {
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(187, 187+35));
            }

            monthDays = monthEntries;
        }else if(month ==8){
            if(yearOffset ==0) {
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(213, 213+35));
            }else if(yearOffset ==1){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(212, 212+35));
            }else if(yearOffset ==2){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(211, 211+42));
            }else if(yearOffset ==3){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(217, 217+35));
            }else {
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(215, 215+35));
            }
            monthDays = monthEntries;
        }else if(month ==9){
            if(yearOffset ==0) {
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(241, 241+35));
            }else if(yearOffset ==1){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(240, 240+42));
            }else if(yearOffset ==2){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(246, 246+42));
            }else if(yearOffset ==3){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(245, 245+35));
            }else {
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(243, 243+35));
            }
            monthDays = monthEntries;
        }else if(month ==10){

            if(yearOffset ==0) {
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(269, 269+42));
            }else if(yearOffset ==1){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(275, 275+35));
            }else if(yearOffset ==2){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(274, 274+42));
            }else if(yearOffset ==3){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(273, 273+35));
            }else {
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(271, 271+35));
            }
            monthDays = monthEntries;
        }else if(month ==11){
            if(yearOffset ==0) {
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(304, 304+35));
            }else if(yearOffset ==1){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(303, 303+35));
            }else if(yearOffset ==2){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(302, 302+42));
            }else if(yearOffset ==3){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(301, 301+35));
            }else {
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(306, 306+35));
            }
            monthDays = monthEntries;
        }else if(month ==12){
            if(yearOffset ==0) {
                // December slices end at a fixed index rather than a fixed length, so their size
                // varies: subList(332, 365) holds 33 rows.
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(332, 365));
            }else if(yearOffset ==1){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(331, 365));
            }else if(yearOffset ==2){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(330, 365));
            }else if(yearOffset ==3){
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(329, 365));
            }else {
                // This branch needs at least 366 rows, one more than every other December branch.
                monthEntries = new ArrayList(CalendarRows.all()
                        .subList(334, 366));
            }
            monthDays = monthEntries;
        }

        // Update header
        if (month >= 1 && month <= 12) {
            // This local shadows the field monthName: the header uses the array entry for month,
            // and the field keeps what detectCurrentMonth set.
            String monthName = bengaliMonthNames[month-1];
            try{
                // The year suffix is a fixed string for each yearOffset from -1 to 3, and empty
                // for any other value.
                titleView.setText(monthName + " - " + (yearOffset == -1 ? "২০২০" : yearOffset == 0 ? "২০২১" : yearOffset == 1 ? "২০২২" : yearOffset == 2 ? "২০২৩" : yearOffset == 3 ? "২০২৪" : ""));
            }catch (Exception e){
                titleView.setText(bengaliMonthNames[2] + " - " + (yearOffset == -1 ? "২০২০" : yearOffset == 0 ? "২০২১" : yearOffset == 1 ? "২০২২" : yearOffset == 2 ? "২০২৩" : yearOffset == 3 ? "২০২৪" : ""));
                e.printStackTrace();
            }

        } else {


            // Reached when month is 0 or above 12; no grid branch below matches either, so
            // dayCells keeps its previous contents.
            titleView.setText("Invalid Month");
        }
        // Each grid is laid out as leading nulls, then the month's entries, then trailing nulls.
        // The first entry's banglaWeekday acts as a 1-based start column: 1 adds no blank and 4 adds
        // three. An empty monthDays throws on get(0).
        if (month == 1) {
            // Worked example for yearOffset 0: banglaWeekday 4 gives 3 blanks, then 31 rows makes
            // 34 cells, and one blank pads it to 35.
            int maxDays = 35;

            // Clear existing cells
            dayCells.clear();

            // Add blank cells if any at the beginning
            int blanksAtStart = ((CalendarModel) monthDays.get(0)).banglaWeekday - 1;
            for (int i = 0; i < blanksAtStart; i++) {
                dayCells.add(null);
            }

            // Add actual month days
            dayCells.addAll(monthDays);

            // Pad with blank cells after the month days
            if (dayCells.size() <= maxDays) {
                int remainingCells = maxDays - dayCells.size();
                for (int i = 0; i < remainingCells; i++) {
                    dayCells.add(null);
                }
            } else if (dayCells.size() < maxDays + 7) {
                // Between 36 and 41 cells the grid is filled out to six weeks, 42. At 42 or more
                // no padding is added and the grid keeps its length.
                int remainingCells = (maxDays + 7) - dayCells.size();
                for (int i = 0; i < remainingCells; i++) {
                    dayCells.add(null);
                }
            }

        } else if (month == 2) {
            dayCells.clear();
            // A banglaWeekday of 0 or less makes blanksAtStart non-positive, so no blanks are added.
            int blanksAtStart = ((CalendarModel) monthDays.get(0)).banglaWeekday - 1;
            for (int i = 0; i < blanksAtStart; i++) {
                dayCells.add(null);
            }
            dayCells.addAll(monthDays);

            // Logs the row total at error level each time February is shown.
            Log.e("CalenderActivity2",String.valueOf(yearDayCount));
            // February pads the same way as January, with 35 and 42 written as literals.
            if (dayCells.size() <= 35) {
                int remainingCells = 35 - dayCells.size();
                for (int i = 0; i < remainingCells; i++) {
                    dayCells.add(null);
                }
            } else if (dayCells.size() < 42) {
                int remainingCells = 42 - dayCells.size();
                for (int i = 0; i < remainingCells; i++) {
                    dayCells.add(null);
                }
            }
        } else if (month == 3) {
            dayCells.clear();
            int blanksAtStart = ((CalendarModel) monthDays.get(0)).banglaWeekday - 1;
            for (int i = 0; i < blanksAtStart; i++) {
                dayCells.add(null);
            }
            dayCells.addAll(monthDays);

            // Months 3 to 12 test <= 42 here. At exactly 42 the count is 0, so the result matches
            // the < 42 form. A 42-row slice plus any blanks is left unpadded: March for yearOffset
            // 1 with banglaWeekday 3 gives 44 cells.
            if (dayCells.size() <= 35) {
                // Filling from the current size up to index 34 adds the same 35 - size blanks as
                // the counted loops.
                for (int i = dayCells.size(); i < 35; i++) {
                    dayCells.add(null);
                }
            } else if (dayCells.size() <= 42) {
                int remainingCells = 42 - dayCells.size();
                for (int i = 0; i < remainingCells; i++) {
                    dayCells.add(null);
                }
            }
        } else if (month == 4) {
            dayCells.clear();
            int blanksAtStart = ((CalendarModel) monthDays.get(0)).banglaWeekday - 1;
            for (int i = 0; i < blanksAtStart; i++) {
                dayCells.add(null);
            }
            dayCells.addAll(monthDays);

            if (dayCells.size() <= 35) {
                for (int i = dayCells.size(); i < 35; i++) {
                    dayCells.add(null);
                }
            } else if (dayCells.size() <= 42) {
                int remainingCells = 42 - dayCells.size();
                for (int i = 0; i < remainingCells; i++) {
                    dayCells.add(null);
                }
            }
        }else if (month == 5) {
            dayCells.clear();
            int blanksAtStart = ((CalendarModel) monthDays.get(0)).banglaWeekday - 1;
            for (int i = 0; i < blanksAtStart; i++) {
                dayCells.add(null);
            }
            dayCells.addAll(monthDays);

            if (dayCells.size() <= 35) {
                for (int i = dayCells.size(); i < 35; i++) {
                    dayCells.add(null);
                }
            } else if (dayCells.size() <= 42) {
                int remainingCells = 42 - dayCells.size();
                for (int i = 0; i < remainingCells; i++) {
                    dayCells.add(null);
                }
            }
        }else if (month == 6) {
            dayCells.clear();
            int blanksAtStart = ((CalendarModel) monthDays.get(0)).banglaWeekday - 1;
            for (int i = 0; i < blanksAtStart; i++) {
                dayCells.add(null);
            }
            dayCells.addAll(monthDays);

            if (dayCells.size() <= 35) {
                for (int i = dayCells.size(); i < 35; i++) {
                    dayCells.add(null);
                }
            } else if (dayCells.size() <= 42) {
                int remainingCells = 42 - dayCells.size();
                for (int i = 0; i < remainingCells; i++) {
                    dayCells.add(null);
                }
            }
        }else if (month == 7) {
            dayCells.clear();
            int blanksAtStart = ((CalendarModel) monthDays.get(0)).banglaWeekday - 1;
            for (int i = 0; i < blanksAtStart; i++) {
                dayCells.add(null);
            }
            dayCells.addAll(monthDays);

            if (dayCells.size() <= 35) {
                for (int i = dayCells.size(); i < 35; i++) {
                    dayCells.add(null);
                }
            } else if (dayCells.size() <= 42) {
                int remainingCells = 42 - dayCells.size();
                for (int i = 0; i < remainingCells; i++) {
                    dayCells.add(null);
                }
            }
        } else if (month == 8) {
            dayCells.clear();
            int blanksAtStart = ((CalendarModel) monthDays.get(0)).banglaWeekday - 1;
            for (int i = 0; i < blanksAtStart; i++) {
                dayCells.add(null);
            }
            dayCells.addAll(monthDays);

            if (dayCells.size() <= 35) {
                for (int i = dayCells.size(); i < 35; i++) {
                    dayCells.add(null);
                }
            } else if (dayCells.size() <= 42) {
                int remainingCells =42 - dayCells.size();
                for (int i = 0; i < remainingCells; i++) {
                    dayCells.add(null);
                }
            }
        }else if (month == 9) {
            dayCells.clear();
            int blanksAtStart = ((CalendarModel) monthDays.get(0)).banglaWeekday - 1;
            for (int i = 0; i < blanksAtStart; i++) {
                dayCells.add(null);
            }
            dayCells.addAll(monthDays);

            if (dayCells.size() <= 35) {
                for (int i = dayCells.size(); i < 35; i++) {
                    dayCells.add(null);
                }
            } else if (dayCells.size() <= 42) {
                int remainingCells = 42 - dayCells.size();
                for (int i = 0; i < remainingCells; i++) {
                    dayCells.add(null);
                }
            }
        }else if (month == 10) {
            dayCells.clear();
            int blanksAtStart = ((CalendarModel) monthDays.get(0)).banglaWeekday - 1;
            for (int i = 0; i < blanksAtStart; i++) {
                dayCells.add(null);
            }
            dayCells.addAll(monthDays);

            if (dayCells.size() <= 35) {
                for (int i = dayCells.size(); i < 35; i++) {
                    dayCells.add(null);
                }
            } else if (dayCells.size() <= 42) {
                int remainingCells = 42 - dayCells.size();
                for (int i = 0; i < remainingCells; i++) {
                    dayCells.add(null);
                }
            }
        }else if (month == 11) {
            dayCells.clear();
            int blanksAtStart = ((CalendarModel) monthDays.get(0)).banglaWeekday - 1;
            for (int i = 0; i < blanksAtStart; i++) {
                dayCells.add(null);
            }
            dayCells.addAll(monthDays);

            if (dayCells.size() <= 35) {
                for (int i = dayCells.size(); i < 35; i++) {
                    dayCells.add(null);
                }
            } else if (dayCells.size() <= 42) {
                int remainingCells = 42 - dayCells.size();
                for (int i = 0; i < remainingCells; i++) {
                    dayCells.add(null);
                }
            }
        }
        else if (month == 12) {
            dayCells.clear();
            // December uses the same layout. For yearOffset 0, 33 rows with banglaWeekday 2 gives
            // 34 cells, padded to 35.
            int blanksAtStart = ((CalendarModel) monthDays.get(0)).banglaWeekday - 1;
            for (int i = 0; i < blanksAtStart; i++) {
                dayCells.add(null);
            }
            dayCells.addAll(monthDays);

            if (dayCells.size() <= 35) {
                for (int i = dayCells.size(); i < 35; i++) {
                    dayCells.add(null);
                }
            } else if (dayCells.size() <= 42) {
                int remainingCells = 42 - dayCells.size();
                for (int i = 0; i < remainingCells; i++) {
                    dayCells.add(null);
                }
            }
        }


        // Set up the adapter
        CalendarAdapter adapter = new CalendarAdapter(this, this, dayCells);
        // A new adapter is set on every update with the same dayCells list, so the RecyclerView
        // redraws from the rebuilt grid.
        calendarView.setAdapter(adapter);

    }



    /**
     * Order matters here: the views are found before detectCurrentMonth, because updateCalendar
     * sets arrow visibility, the title and the adapter on them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calender2);
        ShimmerFrameLayout layoutShimmerBanner = findViewById(R.id.layoutShimmer_banner);
        FrameLayout adsContainerBanner = findViewById(R.id.adsContainerBanner);
        // The banner is loaded by AdManager, which receives the shimmer layout alongside the
        // container.
        AdManager.loadBanner(this, adsContainerBanner, layoutShimmerBanner);

        calendarView = findViewById(R.id.calendar);
        titleView = findViewById(R.id.currentMonth);
        prevButton = findViewById(R.id.prevMonth);
        nextButton = findViewById(R.id.nextMonth);
        monthRangeText = findViewById(R.id.currentThiti);
        Calendar calendar = Calendar.getInstance();

        if((calendar.getTime().getTime()<1681497000000l&&calendar.getTime().getTime()<1650014185065l)) {
            calendar.getTime().getTime();
        }
        // Set unconditionally, so every launch shows the yearOffset 3 rows whatever the date.
        // Because the field is static, this also overwrites any value left by another instance.
        yearOffset = 3;

        // Pattern M gives the device's month number, 1 to 12. It is used as month only when
        // detectCurrentMonth finds no row for today.
        int currentMonth = Integer.parseInt(new SimpleDateFormat("M").format(new Date())); // Current month
        month = currentMonth; // Initialize with the current month
        detectCurrentMonth();
        // Each listener gets this activity plus a code from 0 to 3 that differs for each of the
        // four controls.
        prevButton.setOnClickListener(new CalendarClickListener(this,0));
        nextButton.setOnClickListener(new CalendarClickListener(this,1));
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new CalendarClickListener(this,2));
        findViewById(R.id.imgEditCalender).setOnClickListener(new CalendarClickListener(this,3));
    }
}
