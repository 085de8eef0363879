// Stand-in for the outside library's Annotation: an annotation as generated code holds it, compared by value.
package io.helidon.common.types;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * An annotation: its type, its meta annotations and its properties.
 *
 * @param typeName        annotation type
 * @param metaAnnotations annotations of the annotation type
 * @param properties      property values by property name
 */
public record Annotation(TypeName typeName, List<Annotation> metaAnnotations, Map<String, Object> properties) {
    /**
     * Annotation with no properties.
     *
     * @param typeName annotation type
     * @return annotation
     */
    public static Annotation create(TypeName typeName) {
        return builder().typeName(typeName).build();
    }

    /**
     * Annotation with no properties.
     *
     * @param type annotation type
     * @return annotation
     */
    public static Annotation create(Class<? extends java.lang.annotation.Annotation> type) {
        return create(TypeName.create(type));
    }

    /**
     * A new builder.
     *
     * @return builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The {@code value} property as text.
     *
     * @return value, or empty when the annotation has none
     */
    public Optional<String> value() {
        return Optional.ofNullable(properties.get("value")).map(String::valueOf);
    }

    /**
     * Builds an {@link Annotation}.
     */
    public static final class Builder {
        private final List<Annotation> metaAnnotations = new ArrayList<>();
        private final Map<String, Object> properties = new HashMap<>();
        private TypeName typeName;

        private Builder() {
        }

        /**
         * Annotation type.
         *
         * @param typeName annotation type
         * @return this builder
         */
        public Builder typeName(TypeName typeName) {
            this.typeName = typeName;
            return this;
        }

        /**
         * Adds an annotation of the annotation type.
         *
         * @param metaAnnotation meta annotation
         * @return this builder
         */
        public Builder addMetaAnnotation(Annotation metaAnnotation) {
            metaAnnotations.add(metaAnnotation);
            return this;
        }

        /**
         * Sets a property.
         *
         * @param name  property name
         * @param value property value
         * @return this builder
         */
        public Builder property(String name, Object value) {
            properties.put(name, value);
            return this;
        }

        /**
         * Builds the annotation.
         *
         * @return annotation
         */
        public Annotation build() {
            return new Annotation(typeName, List.copyOf(metaAnnotations), Map.copyOf(properties));
        }
    }
}
