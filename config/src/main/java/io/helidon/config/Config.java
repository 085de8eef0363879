package io.helidon.config;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import io.helidon.config.spi.ConfigMapperProvider;

/**
 * Config values by key.
 */
public final class Config {
    private final Map<String, String> values;
    private final List<ConfigMapperProvider> mapperProviders;

    Config(Map<String, String> values, List<ConfigMapperProvider> mapperProviders) {
        this.values = values;
        this.mapperProviders = mapperProviders;
    }

    /**
     * @param key config key
     * @return the value, or empty for an unknown key
     */
    public Optional<String> get(String key) {
        return Optional.ofNullable(values.get(key));
    }

    /**
     * @param key  config key
     * @param type type to map the value to: {@code String} as it is, other types through the first
     *             {@link ConfigMapperProvider} that maps to it
     * @param <T>  type to map the value to
     * @return the value as the type, or empty for an unknown key
     * @throws IllegalArgumentException when no config mapper maps to the type
     */
    public <T> Optional<T> get(String key, Class<T> type) {
        return get(key).map(value -> type.cast(type == String.class ? value : mapper(type).apply(value)));
    }

    private Function<String, ?> mapper(Class<?> type) {
        return mapperProviders.stream()
                .flatMap(provider -> provider.mapper(type).stream())
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No config mapper to " + type.getName()));
    }
}
