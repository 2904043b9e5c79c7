/*
 * Groups a name, a value string, an int icon value and a url string, each kept exactly as passed
 * to the constructor.
 */
package com.garviro.bengali.calendar2020.Models;

public final class LabeledCount {
    public final String name;
    public final String value;
    public final int iconRes;
    public final String url;

    public LabeledCount(String name, String value, int iconRes, String url) {
        this.name = name;
        this.value = value;
        this.iconRes = iconRes;
        this.url = url;
    }
}
