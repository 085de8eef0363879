package io.helidon.common.mapper;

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

@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.common.mapper.MappersFactory")
public class MappersFactory__ServiceDescriptor<T extends MappersFactory> implements ServiceDescriptor<T> {
    public static final MappersFactory__ServiceDescriptor<MappersFactory> INSTANCE = new MappersFactory__ServiceDescriptor<MappersFactory>();
    private static final System.Logger LOGGER = System.getLogger("io.helidon.common.mapper.MappersFactory");
    private static final TypeName MAPPER_PROVIDERS_TYPE = TypeName.create("java.util.List<io.helidon.common.mapper.spi.MapperProvider>");
    private static final GenericType MAPPER_PROVIDERS_GTYPE = new GenericType<List<MapperProvider>>() {};
    private static final TypeName MAPPER_PROVIDER_TYPE = TypeName.create("io.helidon.common.mapper.spi.MapperProvider");
    private static final GenericType MAPPER_PROVIDER_GTYPE = new GenericType<MapperProvider>() {};
    private static final TypeName MAPPERS_LIST_TYPE = TypeName.create("java.util.List<io.helidon.common.mapper.Mapper<?, ?>>");
    private static final GenericType MAPPERS_LIST_GTYPE = new GenericType<List<Mapper<?, ?>>>() {};
    private static final TypeName MAPPER_TYPE = TypeName.create("io.helidon.common.mapper.Mapper<?, ?>");
    private static final GenericType MAPPER_GTYPE = new GenericType<Mapper<?, ?>>() {};
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.common.mapper.MappersFactory");
    private static final TypeName MAPPERS_TYPE = TypeName.create("io.helidon.common.mapper.Mappers");
    private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.common.mapper.MappersFactory__ServiceDescriptor");
    private static final ResolvedType MAPPERS_CONFIG_API_RTYPE = ResolvedType.create("io.helidon.builder.api.RuntimeType.Api<MappersConfig>");
    private static final ResolvedType MAPPERS_RTYPE = ResolvedType.create(MAPPERS_TYPE);
    private static final ResolvedType PROTOTYPE_API_RTYPE = ResolvedType.create("io.helidon.builder.api.RuntimeType.Api<io.helidon.builder.api.Prototype.Api>");
    private static final ResolvedType RUNTIME_API_WILDCARD_RTYPE = ResolvedType.create("io.helidon.builder.api.RuntimeType.Api<?>");
    private static final Set<ResolvedType> CONTRACTS = Set.of(MAPPERS_CONFIG_API_RTYPE, MAPPERS_RTYPE, PROTOTYPE_API_RTYPE, RUNTIME_API_WILDCARD_RTYPE);
    private static final ResolvedType SUPPLIER_MAPPERS_RTYPE = ResolvedType.create("java.util.function.Supplier<io.helidon.common.mapper.Mappers>");
    private static final Set<ResolvedType> FACTORY_CONTRACTS = Set.of(SUPPLIER_MAPPERS_RTYPE);
    private static final ResolvedType RUNTIME_API_BOUNDED_RTYPE = ResolvedType.create("io.helidon.builder.api.RuntimeType.Api<T extends io.helidon.builder.api.Prototype.Api>");
    private static final ResolvedType SUPPLIER_WILDCARD_RTYPE = ResolvedType.create("java.util.function.Supplier<?>");
    private static final ResolvedType SUPPLIER_T_RTYPE = ResolvedType.create("java.util.function.Supplier<T>");
    private static final Map<ResolvedType, Set<ResolvedType>> TYPE_SETS;
    private static final Set<Qualifier> QUALIFIERS = Set.of();
    public static final Dependency DEP_0 = Dependency.builder().typeName(MAPPER_PROVIDERS_TYPE).name("mapperProviders").service(SERVICE_TYPE).descriptor(DESCRIPTOR_TYPE).descriptorConstant("DEP_0").contract(MAPPER_PROVIDER_TYPE).contractType(MAPPER_PROVIDER_GTYPE).cardinality(DependencyCardinality.LIST).build();
    public static final Dependency DEP_1 = Dependency.builder().typeName(MAPPERS_LIST_TYPE).name("mappers").service(SERVICE_TYPE).descriptor(DESCRIPTOR_TYPE).descriptorConstant("DEP_1").contract(MAPPER_TYPE).contractType(MAPPER_GTYPE).cardinality(DependencyCardinality.LIST).build();
    private static final List<Dependency> DEPENDENCIES = List.of(DEP_0, DEP_1);
    static final List<Annotation> ANNOTATIONS = List.of(Annotation.builder().typeName(TypeName.create("io.helidon.service.registry.Service.Singleton")).addMetaAnnotation(Annotation.create(TypeName.create("io.helidon.service.registry.Service.Scope"))).build());

