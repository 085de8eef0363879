package io.helidon.config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import io.helidon.config.spi.ConfigFilter;
import io.helidon.config.spi.ConfigMapperProvider;
import io.helidon.config.spi.ConfigParser;
import io.helidon.config.spi.ConfigSource;

/**
 * Builds the {@link Config} once: from the sources of {@link MetaConfig} when there is one, else from the registered
 * sources, each read by the first parser of its media type; a key takes the first source's value, and every filter
 * applies to every value, in order.
 */
public class ConfigProvider implements Supplier<Config> {
    private final Supplier<Optional<MetaConfig>> metaConfig;
    private final Supplier<List<ConfigSource>> configSources;
    private final Supplier<List<ConfigParser>> configParsers;
    private final Supplier<List<ConfigFilter>> configFilters;
    private final Supplier<List<ConfigMapperProvider>> configMappers;
    private Config config;

    ConfigProvider(Supplier<Optional<MetaConfig>> metaConfig,
                   Supplier<List<ConfigSource>> configSources,
                   Supplier<List<ConfigParser>> configParsers,
                   Supplier<List<ConfigFilter>> configFilters,
                   Supplier<List<ConfigMapperProvider>> configMappers) {
        this.metaConfig = metaConfig;
        this.configSources = configSources;
        this.configParsers = configParsers;
        this.configFilters = configFilters;
        this.configMappers = configMappers;
    }

    @Override
    public synchronized Config get() {
        if (config == null) {
            config = create();
        }
        return config;
    }

    private Config create() {
        Map<String, String> values = new HashMap<>();
        for (ConfigSource source : metaConfig.get().map(MetaConfig::sources).orElseGet(configSources)) {
            parser(source.mediaType()).parse(source.content()).forEach(values::putIfAbsent);
        }
        for (ConfigFilter filter : configFilters.get()) {
            values.replaceAll(filter::apply);
        }
        return new Config(Map.copyOf(values), configMappers.get());
    }

    private ConfigParser parser(String mediaType) {
        return configParsers.get().stream()
                .filter(parser -> parser.supportedMediaTypes().contains(mediaType))
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("No config parser for media type " + mediaType));
    }
}
