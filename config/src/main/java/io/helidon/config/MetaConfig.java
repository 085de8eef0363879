package io.helidon.config;

import java.util.List;

import io.helidon.config.spi.ConfigSource;

/**
 * Config about config: the sources to use in place of the registered ones.
 *
 * @param sources config sources, the first one's values first
 */
public record MetaConfig(List<ConfigSource> sources) {
}
