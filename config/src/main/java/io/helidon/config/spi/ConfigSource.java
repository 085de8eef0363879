package io.helidon.config.spi;

/**
 * A source of config: its content and the media type that content is written in.
 */
public interface ConfigSource {
    /**
     * @return media type of the content
     */
    String mediaType();

    /**
     * @return content
     */
    String content();
}
