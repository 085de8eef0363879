package io.helidon.common.mapper;

/**
 * The default of an injection point, as text; {@link DefaultsResolver} maps it to the expected type.
 */
public @interface Default {
    /**
     * @return the default value
     */
    String value();
}
