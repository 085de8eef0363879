package io.helidon.common.mapper;

import java.lang.System.Logger;
import java.lang.System.Logger.Level;

import io.helidon.common.Generated;
import io.helidon.common.GenericType;
import io.helidon.common.mapper.spi.MapperProvider;
import io.helidon.common.types.Annotation;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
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

/**
 * Service descriptor for {@link io.helidon.common.mapper.MappersFactory}.
 */
@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.common.mapper.MappersFactory")
@SuppressWarnings({"unchecked", "rawtypes"})
public class MappersFactory__ServiceDescriptor<T extends MappersFactory> implements ServiceDescriptor<T> {
    public static final MappersFactory__ServiceDescriptor<MappersFactory> INSTANCE =
            new MappersFactory__ServiceDescriptor<>();

    private static final Logger LOGGER = System.getLogger(MappersFactory.class.getName());
    // this service gets MapperProvider

    private static final TypeName MAPPER_PROVIDERS_TYPE = TypeName.create("java.util.List<io.helidon.common.mapper.spi.MapperProvider>");
    private static final GenericType<List<MapperProvider>> MAPPER_PROVIDERS_GTYPE = new GenericType<>() {
    };
    private static final TypeName MAPPER_PROVIDER_TYPE = TypeName.create("io.helidon.common.mapper.spi.MapperProvider");
    private static final GenericType<MapperProvider> MAPPER_PROVIDER_GTYPE = new GenericType<>() {
    };
    // this service gets Mappers

    private static final TypeName MAPPERS_LIST_TYPE = TypeName.create("java.util.List<io.helidon.common.mapper.Mapper<?, ?>>");
    private static final GenericType<List<Mapper<?, ?>>> MAPPERS_LIST_GTYPE = new GenericType<>() {
    };
    private static final TypeName MAPPER_TYPE = TypeName.create("io.helidon.common.mapper.Mapper<?, ?>");
    private static final GenericType<Mapper<?, ?>> MAPPER_GTYPE = new GenericType<>() {
    };
    // type definition
    private static final TypeName SERVICE_TYPE = TypeName.create(MappersFactory.class);
    private static final TypeName MAPPER_MANAGER_TYPE = TypeName.create(MapperManager.class);
    private static final TypeName DESCRIPTOR_TYPE = TypeName.create(MappersFactory__ServiceDescriptor.class);
    private static final TypeName RUNTIME_TYPE_API_TYPE = TypeName.create("io.helidon.builder.api.RuntimeType.Api");
    private static final ResolvedType RUNTIME_API = ResolvedType.create(RUNTIME_TYPE_API_TYPE);
    private static final ResolvedType RUNTIME_API_MAPPERS_CONFIG = ResolvedType.create("io.helidon.builder.api.RuntimeType.Api<MappersConfig>");
    private static final ResolvedType MAPPER_MANAGER = ResolvedType.create(MAPPER_MANAGER_TYPE);
    private static final TypeName MAPPERS_TYPE = TypeName.create(Mappers.class);
    private static final ResolvedType MAPPERS = ResolvedType.create(MAPPERS_TYPE);
    private static final ResolvedType RUNTIME_API_PROTOTYPE = ResolvedType.create("io.helidon.builder.api.RuntimeType.Api<io.helidon.builder.api.Prototype.Api>");
    private static final ResolvedType RUNTIME_API_WILDCARD = ResolvedType.create("io.helidon.builder.api.RuntimeType.Api<?>");
    private static final Set<ResolvedType> CONTRACTS = Set.of(RUNTIME_API,
                                                                                            RUNTIME_API_MAPPERS_CONFIG,
                                                                                            MAPPER_MANAGER,
                                                                                            MAPPERS,
                                                                                            RUNTIME_API_PROTOTYPE,
                                                                                            RUNTIME_API_WILDCARD);
    private static final ResolvedType MAPPER_MANAGER_SUPPLIER = ResolvedType.create("java.util.function.Supplier<io.helidon.common.mapper.MapperManager>");
    private static final Set<ResolvedType> FACTORY_CONTRACTS = Set.of(MAPPER_MANAGER_SUPPLIER);
    private static final ResolvedType RUNTIME_API_T = ResolvedType.create("io.helidon.builder.api.RuntimeType.Api<T extends io.helidon.builder.api.Prototype.Api>");
    private static final ResolvedType SUPPLIER_WILDCARD = ResolvedType.create("java.util.function.Supplier<?>");
    private static final TypeName SUPPLIER_TYPE = TypeName.create("java.util.function.Supplier");
    private static final ResolvedType SUPPLIER = ResolvedType.create(SUPPLIER_TYPE);
    private static final ResolvedType SUPPLIER_T = ResolvedType.create("java.util.function.Supplier<T>");
    private static final Map<ResolvedType, Set<ResolvedType>> TYPE_SETS;

