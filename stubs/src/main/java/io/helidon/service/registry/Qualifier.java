// Stand-in for the service registry library's Qualifier: a qualifier annotation type and its value.
package io.helidon.service.registry;

import io.helidon.common.types.TypeName;

/**
 * Qualifies a lookup.
 *
 * @param typeName qualifier annotation type
 * @param value    qualifier value
 */
public record Qualifier(TypeName typeName, String value) {
}
