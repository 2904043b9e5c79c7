/*
 * Holds one calendar day's data as strings and ints: the English and Bangla date texts, the month
 * name and number, weekday names, tithi, nakshatra, janm, events, mahendraYoga, sunriseSunset,
 * gog, koron and vividh. The three constructors differ only in how many trailing values they take.
 * Values a constructor doesn't take keep their defaults. The class is Serializable and holds only
 * Strings and ints, so Java serialization can write a whole instance.
 */
package com.garviro.bengali.calendar2020.Models;

import java.io.Serializable;

@SuppressWarnings({"SpellCheckingInspection", "WeakerAccess"})
public class CalendarModel implements Serializable {
    // These final values are set once by whichever constructor runs and are stored exactly as
    // passed, with no checks, so a null argument stays null.
    public final String engDate, banDate, banglaMonth,
            weekName,
            englishWeekName, tithi, nakshatra, janm;
    public final int banglaMonthNumber;
    public final String events;
    public final int banglaWeekday;
    public final String shortWeekName,
            mahendraYoga,
            sunriseSunset;
    // rashiImage and eventImage are the only non-final ints; they stay 0 unless the third
    // constructor sets them or a caller assigns them later.
    public int rashiImage = 0;
    public int eventImage = 0;
    public final String gog, koron;
    // vividh has no initializer and is not final, so the first two constructors leave it null;
    // only the third constructor or a later assignment gives it a value.
    public String vividh;

    // Shortest form: it fills the fourteen leading values and sets gog and koron to empty strings
    // rather than null, so readers of those two fields always get a String.
    @SuppressWarnings("unused")
    public CalendarModel(String engDate, String banDate, String banglaMonth,
                         String weekName, String englishWeekName, String tithi,
                         String nakshatra, String janm, int banglaMonthNumber,
                         String events, int banglaWeekday, String shortWeekName,
                         String mahendraYoga, String sunriseSunset) {
        this.engDate = engDate;
        this.banDate = banDate;
        this.banglaMonth = banglaMonth;
        this.weekName = weekName;
        this.englishWeekName = englishWeekName;
        this.tithi = tithi;
        this.nakshatra = nakshatra;
        this.janm = janm;
        this.banglaMonthNumber = banglaMonthNumber;
        this.events = events;
        this.banglaWeekday = banglaWeekday;
        this.shortWeekName = shortWeekName;
        this.mahendraYoga = mahendraYoga;
        this.sunriseSunset = sunriseSunset;
        this.gog = "";
        this.koron = "";
    }

    // Adds gog and koron to the shortest form. vividh stays null and both image ints stay 0.
    public CalendarModel(String engDate, String banDate, String banglaMonth,
                         String weekName, String englishWeekName, String tithi,
                         String nakshatra, String janm, int banglaMonthNumber,
                         String events, int banglaWeekday, String shortWeekName,
                         String mahendraYoga, String sunriseSunset,
                         String gog, String koron) {
        this.engDate = engDate;
        this.banDate = banDate;
        this.banglaMonth = banglaMonth;
        this.weekName = weekName;
        this.englishWeekName = englishWeekName;
        this.tithi = tithi;
        this.nakshatra = nakshatra;
        this.janm = janm;
        this.banglaMonthNumber = banglaMonthNumber;
        this.events = events;
        this.banglaWeekday = banglaWeekday;
        this.shortWeekName = shortWeekName;
        this.mahendraYoga = mahendraYoga;
        this.sunriseSunset = sunriseSunset;
        this.gog = gog;
        this.koron = koron;
    }


    // The only constructor that sets every field, including vividh and the two image ints.
    public CalendarModel(String engDate, String banDate, String banglaMonth,
                         String weekName, String englishWeekName, String tithi,
                         String nakshatra, String janm, int banglaMonthNumber,
                         String events, int banglaWeekday, String shortWeekName,
                         String mahendraYoga, String sunriseSunset,
                         String gog, String koron, String vividh, int rashiImage, int eventImage) {
        this.engDate = engDate;
        this.banDate = banDate;
        this.banglaMonth = banglaMonth;
        this.weekName = weekName;
        this.englishWeekName = englishWeekName;
        this.tithi = tithi;
        this.nakshatra = nakshatra;
        this.janm = janm;
        this.banglaMonthNumber = banglaMonthNumber;
        this.events = events;
        this.banglaWeekday = banglaWeekday;
        this.shortWeekName = shortWeekName;
        this.mahendraYoga = mahendraYoga;
        this.sunriseSunset = sunriseSunset;
        this.gog = gog;
        this.koron = koron;
        this.vividh = vividh;
        this.rashiImage = rashiImage;
        this.eventImage = eventImage;
    }


}
