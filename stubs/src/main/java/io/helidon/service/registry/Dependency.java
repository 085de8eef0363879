// Stand-in for the service registry library's Dependency: one dependency of a service, as its descriptor declares it.
package io.helidon.service.registry;

import io.helidon.common.GenericType;
import io.helidon.common.types.TypeName;

/**
 * A dependency of a service.
 *
 * @param typeName           declared type of the injection point
 * @param name               name of the injection point
 * @param service            the service that depends
 * @param descriptor         its descriptor
 * @param descriptorConstant the descriptor's constant that holds this dependency
 * @param contract           the contract asked for
 * @param contractType       the contract with its type arguments
 * @param cardinality        how many services it takes
 * @param isSupplier         whether the value is given as a {@link java.util.function.Supplier}
 */
public record Dependency(TypeName typeName,
                         String name,
                         TypeName service,
                         TypeName descriptor,
                         String descriptorConstant,
                         TypeName contract,
                         GenericType<?> contractType,
                         DependencyCardinality cardinality,
                         boolean isSupplier) {
    /**
     * A new builder; cardinality defaults to {@link DependencyCardinality#REQUIRED}.
     *
     * @return builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a {@link Dependency}.
     */
    public static final class Builder {
        private TypeName typeName;
        private String name;
        private TypeName service;
        private TypeName descriptor;
        private String descriptorConstant;
        private TypeName contract;
        private GenericType<?> contractType;
        private DependencyCardinality cardinality = DependencyCardinality.REQUIRED;
        private boolean isSupplier;

        private Builder() {
        }

        public Builder typeName(TypeName typeName) {
            this.typeName = typeName;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder service(TypeName service) {
            this.service = service;
            return this;
        }

        public Builder descriptor(TypeName descriptor) {
            this.descriptor = descriptor;
            return this;
        }

        public Builder descriptorConstant(String descriptorConstant) {
            this.descriptorConstant = descriptorConstant;
            return this;
        }

        public Builder contract(TypeName contract) {
            this.contract = contract;
            return this;
        }

        public Builder contractType(GenericType<?> contractType) {
            this.contractType = contractType;
            return this;
        }

        public Builder cardinality(DependencyCardinality cardinality) {
            this.cardinality = cardinality;
            return this;
        }

        public Builder isSupplier(boolean isSupplier) {
            this.isSupplier = isSupplier;
            return this;
        }

        public Dependency build() {
            return new Dependency(typeName, name, service, descriptor, descriptorConstant,
                                  contract, contractType, cardinality, isSupplier);
        }
    }
}
