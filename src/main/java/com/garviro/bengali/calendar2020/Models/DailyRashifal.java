/*
 * Holds one day's horoscope texts, each set once in the constructor and final. Every argument is a
 * String, so only the order of the arguments decides which text lands where: the date comes first,
 * then the twelve signs in zodiac order from Aries to Pisces. Swapping two signs still compiles
 * and shows one sign's text under the other.
 */
package com.garviro.bengali.calendar2020.Models;

/**
 * One day of the daily horoscope: the date as dd-MM-yyyy and the text of each of the twelve signs.
 */
public final class DailyRashifal {
    /**
     * Kept as text, not a parsed date, so comparing it to another day means matching the same
     * dd-MM-yyyy form.
     */
    public final String englishDate;
    public final String aries;
    public final String taurus;
    public final String gemini;
    public final String cancer;
    public final String leo;
    public final String virgo;
    public final String libra;
    public final String scorpio;
    public final String sagittarius;
    public final String capricorn;
    public final String aquarius;
    public final String pisces;

    public DailyRashifal(String englishDate, String aries, String taurus, String gemini, String cancer, String leo, String virgo, String libra, String scorpio, String sagittarius, String capricorn, String aquarius, String pisces) {
        this.englishDate = englishDate;
        this.aries = aries;
        this.taurus = taurus;
        this.gemini = gemini;
        this.cancer = cancer;
        this.leo = leo;
        this.virgo = virgo;
        this.libra = libra;
        this.scorpio = scorpio;
        this.sagittarius = sagittarius;
        this.capricorn = capricorn;
        this.aquarius = aquarius;
        this.pisces = pisces;
    }
}
