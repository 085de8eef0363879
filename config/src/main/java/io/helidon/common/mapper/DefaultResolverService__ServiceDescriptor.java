package io.helidon.common.mapper;

import io.helidon.common.Generated;
import io.helidon.common.GenericType;
import io.helidon.common.types.Annotation;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.service.registry.Dependency;
import io.helidon.service.registry.DependencyContext;
import io.helidon.service.registry.InterceptionMetadata;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;
import io.helidon.service.registry.ServiceDescriptor;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.common.mapper.DefaultResolverService")
public class DefaultResolverService__ServiceDescriptor<T extends DefaultResolverService> implements ServiceDescriptor<T> {
    public static final DefaultResolverService__ServiceDescriptor<DefaultResolverService> INSTANCE = new DefaultResolverService__ServiceDescriptor<DefaultResolverService>();
    private static final System.Logger LOGGER = System.getLogger("io.helidon.common.mapper.DefaultResolverService");
    private static final TypeName SUPPLIER_TYPE = TypeName.create("java.util.function.Supplier<io.helidon.common.mapper.Mappers>");
    private static final GenericType SUPPLIER_GTYPE = new GenericType<Supplier<Mappers>>() {};
    private static final TypeName MAPPERS_TYPE = TypeName.create("io.helidon.common.mapper.Mappers");
    private static final GenericType MAPPERS_GTYPE = new GenericType<Mappers>() {};
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.common.mapper.DefaultResolverService");
    private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.common.mapper.DefaultResolverService__ServiceDescriptor");
    private static final TypeName DEFAULTS_RESOLVER_TYPE = TypeName.create("io.helidon.common.mapper.DefaultsResolver");
    private static final ResolvedType DEFAULTS_RESOLVER_RTYPE = ResolvedType.create(DEFAULTS_RESOLVER_TYPE);
    private static final Set<ResolvedType> CONTRACTS = Set.of(DEFAULTS_RESOLVER_RTYPE);
    private static final Map<ResolvedType, Set<ResolvedType>> TYPE_SETS = Map.of(DEFAULTS_RESOLVER_RTYPE, Set.of(DEFAULTS_RESOLVER_RTYPE));
    private static final Set<Qualifier> QUALIFIERS = Set.of();
    public static final Dependency DEP_0 = Dependency.builder().typeName(SUPPLIER_TYPE).name("mappers").service(SERVICE_TYPE).descriptor(DESCRIPTOR_TYPE).descriptorConstant("DEP_0").contract(MAPPERS_TYPE).contractType(MAPPERS_GTYPE).isSupplier(true).build();
    private static final List<Dependency> DEPENDENCIES = List.of(DEP_0);
    static final List<Annotation> ANNOTATIONS = List.of(Annotation.builder().typeName(TypeName.create("io.helidon.service.registry.Service.Singleton")).addMetaAnnotation(Annotation.create(TypeName.create("io.helidon.service.registry.Service.Scope"))).build());

    protected DefaultResolverService__ServiceDescriptor() {
    }

    public TypeName serviceType() {
        return SERVICE_TYPE;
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

    public Set<ResolvedType> typeSet(ResolvedType contract) {
        return (Set)Optional.ofNullable((Set)TYPE_SETS.get(contract)).orElseGet(Set::of);
    }

    public List<Dependency> dependencies() {
        return DEPENDENCIES;
    }

    public DefaultResolverService instantiate(DependencyContext ctx__helidonInject, InterceptionMetadata interceptMeta__helidonInject) {
        Supplier<Mappers> mappers = (Supplier)ctx__helidonInject.dependency(DEP_0);
        if (LOGGER.isLoggable(System.Logger.Level.DEBUG)) {
            LOGGER.log(System.Logger.Level.DEBUG, "instantiate (weight = " + this.weight() + ", run level = " + String.valueOf(this.runLevel().orElse(null)) + ")");
        }

        return new DefaultResolverService(mappers);
    }
}
