package com.garviro.bengali.calendar2020.Models;

public final class DateRecord {
    public final String day;
    public final String month;
    public final String year;
    public final String weekday;
    public final String season;
    public final int dayOrder;

    /**
     * Parameter names do not match the fields: english is stored as day, name as month, and tamil
     * as year.
     */
    public DateRecord(String english, String name, String tamil, String weekday, String season, int dayOrder) {
        this.day = english;
        this.month = name;
        this.year = tamil;
        this.weekday = weekday;
        this.season = season;
        this.dayOrder = dayOrder;
    }
}
