package com.garviro.bengali.calendar2020.Models;

/**
 * Immutable holder for four strings, stored as given with nulls allowed.
 */
public final class TextQuad {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public TextQuad(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
