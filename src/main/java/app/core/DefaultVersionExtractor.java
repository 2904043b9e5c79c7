/*
 * Stores only the kind code passed to the constructor and adds no methods to the empty interface
 * it implements.
 */
package app.core;

/**
 * Version extractor whose kind says what it reads: 13 target SDK, 14 minimum SDK, 15 device type,
 * any other the installer package.
 */
public final class DefaultVersionExtractor implements VersionExtractor {
    public final int kind;

    public DefaultVersionExtractor(int kind) {
        this.kind = kind;
    }
}
