package io.helidon.config;

import io.helidon.common.Generated;
import io.helidon.common.GenericType;
import io.helidon.common.mapper.DefaultsResolver;
import io.helidon.common.types.Annotation;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.service.registry.Dependency;
import io.helidon.service.registry.DependencyContext;
import io.helidon.service.registry.FactoryType;
import io.helidon.service.registry.GeneratedService;
import io.helidon.service.registry.InterceptionMetadata;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;
import io.helidon.service.registry.ServiceDescriptor;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import static java.lang.System.Logger.Level.DEBUG;

/**
 * Descriptor of {@link io.helidon.config.ConfigurationValueFactory}.
 */
@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.config.ConfigurationValueFactory")
public class ConfigurationValueFactory__ServiceDescriptor<T extends ConfigurationValueFactory>
        implements ServiceDescriptor<T>,
                   GeneratedService.QualifiedFactoryDescriptor {
    /**
     * Singleton instance of the service descriptor.
     */
    public static final ConfigurationValueFactory__ServiceDescriptor<ConfigurationValueFactory> INSTANCE = new ConfigurationValueFactory__ServiceDescriptor<>();
    private static final System.Logger LOGGER = System.getLogger(ConfigurationValueFactory.class.getName());
    private static final TypeName DEFAULTS_RESOLVER_SUPPLIER_TYPE = TypeName.create("java.util.function.Supplier<io.helidon.common.mapper.DefaultsResolver>");
    private static final GenericType DEFAULTS_RESOLVER_SUPPLIER_GTYPE = new GenericType<Supplier<DefaultsResolver>>() {};
    private static final TypeName DEFAULTS_RESOLVER_TYPE = TypeName.create("io.helidon.common.mapper.DefaultsResolver");
    private static final GenericType DEFAULTS_RESOLVER_GTYPE = new GenericType<DefaultsResolver>() {};
    private static final TypeName CONFIG_SUPPLIER_TYPE = TypeName.create("java.util.function.Supplier<io.helidon.config.Config>");
    private static final GenericType CONFIG_SUPPLIER_GTYPE = new GenericType<Supplier<Config>>() {};
    private static final TypeName CONFIG_TYPE = TypeName.create("io.helidon.config.Config");
    private static final GenericType CONFIG_GTYPE = new GenericType<Config>() {};
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.config.ConfigurationValueFactory");
    private static final TypeName OBJECT_TYPE = TypeName.create("java.lang.Object");
    private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.config.ConfigurationValueFactory__ServiceDescriptor");
    private static final ResolvedType OBJECT_RESOLVED_TYPE = ResolvedType.create(OBJECT_TYPE);
    private static final Set<ResolvedType> CONTRACTS = Set.of(OBJECT_RESOLVED_TYPE);
    private static final Set<ResolvedType> FACTORY_CONTRACTS = Set.of(OBJECT_RESOLVED_TYPE);
    private static final Map<ResolvedType, Set<ResolvedType>> TYPE_SETS = Map.of(OBJECT_RESOLVED_TYPE, Set.of(OBJECT_RESOLVED_TYPE));
    private static final Set<Qualifier> QUALIFIERS = Set.of();
    public static final Dependency DEP_0 = Dependency.builder()
            .typeName(DEFAULTS_RESOLVER_SUPPLIER_TYPE)
            .name("defaultsResolver")
            .service(SERVICE_TYPE)
            .descriptor(DESCRIPTOR_TYPE)
            .descriptorConstant("DEP_0")
            .contract(DEFAULTS_RESOLVER_TYPE)
            .contractType(DEFAULTS_RESOLVER_GTYPE)
            .isSupplier(true)
            .build();
    public static final Dependency DEP_1 = Dependency.builder()
            .typeName(CONFIG_SUPPLIER_TYPE)
            .name("config")
            .service(SERVICE_TYPE)
            .descriptor(DESCRIPTOR_TYPE)
            .descriptorConstant("DEP_1")
            .contract(CONFIG_TYPE)
            .contractType(CONFIG_GTYPE)
            .isSupplier(true)
            .build();
    private static final List<Dependency> DEPENDENCIES = List.of(
            DEP_0,
            DEP_1);
    static final List<Annotation> ANNOTATIONS = List.of(
            Annotation.builder()
                    .typeName(TypeName.create("io.helidon.service.registry.Service.Singleton"))
                    .addMetaAnnotation(Annotation.create(TypeName.create("io.helidon.service.registry.Service.Scope")))
                    .build());
    private static final TypeName QP_QUALIFIER = TypeName.create("io.helidon.config.Configuration.Value");

    @SuppressWarnings("unchecked")
    protected ConfigurationValueFactory__ServiceDescriptor() {
    }

    @Override
    public TypeName serviceType() {
        return SERVICE_TYPE;
    }

    @Override
    public TypeName providedType() {
        return OBJECT_TYPE;
    }

    @Override
    public TypeName descriptorType() {
        return DESCRIPTOR_TYPE;
    }

    @Override
    public TypeName scope() {
        return Service.Singleton.TYPE;
    }

    @Override
    public Set<ResolvedType> contracts() {
        return CONTRACTS;
    }

    @Override
    public Set<ResolvedType> factoryContracts() {
        return FACTORY_CONTRACTS;
    }

    @Override
    public Set<ResolvedType> typeSet(ResolvedType contract) {
        return Optional.ofNullable(TYPE_SETS.get(contract)).orElseGet(Set::of);
    }

    @Override
    public List<Dependency> dependencies() {
        return DEPENDENCIES;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ConfigurationValueFactory instantiate(DependencyContext ctx__helidonInject,
            InterceptionMetadata interceptMeta__helidonInject) {
        Supplier<DefaultsResolver> defaultsResolver = (Supplier<DefaultsResolver>) ctx__helidonInject.dependency(DEP_0);
        Supplier<Config> config = (Supplier<Config>) ctx__helidonInject.dependency(DEP_1);
        if (LOGGER.isLoggable(DEBUG)) {
            LOGGER.log(DEBUG, "instantiate (weight = " + weight() + ", run level = " + runLevel().orElse(null) + ")");
        }
        return new ConfigurationValueFactory(defaultsResolver, config);
    }

    @Override
    public TypeName qualifierType() {
        return QP_QUALIFIER;
    }

    @Override
    public FactoryType factoryType() {
        return FactoryType.QUALIFIED;
    }
}
