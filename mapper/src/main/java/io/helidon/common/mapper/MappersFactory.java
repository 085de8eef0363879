/*
 * Builds a new MapperManager from the registered mapper providers and mappers on each call to get;
 * the manager indexes the mappers by their declared types as it is built.
 */
package io.helidon.common.mapper;

import java.util.List;
import java.util.function.Supplier;

import io.helidon.common.mapper.spi.MapperProvider;

/**
 * Gives the {@link MapperManager} of the registered mappers and mapper providers.
 */
public class MappersFactory implements Supplier<MapperManager> {
    private final List<MapperProvider> mapperProviders;
    private final List<Mapper<?, ?>> mappers;

    MappersFactory(List<MapperProvider> mapperProviders, List<Mapper<?, ?>> mappers) {
        this.mapperProviders = mapperProviders;
        this.mappers = mappers;
    }

    @Override
    public MapperManager get() {
        return new MapperManager(mapperProviders, mappers);
    }
}
