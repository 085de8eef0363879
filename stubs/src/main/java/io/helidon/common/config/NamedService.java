// Stand-in for the outside config library's NamedService: a service that has a name and a type.
package io.helidon.common.config;

/**
 * A service with a name and a type.
 */
public interface NamedService {
    /**
     * Name of this service.
     *
     * @return name
     */
    String name();

    /**
     * Type of this service.
     *
     * @return type
     */
    String type();
}
