package io.helidon.common.mapper;

/**
 * Maps values between types.
 */
public interface Mappers {
    /**
     * Maps a value: a value that already is of the target type comes back as it is.
     *
     * @param source     value to map
     * @param sourceType type to map from
     * @param targetType type to map to
     * @param <S>        source type
     * @param <T>        target type
     * @return mapped value
     * @throws IllegalArgumentException when nothing maps the source type to the target type
     */
    <S, T> T map(S source, Class<S> sourceType, Class<T> targetType);
}
