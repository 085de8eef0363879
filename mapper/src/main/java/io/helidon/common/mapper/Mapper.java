package io.helidon.common.mapper;

/**
 * Maps a value of one type to another type.
 * A mapper registered as a service is used for the pair of types it is declared for, as in
 * {@code class IntegerMapper implements Mapper<String, Integer>}.
 *
 * @param <S> source type
 * @param <T> target type
 */
public interface Mapper<S, T> {
    /**
     * @param source value to map
     * @return mapped value
     */
    T map(S source);
}
