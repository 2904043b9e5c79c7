package com.garviro.bengali.calendar2020.Models;

/**
 * One wedding date: date as dd-MM-yyyy, then the Bengali weekday, the Bengali date and the time,
 * shown on three lines; filter is the month card (1 to 12). A share sends the date with its
 * detail (the Bengali date) and note (the time).
 */
public final class MarriageDate {
    public final String date;
    public final String firstTime;
    public final String secondTime;
    public final String thirdTime;
    public final String filter;
    public final String detail;
    public final String note;

    public MarriageDate(String date, String banglaWeekName, String banglaDate, String time, String filter) {
        this.date = date;
        this.firstTime = banglaWeekName;
        this.secondTime = banglaDate;
        this.thirdTime = time;
        this.filter = filter;
        this.detail = banglaDate;
        this.note = time;
    }
}
