package com.garviro.bengali.calendar2020.Models;

public final class IndexedEntry {
    public final String key;
    public final String title;
    public final String subtitle;
    public final int index;

    /**
     * The constructor takes index second, before title and subtitle, which differs from the field
     * order. Positional callers must follow the parameter order.
     */
    public IndexedEntry(String key, int index, String title, String subtitle) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.index = index;
    }
}
