// Stand-in for the outside library's ResolvedType: a type with its type arguments resolved, compared by value.
package io.helidon.common.types;

/**
 * A type with its type arguments resolved.
 *
 * @param name fully qualified name, type arguments included
 */
public record ResolvedType(String name) {
    /**
     * Resolved type from its text.
     *
     * @param name fully qualified name, type arguments included
     * @return resolved type
     */
    public static ResolvedType create(String name) {
        return new ResolvedType(name);
    }

    /**
     * Resolved type of a type name.
     *
     * @param typeName type name
     * @return resolved type
     */
    public static ResolvedType create(TypeName typeName) {
        return new ResolvedType(typeName.name());
    }

    @Override
    public String toString() {
        return name;
    }
}
