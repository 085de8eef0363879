package io.helidon.common.mapper;

import java.util.List;
import java.util.Optional;

import io.helidon.common.types.Annotation;

/**
 * Resolves the default that an injection point declares.
 */
public interface DefaultsResolver {
    /**
     * @param annotations the injection point's annotations
     * @param type        the expected type
     * @param <T>         the expected type
     * @return the declared default as the expected type, or empty when none is declared
     */
    <T> Optional<T> resolve(List<Annotation> annotations, Class<T> type);
}
