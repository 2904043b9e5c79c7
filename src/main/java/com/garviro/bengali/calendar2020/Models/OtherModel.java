/*
 * Holds six package-private strings that are written through setters and read through matching
 * getters; any field that is never set stays null. In MyApplication's static lists, each instance
 * gets only one of two groups: title, img and desc, or holiday, date and weekday. The other three
 * fields of that instance stay null. All fields are Strings, so the Serializable marker covers the
 * whole object.
 */
package com.garviro.bengali.calendar2020.Models;

import java.io.Serializable;

public class OtherModel implements Serializable {

    String title;
    String img;
    String desc;
    String holiday;
    String date;
    String weekday;


    public String getDesc() {
        return this.desc;
    }

    public String getImg() {
        return this.img;
    }

    public String getHoliday() {
        return this.holiday;
    }

    public String getDate() {
        return this.date;
    }

    public String getWeekday() {
        return this.weekday;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
