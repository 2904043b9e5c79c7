/*
 * Holds one eclipse's texts, all fixed at construction. Because the class is Serializable, a whole
 * model can travel as an Intent extra.
 */
package com.garviro.bengali.calendar2020.Models;

import java.io.Serializable;

/**
 * One eclipse: its title, the date as dd-MM-yyyy, the Bengali date, its start and end times, where
 * it is seen and more about it.
 */
public final class EclipsesModel implements Serializable {
    public final String title;
    public final String date;
    public final String banglaDate;
    public final String start;
    public final String end;
    public final String viewingPlace;
    public final String details;

    /**
     * The arguments come in a different order from the fields: banglaDate comes before date, and
     * title is fourth. All are Strings, so passing them in field order compiles but mixes them up.
     */
    public EclipsesModel(String englishDate, String banglaDate, String date, String title, String start, String end, String viewingPlace, String details) {
        this.title = title;
        this.date = date;
        this.banglaDate = banglaDate;
        this.start = start;
        this.end = end;
        this.viewingPlace = viewingPlace;
        this.details = details;
    }
}
