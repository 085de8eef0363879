/*
 * Checks Mappers from a registry with the mappers factory, one declared String-to-Integer mapper
 * and a provider that maps any String to its length as Long.
 */
package io.helidon.common.mapper;

import java.util.List;
import java.util.Optional;

import io.helidon.common.mapper.spi.MapperProvider;
import io.helidon.service.registry.ServiceRegistry;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MappersTest {
    private final ServiceRegistry registry = new ServiceRegistry(
            List.of(MappersFactory__ServiceDescriptor.INSTANCE),
            new Mapper<String, Integer>() {
                @Override
                public Integer map(String source) {
                    return Integer.parseInt(source.trim());
                }
            },
            (MapperProvider) (source, target) -> source == String.class
                    ? Optional.of((Mapper<String, Long>) value -> (long) value.length())
                    : Optional.empty());

    @Test
    void mapsThroughMappersAndProviders() {
        Mappers mappers = registry.get(Mappers.class);
        // Asking for Mappers and for MapperManager gives the same instance.
        assertSame(registry.get(MapperManager.class), mappers);
        // String to Integer has a registered mapper, which trims " 42 " to 42; String to Long has
        // none, so the provider maps "hello" to 5L.
        assertEquals(42, mappers.map(" 42 ", String.class, Integer.class));
        assertEquals(5L, mappers.map("hello", String.class, Long.class));
        // A String already is a CharSequence, so it comes back unmapped.
        assertEquals("as is", mappers.map("as is", String.class, CharSequence.class));
    }

    @Test
    void failsNamingBothTypes() {
        Mappers mappers = registry.get(Mappers.class);
        // The provider answers only String sources and no mapper is registered for Integer to
        // Double, so this throws.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                                                  () -> mappers.map(1, Integer.class, Double.class));
        assertTrue(e.getMessage().contains("java.lang.Integer") && e.getMessage().contains("java.lang.Double"),
                   e.getMessage());
    }
}
