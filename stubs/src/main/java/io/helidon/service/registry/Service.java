// Stand-in for the service registry library's Service: its scope annotations and the qualified factory contract.
package io.helidon.service.registry;

import java.util.List;
import java.util.Optional;

import io.helidon.common.types.Annotation;
import io.helidon.common.types.TypeName;

/**
 * Service annotations and contracts.
 */
public final class Service {
    private Service() {
    }

    /**
     * One instance for the registry.
     */
    public @interface Singleton {
        /**
         * Type name of this annotation.
         */
        TypeName TYPE = TypeName.create(Singleton.class);
    }

    /**
     * Marks a scope annotation.
     */
    public @interface Scope {
    }

    /**
     * Gives instances for lookups qualified with its qualifier annotation.
     *
     * @param <T> type of the instances
     * @param <A> qualifier annotation
     */
    public interface QualifiedFactory<T, A extends java.lang.annotation.Annotation> {
        /**
         * @param qualifier   the lookup's qualifier
         * @param annotations the injection point's annotations
         * @param type        the asked type
         * @return instance, or empty
         */
        Optional<T> first(Qualifier qualifier, List<Annotation> annotations, Class<?> type);
    }
}
