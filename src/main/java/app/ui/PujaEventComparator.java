/*
 * Every comparison parses both records' englishDate with a new dd-MM-yyyy formatter and compares
 * the resulting millisecond values, so no formatter is shared between calls.
 */
package app.ui;

import com.garviro.bengali.calendar2020.Models.DateRecord;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Comparator;

/**
 * Orders events by their date (dd-MM-yyyy), earliest first. A date that does not parse sorts last.
 */
public final class PujaEventComparator implements Comparator<DateRecord> {
    public final Object owner;

    public PujaEventComparator(Object owner) {
        this.owner = owner;
    }

    @Override
    public final int compare(DateRecord first, DateRecord second) {
        // Long.compare cannot overflow, even when one side is the Long.MAX_VALUE fallback. Two
        // dates that both fail to parse compare as equal.
        return Long.compare(time(first), time(second));
    }

    private static long time(DateRecord record) {
        try {
            Date date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(record.englishDate);
            return date.getTime();
        } catch (ParseException | NullPointerException e) {
            return Long.MAX_VALUE;
        }
    }
}
