package com.garviro.bengali.calendar2020.Models;

/**
 * Immutable holder for four strings, stored as given with nulls allowed.
 */
public final class NamedTextSet {
    public final String heading;
    public final String body;
    public final String extra;
    public final String footer;

    public NamedTextSet(String heading, String body, String extra, String footer) {
        this.heading = heading;
        this.body = body;
        this.extra = extra;
        this.footer = footer;
    }
}
