/*
 * Gives other classes the static list of calendar rows on MainActivity. all() returns that same
 * list object, not a copy, so any edit to it changes MainActivity's list.
 */
package app.util;

import com.garviro.bengali.calendar2020.Activity.MainActivity;
import com.garviro.bengali.calendar2020.Models.CalendarModel;

import java.util.ArrayList;

/**
 * The calendar rows MainActivity loaded.
 */
public final class CalendarRows {
    public static ArrayList<CalendarModel> all() {
        return MainActivity.calendarRows;
    }
}
