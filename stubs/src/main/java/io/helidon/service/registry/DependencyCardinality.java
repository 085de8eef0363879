// Stand-in for the service registry library's DependencyCardinality: how many services a dependency takes.
package io.helidon.service.registry;

/**
 * How many services a dependency takes.
 */
public enum DependencyCardinality {
    /** Exactly one. */
    REQUIRED,
    /** One as an {@link java.util.Optional}, or empty. */
    OPTIONAL,
    /** All, as a {@link java.util.List}. */
    LIST
}
