/*
 * Groups four strings: a title, English and Bangla date texts and a tithi time text, stored as
 * passed with no checks or defaults.
 */
package com.garviro.bengali.calendar2020.Models;

public final class NamedTextSet {
    public final String title;
    public final String englishDate;
    public final String banglaDate;
    public final String tithiTime;

    public NamedTextSet(String title, String englishDate, String banglaDate, String tithiTime) {
        this.title = title;
        this.englishDate = englishDate;
        this.banglaDate = banglaDate;
        this.tithiTime = tithiTime;
    }
}
