package app.util;

/**
 * String helper: appends a value and a suffix to a builder and returns the text.
 */
public final class TextFormatter {
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Takes a value the caller has no further use for; does nothing with it.
     */
    public static void consume(Object value) {
    }
}
