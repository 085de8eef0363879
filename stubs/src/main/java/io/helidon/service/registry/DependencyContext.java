// Stand-in for the service registry library's DependencyContext: hands a descriptor what its dependencies ask for.
package io.helidon.service.registry;

/**
 * Gives the value of a dependency.
 */
public interface DependencyContext {
    /**
     * @param dependency one of the descriptor's dependencies
     * @param <T>        value type
     * @return the service, {@code Optional} or {@code List}, as a {@code Supplier} where the dependency is one
     */
    <T> T dependency(Dependency dependency);
}
