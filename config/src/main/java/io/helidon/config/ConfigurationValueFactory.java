package io.helidon.config;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import io.helidon.common.mapper.DefaultsResolver;
import io.helidon.common.types.Annotation;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;

/**
 * Serves lookups qualified with {@link Configuration.Value}: the config value at the qualifier's key as the asked
 * type; when the key is missing, the injection point's default; when neither, nothing.
 */
public class ConfigurationValueFactory implements Service.QualifiedFactory<Object, Configuration.Value> {
    private final Supplier<DefaultsResolver> defaultsResolver;
    private final Supplier<Config> config;

    ConfigurationValueFactory(Supplier<DefaultsResolver> defaultsResolver, Supplier<Config> config) {
        this.defaultsResolver = defaultsResolver;
        this.config = config;
    }

    @Override
    public Optional<Object> first(Qualifier qualifier, List<Annotation> annotations, Class<?> type) {
        return config.get().get(qualifier.value(), type)
                .map(Object.class::cast)
                .or(() -> defaultsResolver.get().resolve(annotations, type));
    }
}
