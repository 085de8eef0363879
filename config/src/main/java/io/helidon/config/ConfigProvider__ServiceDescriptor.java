package io.helidon.config;

import io.helidon.common.Generated;
import io.helidon.common.GenericType;
import io.helidon.common.types.Annotation;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.config.spi.ConfigFilter;
import io.helidon.config.spi.ConfigMapperProvider;
import io.helidon.config.spi.ConfigParser;
import io.helidon.config.spi.ConfigSource;
import io.helidon.service.registry.Dependency;
import io.helidon.service.registry.DependencyCardinality;
import io.helidon.service.registry.DependencyContext;
import io.helidon.service.registry.FactoryType;
import io.helidon.service.registry.InterceptionMetadata;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;
import io.helidon.service.registry.ServiceDescriptor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import static java.lang.System.Logger.Level.DEBUG;

/**
 * Descriptor of {@link io.helidon.config.ConfigProvider}.
 */
@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.config.ConfigProvider")
public class ConfigProvider__ServiceDescriptor<T extends ConfigProvider>
        implements ServiceDescriptor<T> {
    /**
     * Singleton instance of the service descriptor.
     */
    public static final ConfigProvider__ServiceDescriptor<ConfigProvider> INSTANCE = new ConfigProvider__ServiceDescriptor<>();
    private static final System.Logger LOGGER = System.getLogger(ConfigProvider.class.getName());
    private static final TypeName META_CONFIG_SUPPLIER_TYPE = TypeName.create("java.util.function.Supplier<java.util.Optional<io.helidon.config.MetaConfig>>");
    private static final GenericType META_CONFIG_SUPPLIER_GTYPE = new GenericType<Supplier<Optional<MetaConfig>>>() {};
    private static final TypeName META_CONFIG_TYPE = TypeName.create("io.helidon.config.MetaConfig");
    private static final GenericType META_CONFIG_GTYPE = new GenericType<MetaConfig>() {};
    private static final TypeName CONFIG_SOURCES_TYPE = TypeName.create("java.util.function.Supplier<java.util.List<io.helidon.config.spi.ConfigSource>>");
    private static final GenericType CONFIG_SOURCES_GTYPE = new GenericType<Supplier<List<ConfigSource>>>() {};
    private static final TypeName CONFIG_SOURCE_TYPE = TypeName.create("io.helidon.config.spi.ConfigSource");
    private static final GenericType CONFIG_SOURCE_GTYPE = new GenericType<ConfigSource>() {};
    private static final TypeName CONFIG_PARSERS_TYPE = TypeName.create("java.util.function.Supplier<java.util.List<io.helidon.config.spi.ConfigParser>>");
    private static final GenericType CONFIG_PARSERS_GTYPE = new GenericType<Supplier<List<ConfigParser>>>() {};
    private static final TypeName CONFIG_PARSER_TYPE = TypeName.create("io.helidon.config.spi.ConfigParser");
    private static final GenericType CONFIG_PARSER_GTYPE = new GenericType<ConfigParser>() {};
    private static final TypeName CONFIG_FILTERS_TYPE = TypeName.create("java.util.function.Supplier<java.util.List<io.helidon.config.spi.ConfigFilter>>");
    private static final GenericType CONFIG_FILTERS_GTYPE = new GenericType<Supplier<List<ConfigFilter>>>() {};
    private static final TypeName CONFIG_FILTER_TYPE = TypeName.create("io.helidon.config.spi.ConfigFilter");
    private static final GenericType CONFIG_FILTER_GTYPE = new GenericType<ConfigFilter>() {};
    private static final TypeName CONFIG_MAPPERS_TYPE = TypeName.create("java.util.function.Supplier<java.util.List<io.helidon.config.spi.ConfigMapperProvider>>");
    private static final GenericType CONFIG_MAPPERS_GTYPE = new GenericType<Supplier<List<ConfigMapperProvider>>>() {};
    private static final TypeName CONFIG_MAPPER_PROVIDER_TYPE = TypeName.create("io.helidon.config.spi.ConfigMapperProvider");
    private static final GenericType CONFIG_MAPPER_PROVIDER_GTYPE = new GenericType<ConfigMapperProvider>() {};
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.config.ConfigProvider");
    private static final TypeName CONFIG_TYPE = TypeName.create("io.helidon.config.Config");
    private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.config.ConfigProvider__ServiceDescriptor");
    private static final ResolvedType CONFIG_RESOLVED_TYPE = ResolvedType.create(CONFIG_TYPE);
    private static final TypeName COMMON_CONFIG_TYPE = TypeName.create("io.helidon.common.config.Config");
    private static final ResolvedType COMMON_CONFIG_RESOLVED_TYPE = ResolvedType.create(COMMON_CONFIG_TYPE);
    private static final Set<ResolvedType> CONTRACTS = Set.of(CONFIG_RESOLVED_TYPE,
            COMMON_CONFIG_RESOLVED_TYPE);
    private static final ResolvedType CONFIG_SUPPLIER_RESOLVED_TYPE = ResolvedType.create("java.util.function.Supplier<io.helidon.config.Config>");
    private static final Set<ResolvedType> FACTORY_CONTRACTS = Set.of(CONFIG_SUPPLIER_RESOLVED_TYPE);
    private static final ResolvedType WILDCARD_SUPPLIER_RESOLVED_TYPE = ResolvedType.create("java.util.function.Supplier<?>");
    private static final ResolvedType T_SUPPLIER_RESOLVED_TYPE = ResolvedType.create("java.util.function.Supplier<T>");
    private static final Map<ResolvedType, Set<ResolvedType>> TYPE_SETS;
    private static final Set<Qualifier> QUALIFIERS = Set.of();
    public static final Dependency DEP_0 = Dependency.builder()
            .typeName(META_CONFIG_SUPPLIER_TYPE)
            .name("metaConfigSupplier")
            .service(SERVICE_TYPE)
            .descriptor(DESCRIPTOR_TYPE)
            .descriptorConstant("DEP_0")
            .contract(META_CONFIG_TYPE)
            .contractType(META_CONFIG_GTYPE)
            .cardinality(DependencyCardinality.OPTIONAL)
            .isSupplier(true)
            .build();
    public static final Dependency DEP_1 = Dependency.builder()
            .typeName(CONFIG_SOURCES_TYPE)
            .name("configSources")
            .service(SERVICE_TYPE)
            .descriptor(DESCRIPTOR_TYPE)
            .descriptorConstant("DEP_1")
            .contract(CONFIG_SOURCE_TYPE)
            .contractType(CONFIG_SOURCE_GTYPE)
            .cardinality(DependencyCardinality.LIST)
            .isSupplier(true)
            .build();
    public static final Dependency DEP_2 = Dependency.builder()
            .typeName(CONFIG_PARSERS_TYPE)
            .name("configParsers")
            .service(SERVICE_TYPE)
            .descriptor(DESCRIPTOR_TYPE)
            .descriptorConstant("DEP_2")
            .contract(CONFIG_PARSER_TYPE)
            .contractType(CONFIG_PARSER_GTYPE)
            .cardinality(DependencyCardinality.LIST)
            .isSupplier(true)
            .build();
    public static final Dependency DEP_3 = Dependency.builder()
            .typeName(CONFIG_FILTERS_TYPE)
            .name("configFilters")
            .service(SERVICE_TYPE)
            .descriptor(DESCRIPTOR_TYPE)
            .descriptorConstant("DEP_3")
            .contract(CONFIG_FILTER_TYPE)
            .contractType(CONFIG_FILTER_GTYPE)
            .cardinality(DependencyCardinality.LIST)
            .isSupplier(true)
            .build();
    public static final Dependency DEP_4 = Dependency.builder()
            .typeName(CONFIG_MAPPERS_TYPE)
            .name("configMappers")
            .service(SERVICE_TYPE)
            .descriptor(DESCRIPTOR_TYPE)
            .descriptorConstant("DEP_4")
            .contract(CONFIG_MAPPER_PROVIDER_TYPE)
            .contractType(CONFIG_MAPPER_PROVIDER_GTYPE)
            .cardinality(DependencyCardinality.LIST)
            .isSupplier(true)
            .build();
    private static final List<Dependency> DEPENDENCIES = List.of(
            DEP_0,
            DEP_1,
            DEP_2,
            DEP_3,
            DEP_4);
    static final List<Annotation> ANNOTATIONS = List.of(
            Annotation.builder()
                    .typeName(TypeName.create("io.helidon.service.registry.Service.Singleton"))
                    .addMetaAnnotation(Annotation.create(TypeName.create("io.helidon.service.registry.Service.Scope")))
                    .build(),
            Annotation.builder()
                    .typeName(TypeName.create("io.helidon.common.Weight"))
                    .property("value", 90.0)
                    .build());

    static {
        HashMap<ResolvedType, Set<ResolvedType>> typeSetsMap = new HashMap<>();
        typeSetsMap.put(CONFIG_SUPPLIER_RESOLVED_TYPE,
                Set.of(WILDCARD_SUPPLIER_RESOLVED_TYPE,
                       CONFIG_SUPPLIER_RESOLVED_TYPE,
                       T_SUPPLIER_RESOLVED_TYPE));
        typeSetsMap.put(CONFIG_RESOLVED_TYPE,
                Set.of(CONFIG_RESOLVED_TYPE,
                       COMMON_CONFIG_RESOLVED_TYPE));
        typeSetsMap.put(COMMON_CONFIG_RESOLVED_TYPE,
                Set.of(COMMON_CONFIG_RESOLVED_TYPE));
        TYPE_SETS = Map.copyOf(typeSetsMap);
    }

    @SuppressWarnings("unchecked")
    protected ConfigProvider__ServiceDescriptor() {
    }

    @Override
    public TypeName serviceType() {
        return SERVICE_TYPE;
    }

    @Override
    public TypeName providedType() {
        return CONFIG_TYPE;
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
    public ConfigProvider instantiate(DependencyContext ctx__helidonInject,
            InterceptionMetadata interceptMeta__helidonInject) {
        Supplier<Optional<MetaConfig>> metaConfigSupplier = (Supplier<Optional<MetaConfig>>) ctx__helidonInject.dependency(DEP_0);
        Supplier<List<ConfigSource>> configSources = (Supplier<List<ConfigSource>>) ctx__helidonInject.dependency(DEP_1);
        Supplier<List<ConfigParser>> configParsers = (Supplier<List<ConfigParser>>) ctx__helidonInject.dependency(DEP_2);
        Supplier<List<ConfigFilter>> configFilters = (Supplier<List<ConfigFilter>>) ctx__helidonInject.dependency(DEP_3);
        Supplier<List<ConfigMapperProvider>> configMappers = (Supplier<List<ConfigMapperProvider>>) ctx__helidonInject.dependency(DEP_4);
        if (LOGGER.isLoggable(DEBUG)) {
            LOGGER.log(DEBUG, "instantiate (weight = " + weight() + ", run level = " + runLevel().orElse(null) + ")");
        }
        return new ConfigProvider(metaConfigSupplier,
                configSources,
                configParsers,
                configFilters,
                configMappers);
    }

    @Override
    public double weight() {
        return 90.0;
    }

    @Override
    public FactoryType factoryType() {
        return FactoryType.SUPPLIER;
    }
}
