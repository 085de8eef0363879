/*
 * Maps a value between two types by trying, in order, that it already is the target type, a mapper
 * registered for exactly that source and target pair, then the first provider offering one.
 * Registered mappers are indexed once, at construction, by the type arguments their class declares
 * for Mapper.
 */
package io.helidon.common.mapper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import io.helidon.common.mapper.spi.MapperProvider;

/**
 * Maps values with the registered mappers, each for the pair of types it is declared for, then with the first
 * mapper provider that has a mapper for the pair.
 */
public final class MapperManager implements Mappers {
    /**
     * Keyed by [source type, target type]; a lookup key of two classes matches a stored key only
     * when the declared arguments are plain classes.
     */
    private final Map<List<Type>, Mapper<?, ?>> mappers = new HashMap<>();
    private final List<MapperProvider> mapperProviders;

    MapperManager(List<MapperProvider> mapperProviders, List<Mapper<?, ?>> mappers) {
        this.mapperProviders = mapperProviders;
        for (Mapper<?, ?> mapper : mappers) {
            // When two mappers declare the same pair, the first one in the list is kept.
            this.mappers.putIfAbsent(declaredTypes(mapper), mapper);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <S, T> T map(S source, Class<S> sourceType, Class<T> targetType) {
        if (targetType.isInstance(source)) {
            return targetType.cast(source);
        }
        Mapper<S, T> mapper = (Mapper<S, T>) Optional.<Mapper<?, ?>>ofNullable(mappers.get(List.of(sourceType, targetType)))
                .or(() -> mapperProviders.stream()
                        .flatMap(provider -> provider.mapper(sourceType, targetType).stream())
                        .findFirst())
                .orElseThrow(() -> new IllegalArgumentException("No mapper from " + sourceType.getName()
                                                                        + " to " + targetType.getName()));
        return mapper.map(source);
    }

    private static List<Type> declaredTypes(Mapper<?, ?> mapper) {
        for (Type type : mapper.getClass().getGenericInterfaces()) {
            // Only interfaces the mapper's own class implements directly are checked, so a lambda,
            // or a class reaching Mapper through a superclass, declares no types here and is
            // rejected.
            if (type instanceof ParameterizedType parameterized && parameterized.getRawType() == Mapper.class) {
                return List.of(parameterized.getActualTypeArguments());
            }
        }
        throw new IllegalArgumentException("Mapper " + mapper.getClass().getName() + " does not declare its types");
    }
}
