package compat;

/**
 * Lock shared by the resource helpers.
 */
public final class Placeholders {
    public static final Object lock = new Object();
}
