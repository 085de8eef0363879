// Stand-in for the outside library's GenericType: captures a type with its type arguments.
package io.helidon.common;

/**
 * A type with its type arguments, captured by an anonymous subclass: {@code new GenericType<List<String>>() {}}.
 *
 * @param <T> the captured type
 */
public abstract class GenericType<T> {
    /**
     * Captures the type given as the type argument of the anonymous subclass.
     */
    protected GenericType() {
    }
}
