package k;

/**
 * Hands out the values it holds by their type.
 */
public interface ValueHolder {
    <T> T get(Class<T> type);
}
