package app.core;

/**
 * Something that tells a library version from the app's context.
 */
public interface VersionExtractor {
}
