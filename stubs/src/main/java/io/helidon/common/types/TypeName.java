// Stand-in for the outside library's TypeName: the name of a type, compared by value.
package io.helidon.common.types;

import java.util.Optional;

/**
 * The name of a type, as written in source (type arguments included).
 *
 * @param name fully qualified name
 */
public record TypeName(String name) {
    /**
     * Name from its text.
     *
     * @param name fully qualified name, type arguments included
     * @return type name
     */
    public static TypeName create(String name) {
        return new TypeName(name);
    }

    /**
     * Name of a class; nested classes are named with dots, as in source.
     *
     * @param type class
     * @return type name
     */
    public static TypeName create(Class<?> type) {
        return new TypeName(Optional.ofNullable(type.getCanonicalName()).orElse(type.getName()));
    }

    @Override
    public String toString() {
        return name;
    }
}
