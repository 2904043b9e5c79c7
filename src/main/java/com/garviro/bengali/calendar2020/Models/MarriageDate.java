/*
 * Holds one wedding date as texts fixed at construction, with no setters.
 */
package com.garviro.bengali.calendar2020.Models;

/**
 * One wedding date: date as dd-MM-yyyy, then the Bengali weekday, the Bengali date and the time,
 * shown on three lines; filter is the month card (1 to 12). A share sends the date with its
 * detail (the Bengali date) and note (the time).
 */
public final class MarriageDate {
    public final String date;
    public final String weekName;
    public final String banglaDate;
    public final String time;
    /**
     * Kept as text, so the first card's rows carry "1" and the last card's rows "12".
     */
    public final String filter;
    public final String detail;
    public final String note;

    public MarriageDate(String date, String weekName, String banglaDate, String time, String filter) {
        this.date = date;
        this.weekName = weekName;
        this.banglaDate = banglaDate;
        this.time = time;
        this.filter = filter;
        // detail and note are copied here from banglaDate and time and are final, so a share
        // always sends the same Bengali date and time the row shows.
        this.detail = banglaDate;
        this.note = time;
    }
}
