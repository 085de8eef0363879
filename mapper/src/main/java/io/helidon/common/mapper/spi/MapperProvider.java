package io.helidon.common.mapper.spi;

import java.util.Optional;

import io.helidon.common.mapper.Mapper;

/**
 * Gives mappers for pairs of types.
 */
public interface MapperProvider {
    /**
     * @param sourceType type to map from
     * @param targetType type to map to
     * @return a mapper for the pair, or empty when this provider has none
     */
    Optional<Mapper<?, ?>> mapper(Class<?> sourceType, Class<?> targetType);
}
