package app.ads;

/**
 * A screen that NetworkReceiver tells about connectivity changes.
 */
public interface NetworkListener {
}