    static {
        HashMap<ResolvedType, Set<ResolvedType>> typeSetsMap = new HashMap<>();
        typeSetsMap.put(RUNTIME_API, Set.of(RUNTIME_API, RUNTIME_API_PROTOTYPE, RUNTIME_API_WILDCARD, RUNTIME_API_T));
        typeSetsMap.put(RUNTIME_API_MAPPERS_CONFIG, Set.of(RUNTIME_API, RUNTIME_API_MAPPERS_CONFIG, RUNTIME_API_PROTOTYPE, RUNTIME_API_WILDCARD, RUNTIME_API_T));
        typeSetsMap.put(MAPPER_MANAGER, Set.of(RUNTIME_API, RUNTIME_API_MAPPERS_CONFIG, MAPPER_MANAGER, MAPPERS, RUNTIME_API_PROTOTYPE, RUNTIME_API_WILDCARD));
        typeSetsMap.put(RUNTIME_API_PROTOTYPE, Set.of(RUNTIME_API, RUNTIME_API_PROTOTYPE, RUNTIME_API_WILDCARD, RUNTIME_API_T));
        typeSetsMap.put(MAPPERS, Set.of(RUNTIME_API, RUNTIME_API_MAPPERS_CONFIG, MAPPERS, RUNTIME_API_PROTOTYPE, RUNTIME_API_WILDCARD));
        typeSetsMap.put(RUNTIME_API_WILDCARD, Set.of(RUNTIME_API, RUNTIME_API_PROTOTYPE, RUNTIME_API_WILDCARD, RUNTIME_API_T));
        typeSetsMap.put(MAPPER_MANAGER_SUPPLIER, Set.of(SUPPLIER_WILDCARD, SUPPLIER, SUPPLIER_T, MAPPER_MANAGER_SUPPLIER));
        TYPE_SETS = Map.copyOf(typeSetsMap);
    }

    private static final Set<Qualifier> QUALIFIERS = Set.of();
    // dependencies
    public static final Dependency DEP_0 = Dependency.builder()
            .typeName(MAPPER_PROVIDERS_TYPE)
            .name("mapperProviders")
            .service(SERVICE_TYPE)
            .descriptor(DESCRIPTOR_TYPE)
            .descriptorConstant("DEP_0")
            .contract(MAPPER_PROVIDER_TYPE)
            .contractType(MAPPER_PROVIDER_GTYPE)
            .cardinality(DependencyCardinality.LIST)
            .build();
    public static final Dependency DEP_1 = Dependency.builder()
            .typeName(MAPPERS_LIST_TYPE)
            .name("mappers")
            .service(SERVICE_TYPE)
            .descriptor(DESCRIPTOR_TYPE)
            .descriptorConstant("DEP_1")
            .contract(MAPPER_TYPE)
            .contractType(MAPPER_GTYPE)
            .cardinality(DependencyCardinality.LIST)
            .build();
    private static final List<Dependency> DEPENDENCIES = List.of(DEP_0,
                                                                                           DEP_1);
    static final List<Annotation> ANNOTATIONS = List.of(
    // service annotations
    Annotation.builder()
                    .typeName(TypeName.create(Service.Singleton.class))
                                        .addMetaAnnotation(Annotation.create(Service.Scope.class))
                    .build());

    protected MappersFactory__ServiceDescriptor() {
    }

    @Override
    public TypeName serviceType() {
        return SERVICE_TYPE;
    }

    @Override
    public TypeName providedType() {
        return MAPPER_MANAGER_TYPE;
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
    public MappersFactory instantiate(DependencyContext ctx__helidonInject, InterceptionMetadata interceptMeta__helidonInject) {
        List<MapperProvider> mapperProviders = ctx__helidonInject.dependency(DEP_0);
        List<Mapper<?, ?>> mappers = ctx__helidonInject.dependency(DEP_1);
        if (LOGGER.isLoggable(Level.DEBUG)) {
            LOGGER.log(Level.DEBUG, "instantiate" + " (weight = " + weight() + ", run level = " + runLevel().orElse(null) + ")");
        }
        return new MappersFactory(mapperProviders, mappers);
    }

    @Override
    public FactoryType factoryType() {
        return FactoryType.SUPPLIER;
    }
}
