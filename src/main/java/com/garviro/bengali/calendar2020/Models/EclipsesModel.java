package com.garviro.bengali.calendar2020.Models;

import java.io.Serializable;

/**
 * One eclipse. info1 is the title, info2 the date as dd-MM-yyyy, info3 the Bengali date, info4 and
 * info5 its times, info6 where it is seen and info7 more about it.
 */
public final class EclipsesModel implements Serializable {
    public final String info1;
    public final String info2;
    public final String info3;
    public final String info4;
    public final String info5;
    public final String info6;
    public final String info7;

    public EclipsesModel(String englishDate, String banglaDate, String date, String title, String info4, String info5, String viewingPlace, String details) {
        this.info1 = title;
        this.info2 = date;
        this.info3 = banglaDate;
        this.info4 = info4;
        this.info5 = info5;
        this.info6 = viewingPlace;
        this.info7 = details;
    }
}
