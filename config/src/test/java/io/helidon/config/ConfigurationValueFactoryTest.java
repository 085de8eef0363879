/*
 * Runs the configuration value factory end to end: a registry with the mapper, defaults resolver,
 * config provider and factory descriptors, one properties source setting port to 8080, and Integer
 * mappers on both the config and the mapper sides, is asked for Integer values qualified by
 * Configuration.Value.
 */
package io.helidon.config;

import java.util.List;
import java.util.Optional;

import io.helidon.common.mapper.Default;
import io.helidon.common.mapper.DefaultResolverService__ServiceDescriptor;
import io.helidon.common.mapper.Mapper;
import io.helidon.common.mapper.MappersFactory__ServiceDescriptor;
import io.helidon.common.types.Annotation;
import io.helidon.common.types.TypeName;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.ServiceRegistry;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ConfigurationValueFactoryTest {
    /**
     * A Default of "7", which the registered String-to-Integer mapper turns into 7.
     */
    private static final List<Annotation> DEFAULT_7 = List.of(
            Annotation.builder().typeName(TypeName.create(Default.class)).property("value", "7").build());

    private final ServiceRegistry registry = new ServiceRegistry(
            List.of(MappersFactory__ServiceDescriptor.INSTANCE,
                    DefaultResolverService__ServiceDescriptor.INSTANCE,
                    ConfigProvider__ServiceDescriptor.INSTANCE,
                    ConfigurationValueFactory__ServiceDescriptor.INSTANCE),
            new ConfigProviderTest.Source("text/x-properties", "port=8080"),
            ConfigProviderTest.parser("text/x-properties", "="),
            ConfigProviderTest.INTEGERS,
            new Mapper<String, Integer>() {
                @Override
                public Integer map(String source) {
                    return Integer.valueOf(source);
                }
            });

    private Optional<Integer> value(String key, List<Annotation> annotations) {
        // The qualifier's value is the config key the factory reads.
        return registry.first(new Qualifier(TypeName.create(Configuration.Value.class), key), annotations, Integer.class);
    }

    @Test
    void servesConfigValueElseDefaultElseNothing() {
        // port exists, so config wins over the default; workers is missing, so the default 7 is
        // used; with no annotations nothing is found.
        assertEquals(Optional.of(8080), value("port", DEFAULT_7));
        assertEquals(Optional.of(7), value("workers", DEFAULT_7));
        assertEquals(Optional.empty(), value("workers", List.of()));
    }
}
