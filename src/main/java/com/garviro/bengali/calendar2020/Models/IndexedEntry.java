package com.garviro.bengali.calendar2020.Models;

public final class IndexedEntry {
    public final String banglaDate;
    public final String englishDate;
    public final String weekday;
    public final int iconRes;

    /**
     * The constructor takes iconRes second, before englishDate and weekday, which differs from the field
     * order. Positional callers must follow the parameter order.
     */
    public IndexedEntry(String banglaDate, int iconRes, String englishDate, String weekday) {
        this.banglaDate = banglaDate;
        this.englishDate = englishDate;
        this.weekday = weekday;
        this.iconRes = iconRes;
    }
}
