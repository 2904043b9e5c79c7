/*
 * Groups one listed day as an event text, a weekday name, Bangla and English date texts, an info
 * text and an int icon value, all stored unchanged.
 */
package com.garviro.bengali.calendar2020.Models;

public final class DateRecord {
    public final String event;
    public final String weekName;
    public final String banglaDate;
    public final String englishDate;
    public final String info;
    public final int iconRes;

    public DateRecord(String event, String weekName, String banglaDate, String englishDate, String info, int iconRes) {
        this.event = event;
        this.weekName = weekName;
        this.banglaDate = banglaDate;
        this.englishDate = englishDate;
        this.info = info;
        this.iconRes = iconRes;
    }
}
