/*
 * Builds Config through a registry holding only the config provider descriptor plus the test's
 * sources, parsers, filters and mapper provider, then checks source order, parser choice by media
 * type, filter order, meta config and the missing-parser failure. Its Source record, parser helper
 * and INTEGERS are reused by the configuration value factory test.
 */
package io.helidon.config;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import io.helidon.config.spi.ConfigFilter;
import io.helidon.config.spi.ConfigMapperProvider;
import io.helidon.config.spi.ConfigParser;
import io.helidon.config.spi.ConfigSource;
import io.helidon.service.registry.ServiceRegistry;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ConfigProviderTest {
    /**
     * Offers Integer.valueOf for Integer only; any other type gets empty, so Config throws for it.
     */
    static final ConfigMapperProvider INTEGERS = type -> type == Integer.class
            ? Optional.<Function<String, ?>>of(Integer::valueOf)
            : Optional.empty();

    record Source(String mediaType, String content) implements ConfigSource {
    }

    static ConfigParser parser(String mediaType, String separator) {
        return new ConfigParser() {
            @Override
            public Set<String> supportedMediaTypes() {
                return Set.of(mediaType);
            }

            @Override
            public Map<String, String> parse(String content) {
                // Splits each line at the first separator only, so a value may contain it; a key
                // repeated within one content makes toMap throw.
                return content.lines()
                        .map(line -> line.split(separator, 2))
                        .collect(Collectors.toMap(pair -> pair[0].trim(), pair -> pair[1].trim()));
            }
        };
    }

    private static Config config(Object... services) {
        return new ServiceRegistry(List.of(ConfigProvider__ServiceDescriptor.INSTANCE), services).get(Config.class);
    }

    @Test
    void readsSourcesWithTheirParsersThenFilters() {
        // Both sources set name; the test expects the properties source's "first", since a key
        // keeps the value it took first, and each source finds its parser by media type whatever
        // order the parsers come in.
        Config config = config(new Source("text/x-properties", "name=first\nport=8080"),
                               new Source("text/x-colons", "name: second\nowner: ${who}"),
                               parser("text/x-colons", ":"),
                               parser("text/x-properties", "="),
                               (ConfigFilter) (key, value) -> value.replace("${who}", "ops"),
                               (ConfigFilter) (key, value) -> value.toUpperCase(),
                               INTEGERS);

        // The second filter upper-cases "first" to FIRST; for owner the first filter replaces
        // ${who} with ops before upper-casing gives OPS.
        assertEquals(Optional.of("FIRST"), config.get("name"));
        assertEquals(Optional.of("OPS"), config.get("owner"));
        assertEquals(Optional.of(8080), config.get("port", Integer.class));
        // String comes back as it is without any mapper; Long has no mapper, so it throws.
        assertEquals(Optional.of("8080"), config.get("port", String.class));
        assertEquals(Optional.empty(), config.get("missing"));
        assertThrows(IllegalArgumentException.class, () -> config.get("port", Long.class));
    }

    @Test
    void usesMetaConfigSourcesInstead() {
        // With a MetaConfig present its sources replace the registered ones, so name reads "meta".
        Config config = config(new Source("text/x-properties", "name=registered"),
                               new MetaConfig(List.of(new Source("text/x-properties", "name=meta"))),
                               parser("text/x-properties", "="));

        assertEquals(Optional.of("meta"), config.get("name"));
    }

    @Test
    void failsOnMediaTypeThatNoParserReads() {
        IllegalStateException e = assertThrows(IllegalStateException.class,
                                               () -> config(new Source("text/x-unknown", "name=x"),
                                                            parser("text/x-properties", "=")));
        // The failure names the media type that no parser reads.
        assertTrue(e.getMessage().contains("text/x-unknown"), e.getMessage());
    }
}
