package io.helidon.config.spi;

import java.util.Map;
import java.util.Set;

/**
 * Reads config content of the media types it supports.
 */
public interface ConfigParser {
    /**
     * @return media types this parser reads
     */
    Set<String> supportedMediaTypes();

    /**
     * @param content config content
     * @return values by key
     */
    Map<String, String> parse(String content);
}
