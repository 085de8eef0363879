// Stand-in for the outside library's Generated annotation: marks code written by a code generator.
package io.helidon.common;

/**
 * Marks a generated type.
 */
public @interface Generated {
    /**
     * The generator that wrote the type.
     *
     * @return generator name
     */
    String value();

    /**
     * The type that the generator was run for.
     *
     * @return trigger type name
     */
    String trigger();
}
