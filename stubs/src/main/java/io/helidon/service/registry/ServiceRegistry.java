// Stand-in for the host program that loads service descriptors: a small service registry.
package io.helidon.service.registry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import io.helidon.common.types.Annotation;
import io.helidon.common.types.TypeName;

/**
 * Serves the services of descriptors and ready instances by contract, highest weight first.
 * A descriptor's service is created once, on first use; a ready instance serves its class and the interfaces it
 * implements, with the default weight. Contracts compare without type arguments.
 */
public final class ServiceRegistry {
    private final List<ServiceDescriptor<?>> descriptors;
    private final List<Object> instances;
    private final Map<ServiceDescriptor<?>, Object> services = new HashMap<>();

    /**
     * @param descriptors descriptors of the services to create
     * @param instances   ready services
     */
    public ServiceRegistry(List<ServiceDescriptor<?>> descriptors, Object... instances) {
        this.descriptors = List.copyOf(descriptors);
        this.instances = List.of(instances);
    }

    /**
     * @param contract contract
     * @param <T>      contract type
     * @return the service of the highest weight
     * @throws IllegalStateException when nothing serves the contract
     */
    public <T> T get(Class<T> contract) {
        return contract.cast(one(TypeName.create(contract).name()));
    }

    /**
     * @param contract contract
     * @param <T>      contract type
     * @return all services of the contract, highest weight first
     */
    public <T> List<T> all(Class<T> contract) {
        return services(TypeName.create(contract).name()).stream().map(contract::cast).toList();
    }

    /**
     * A qualified lookup, answered by the factory whose descriptor serves the qualifier's type.
     *
     * @param qualifier   qualifier
     * @param annotations annotations of the injection point
     * @param type        asked type
     * @param <T>         asked type
     * @return the factory's answer
     * @throws IllegalStateException when no factory serves the qualifier
     */
    public <T> Optional<T> first(Qualifier qualifier, List<Annotation> annotations, Class<T> type) {
        for (ServiceDescriptor<?> descriptor : descriptors) {
            if (descriptor instanceof GeneratedService.QualifiedFactoryDescriptor factory
                    && factory.qualifierType().equals(qualifier.typeName())) {
                return ((Service.QualifiedFactory<?, ?>) service(descriptor)).first(qualifier, annotations, type)
                        .map(type::cast);
            }
        }
        throw new IllegalStateException("No factory for qualifier " + qualifier.typeName());
    }

    private Object one(String contract) {
        return services(contract).stream()
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("No service for contract " + contract));
    }

    private List<Object> services(String contract) {
        record Found(double weight, Object service) {
        }
        List<Found> found = new ArrayList<>();
        for (ServiceDescriptor<?> descriptor : descriptors) {
            if (descriptor.factoryType() != FactoryType.QUALIFIED
                    && descriptor.contracts().stream().anyMatch(it -> raw(it.name()).equals(contract))) {
                found.add(new Found(descriptor.weight(), service(descriptor)));
            }
        }
        for (Object instance : instances) {
            if (serves(instance.getClass(), contract)) {
                found.add(new Found(ServiceDescriptor.DEFAULT_WEIGHT, instance));
            }
        }
        return found.stream()
                .sorted(Comparator.comparingDouble(Found::weight).reversed())
                .map(Found::service)
                .toList();
    }

    private synchronized Object service(ServiceDescriptor<?> descriptor) {
        Object service = services.get(descriptor);
        if (service == null) {
            Object instance = descriptor.instantiate(this::dependency, null);
            service = descriptor.factoryType() == FactoryType.SUPPLIER ? ((Supplier<?>) instance).get() : instance;
            services.put(descriptor, service);
        }
        return service;
    }

    @SuppressWarnings("unchecked")
    private <T> T dependency(Dependency dependency) {
        String contract = raw(dependency.contract().name());
        Supplier<Object> value = () -> switch (dependency.cardinality()) {
            case REQUIRED -> one(contract);
            case OPTIONAL -> services(contract).stream().findFirst();
            case LIST -> services(contract);
        };
        return (T) (dependency.isSupplier() ? value : value.get());
    }

    private static boolean serves(Class<?> type, String contract) {
        if (type == null) {
            return false;
        }
        if (TypeName.create(type).name().equals(contract)) {
            return true;
        }
        for (Class<?> contractType : type.getInterfaces()) {
            if (serves(contractType, contract)) {
                return true;
            }
        }
        return serves(type.getSuperclass(), contract);
    }

    private static String raw(String typeName) {
        int generics = typeName.indexOf('<');
        return generics < 0 ? typeName : typeName.substring(0, generics);
    }
}
