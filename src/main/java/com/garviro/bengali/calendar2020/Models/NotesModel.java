/*
 * Mutable holder for one note, filled through its setters after construction and Serializable, so
 * it can be passed as an Intent extra.
 */
package com.garviro.bengali.calendar2020.Models;

import java.io.Serializable;

/**
 * One saved note: its row id, title, content, the date it was saved ("dd-MMM-yyyy, hh:mm a") and
 * that date in Bengali digits ("dd-MM-yyyy").
 */
public class NotesModel implements Serializable {
    /**
     * The fields are package-private, so other classes in this package can set them without the
     * setters. An id never set stays 0, and SQLite AUTOINCREMENT keys start at 1, so 0 matches no
     * saved row.
     */
    int id;
    String title;
    String content;
    String date;
    String banglaDate;

    public int getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getContent() {
        return this.content;
    }

    public String getDate() {
        return this.date;
    }

    public String getBanglaDate() {
        return this.banglaDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setBanglaDate(String banglaDate) {
        this.banglaDate = banglaDate;
    }
}
