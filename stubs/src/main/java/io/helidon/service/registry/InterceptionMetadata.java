// Stand-in for the service registry library's InterceptionMetadata: nothing here intercepts, so it has no members.
package io.helidon.service.registry;

/**
 * Interception metadata handed to {@link ServiceDescriptor#instantiate}.
 */
public interface InterceptionMetadata {
}
