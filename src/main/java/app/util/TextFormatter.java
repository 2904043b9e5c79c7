/*
 * Builds short strings from parts, either on a builder the caller supplies or by plain
 * concatenation.
 */
package app.util;

/**
 * String helpers: appending a value and a suffix to a builder, and joining texts.
 */
public final class TextFormatter {
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        // The builder is changed in place, so the result also holds everything appended earlier,
        // and a later call adds on top of it.
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(Object value, String suffix) {
        // Concatenation turns a null value into "null"; for example, concat(null, "px") gives
        // "nullpx".
        return value + suffix;
    }
}
