package com.garviro.bengali.calendar2020.Models;

/**
 * Immutable holder that stores its values with no checks, so any of its Strings may be null.
 */
public final class LabeledCount {
    public final String name;
    public final String value;
    public final int count;
    public final String label;

    public LabeledCount(String name, String value, int count, String label) {
        this.name = name;
        this.value = value;
        this.count = count;
        this.label = label;
    }
}