    protected MappersFactory__ServiceDescriptor() {
    }

    public TypeName serviceType() {
        return SERVICE_TYPE;
    }

    public TypeName providedType() {
        return MAPPERS_TYPE;
    }

    public TypeName descriptorType() {
        return DESCRIPTOR_TYPE;
    }

    public TypeName scope() {
        return Service.Singleton.TYPE;
    }

    public Set<ResolvedType> contracts() {
        return CONTRACTS;
    }

    public Set<ResolvedType> factoryContracts() {
        return FACTORY_CONTRACTS;
    }

    public Set<ResolvedType> typeSet(ResolvedType contract) {
        return (Set)Optional.ofNullable((Set)TYPE_SETS.get(contract)).orElseGet(Set::of);
    }

    public List<Dependency> dependencies() {
        return DEPENDENCIES;
    }

    public MappersFactory instantiate(DependencyContext ctx__helidonInject, InterceptionMetadata interceptMeta__helidonInject) {
        List<MapperProvider> mapperProviders = (List)ctx__helidonInject.dependency(DEP_0);
        List<Mapper<?, ?>> mappers = (List)ctx__helidonInject.dependency(DEP_1);
        if (LOGGER.isLoggable(System.Logger.Level.DEBUG)) {
            LOGGER.log(System.Logger.Level.DEBUG, "instantiate (weight = " + this.weight() + ", run level = " + String.valueOf(this.runLevel().orElse(null)) + ")");
        }

        return new MappersFactory(mapperProviders, mappers);
    }

    public FactoryType factoryType() {
        return FactoryType.SUPPLIER;
    }

    static {
        HashMap<ResolvedType, Set<ResolvedType>> typeSetsMap = new HashMap();
        typeSetsMap.put(MAPPERS_CONFIG_API_RTYPE, Set.of(MAPPERS_CONFIG_API_RTYPE, PROTOTYPE_API_RTYPE, RUNTIME_API_WILDCARD_RTYPE, RUNTIME_API_BOUNDED_RTYPE));
        typeSetsMap.put(SUPPLIER_MAPPERS_RTYPE, Set.of(SUPPLIER_WILDCARD_RTYPE, SUPPLIER_MAPPERS_RTYPE, SUPPLIER_T_RTYPE));
        typeSetsMap.put(PROTOTYPE_API_RTYPE, Set.of(PROTOTYPE_API_RTYPE, RUNTIME_API_WILDCARD_RTYPE, RUNTIME_API_BOUNDED_RTYPE));
        typeSetsMap.put(MAPPERS_RTYPE, Set.of(MAPPERS_CONFIG_API_RTYPE, MAPPERS_RTYPE, PROTOTYPE_API_RTYPE, RUNTIME_API_WILDCARD_RTYPE));
        typeSetsMap.put(RUNTIME_API_WILDCARD_RTYPE, Set.of(PROTOTYPE_API_RTYPE, RUNTIME_API_WILDCARD_RTYPE, RUNTIME_API_BOUNDED_RTYPE));
        TYPE_SETS = Map.copyOf(typeSetsMap);
    }
}
