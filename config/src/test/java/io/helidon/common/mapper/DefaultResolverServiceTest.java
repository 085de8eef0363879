/*
 * Checks the defaults resolver from a registry built with the mappers factory, the resolver
 * service and one String-to-Integer mapper that returns the text's length.
 */
package io.helidon.common.mapper;

import java.util.List;
import java.util.Optional;

import io.helidon.common.types.Annotation;
import io.helidon.common.types.TypeName;
import io.helidon.service.registry.ServiceRegistry;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DefaultResolverServiceTest {
    private final DefaultsResolver resolver = new ServiceRegistry(
            List.of(MappersFactory__ServiceDescriptor.INSTANCE, DefaultResolverService__ServiceDescriptor.INSTANCE),
            new Mapper<String, Integer>() {
                @Override
                public Integer map(String source) {
                    return source.length();
                }
            })
            .get(DefaultsResolver.class);

    private static Annotation annotation(TypeName type, String value) {
        // Sets the value property that the resolver reads through Annotation.value().
        return Annotation.builder().typeName(type).property("value", value).build();
    }

    @Test
    void mapsDeclaredDefaultToExpectedType() {
        // "hello" has five characters, so the length mapper turns the declared default into 5.
        assertEquals(Optional.of(5), resolver.resolve(List.of(annotation(TypeName.create(Default.class), "hello")),
                                                      Integer.class));
    }

    @Test
    void givesNothingWithoutDefault() {
        // An annotation of another type is dropped by the type-name filter, so nothing is
        // resolved.
        assertEquals(Optional.empty(), resolver.resolve(List.of(annotation(TypeName.create("a.Other"), "hello")),
                                                        Integer.class));
    }
}
