package text;

/**
 * String joining used by the event rows.
 */
public final class StringJoin {
    public static String appendAll(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
