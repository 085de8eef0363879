// Stand-in for the service registry library's FactoryType: how a created instance gives its service.
package io.helidon.service.registry;

/**
 * How a created instance gives its service.
 */
public enum FactoryType {
    /** The instance is the service. */
    SERVICE,
    /** The instance is a {@link java.util.function.Supplier} of the service. */
    SUPPLIER,
    /** The instance is a {@link Service.QualifiedFactory}. */
    QUALIFIED
}
