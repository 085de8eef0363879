// Stand-in for the service registry library's GeneratedService: contracts of generated descriptors.
package io.helidon.service.registry;

import io.helidon.common.types.TypeName;

/**
 * Contracts of generated descriptors.
 */
public final class GeneratedService {
    private GeneratedService() {
    }

    /**
     * Descriptor of a {@link Service.QualifiedFactory}.
     */
    public interface QualifiedFactoryDescriptor {
        /**
         * @return the qualifier annotation type that the factory serves
         */
        TypeName qualifierType();
    }
}
