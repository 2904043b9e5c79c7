/*
 * Holds three texts for one sign's yearly horoscope; the fields are final, so changing one means
 * making a new instance.
 */
package com.garviro.bengali.calendar2020.Models;

/**
 * One sign's yearly horoscope; info2 is HTML.
 */
public final class RashiInfo {
    public final String info1;
    public final String info2;
    public final String info3;

    public RashiInfo(String info1, String info2, String info3) {
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
    }
}
