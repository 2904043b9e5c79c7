/*
 * Groups four strings, date, event, image and info, each kept exactly as passed to the
 * constructor.
 */
package com.garviro.bengali.calendar2020.Models;

public final class TextQuad {
    public final String date;
    public final String event;
    public final String image;
    public final String info;

    public TextQuad(String date, String event, String image, String info) {
        this.date = date;
        this.event = event;
        this.image = image;
        this.info = info;
    }
}
