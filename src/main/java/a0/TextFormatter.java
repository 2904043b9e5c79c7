package a0;

/**
 * String helper: appends a value and a suffix to a builder and returns the text.
 */
public final class TextFormatter {
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
