/*
 * Turns an injection point's Default annotation into a value of the asked type: the first
 * annotation whose type name equals Default's gives its value text, which Mappers maps from String
 * to that type.
 */
package io.helidon.common.mapper;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import io.helidon.common.types.Annotation;
import io.helidon.common.types.TypeName;

/**
 * Resolves the {@link Default} of an injection point, mapped to the expected type through {@link Mappers}.
 */
public class DefaultResolverService implements DefaultsResolver {
    private static final TypeName DEFAULT = TypeName.create(Default.class);

    private final Supplier<Mappers> mappers;

    DefaultResolverService(Supplier<Mappers> mappers) {
        this.mappers = mappers;
    }

    @Override
    public <T> Optional<T> resolve(List<Annotation> annotations, Class<T> type) {
        // Mappers is looked up only once a value exists, so points without a Default never need
        // it.
        return annotations.stream()
                .filter(annotation -> annotation.typeName().equals(DEFAULT))
                .findFirst()
                .flatMap(Annotation::value)
                .map(value -> mappers.get().map(value, String.class, type));
    }
}
