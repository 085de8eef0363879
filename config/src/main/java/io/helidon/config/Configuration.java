package io.helidon.config;

/**
 * Qualifiers of config-based injection.
 */
public final class Configuration {
    private Configuration() {
    }

    /**
     * Qualifies an injection point with the config key of its value.
     */
    public @interface Value {
        /**
         * @return config key
         */
        String value();
    }
}
