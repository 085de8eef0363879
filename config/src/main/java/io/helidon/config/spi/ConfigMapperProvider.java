package io.helidon.config.spi;

import java.util.Optional;
import java.util.function.Function;

/**
 * Gives mappers from config values to types.
 */
public interface ConfigMapperProvider {
    /**
     * @param type type to map to
     * @return a mapper from a config value to the type, or empty when this provider has none
     */
    Optional<Function<String, ?>> mapper(Class<?> type);
}
