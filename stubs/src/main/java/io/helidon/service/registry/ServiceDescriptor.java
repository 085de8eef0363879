// Stand-in for the service registry library's ServiceDescriptor: what a registry reads of a service to create it.
package io.helidon.service.registry;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;

/**
 * Describes a service to the registry: its contracts, weight and dependencies, and how to create it.
 *
 * @param <T> service type
 */
public interface ServiceDescriptor<T> {
    /**
     * Weight of a service that declares none.
     */
    double DEFAULT_WEIGHT = 100;

    /**
     * @return the service class
     */
    TypeName serviceType();

    /**
     * @return the type of the service this one provides (for a factory), else the service type
     */
    default TypeName providedType() {
        return serviceType();
    }

    /**
     * @return the class of this descriptor
     */
    TypeName descriptorType();

    /**
     * @return the scope annotation type
     */
    TypeName scope();

    /**
     * @return the contracts served (for a factory, those of the provided service)
     */
    Set<ResolvedType> contracts();

    /**
     * @return the contracts of the factory itself
     */
    default Set<ResolvedType> factoryContracts() {
        return Set.of();
    }

    /**
     * @param contract one of the contracts
     * @return the types that the contract is assignable to
     */
    Set<ResolvedType> typeSet(ResolvedType contract);

    /**
     * @return the dependencies that {@link #instantiate} asks for
     */
    List<Dependency> dependencies();

    /**
     * Creates the service (or its factory).
     *
     * @param ctx           gives each dependency
     * @param interceptMeta interception metadata
     * @return new instance
     */
    Object instantiate(DependencyContext ctx, InterceptionMetadata interceptMeta);

    /**
     * @return weight, higher first
     */
    default double weight() {
        return DEFAULT_WEIGHT;
    }

    /**
     * @return run level, if any
     */
    default Optional<Double> runLevel() {
        return Optional.empty();
    }

    /**
     * @return how the instance gives the service
     */
    default FactoryType factoryType() {
        return FactoryType.SERVICE;
    }
}
