package io.helidon.config.spi;

/**
 * Changes config values.
 */
public interface ConfigFilter {
    /**
     * @param key   config key
     * @param value value read from the sources
     * @return the value that config answers
     */
    String apply(String key, String value);
}
