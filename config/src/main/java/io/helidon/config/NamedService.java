package io.helidon.config;

/**
 * Interface used as a contract by services that have a name.
 */
public interface NamedService extends io.helidon.common.config.NamedService {
    /**
     * Narrows the inherited contract so config-based services expose a name.
     */
    @Override
    String name();

    @Override
    String type();
}
