/*
 * Wires the mapper and config pieces into one registry and prints four results: mapper lookups by
 * declared types and by provider, config values read and filtered, and Configuration.Value lookups
 * that fall back to a Default. The host supplies a summing mapper, a reversing mapper provider, a
 * properties parser, a placeholder filter, an Integer config mapper and one source.
 */
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import io.helidon.common.mapper.Default;
import io.helidon.common.mapper.DefaultResolverService__ServiceDescriptor;
import io.helidon.common.mapper.Mapper;
import io.helidon.common.mapper.MapperManager;
import io.helidon.common.mapper.MappersFactory__ServiceDescriptor;
import io.helidon.common.mapper.spi.MapperProvider;
import io.helidon.common.types.Annotation;
import io.helidon.common.types.TypeName;
import io.helidon.config.Config;
import io.helidon.config.ConfigProvider__ServiceDescriptor;
import io.helidon.config.Configuration;
import io.helidon.config.ConfigurationValueFactory__ServiceDescriptor;
import io.helidon.config.spi.ConfigFilter;
import io.helidon.config.spi.ConfigMapperProvider;
import io.helidon.config.spi.ConfigParser;
import io.helidon.config.spi.ConfigSource;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.ServiceRegistry;

/**
 * Does the host's part: builds the registry from the descriptors and its own services, and prints what they compute.
 */
public class Example {
    record Source(String mediaType, String content) implements ConfigSource {
    }

    public static void main(String[] args) {
        // Declared as Mapper<String, Integer>, so the manager registers it for that pair; "1 + 2 +
        // 39" splits at plus signs into 1, 2 and 39 and sums to 42.
        Mapper<String, Integer> sum = new Mapper<>() {
            @Override
            public Integer map(String numbers) {
                return Arrays.stream(numbers.split("\\+")).mapToInt(n -> Integer.parseInt(n.trim())).sum();
            }
        };
        // Answers only StringBuilder targets; "registry" comes back reversed as "yrtsiger".
        MapperProvider reverser = (source, target) -> target == StringBuilder.class
                ? Optional.of((Mapper<Object, StringBuilder>) value -> new StringBuilder(value.toString()).reverse())
                : Optional.empty();
        ConfigParser properties = new ConfigParser() {
            @Override
            public Set<String> supportedMediaTypes() {
                return Set.of("text/x-java-properties");
            }

            @Override
            public Map<String, String> parse(String content) {
                // Splits at the first = only; trim removes the spaces around " = " in the source.
                return content.lines()
                        .map(line -> line.split("=", 2))
                        .collect(Collectors.toMap(pair -> pair[0].trim(), pair -> pair[1].trim()));
            }
        };
        // Turns "Hello, ${user}" into "Hello, example".
        ConfigFilter user = (key, value) -> value.replace("${user}", "example");
        ConfigMapperProvider integers = type -> type == Integer.class
                ? Optional.<Function<String, ?>>of(Integer::valueOf)
                : Optional.empty();
        // No MetaConfig is registered, so the config provider reads this one source.
        ServiceRegistry registry = new ServiceRegistry(
                List.of(MappersFactory__ServiceDescriptor.INSTANCE,
                        DefaultResolverService__ServiceDescriptor.INSTANCE,
                        ConfigProvider__ServiceDescriptor.INSTANCE,
                        ConfigurationValueFactory__ServiceDescriptor.INSTANCE),
                sum, reverser, properties, user, integers,
                new Source("text/x-java-properties", "app.greeting = Hello, ${user}\napp.port = 8080"));

        MapperManager mappers = registry.get(MapperManager.class);
        // The text is not already an Integer, so the lookup goes to the mapper registered for
        // String and Integer.
        System.out.println("'1 + 2 + 39' mapped to Integer: " + mappers.map("1 + 2 + 39", String.class, Integer.class));
        System.out.println("'registry' mapped to StringBuilder: "
                                   + mappers.map("registry", String.class, StringBuilder.class));

        Config config = registry.get(Config.class);
        System.out.println("config app.greeting: " + config.get("app.greeting").orElseThrow());
        // app.port maps through the Integer config mapper to 8080, so this prints 8081.
        System.out.println("config app.port + 1: " + (config.get("app.port", Integer.class).orElseThrow() + 1));

        List<Annotation> defaultWorkers = List.of(
                Annotation.builder().typeName(TypeName.create(Default.class)).property("value", "2 + 2").build());
        TypeName value = TypeName.create(Configuration.Value.class);
        // app.port exists, so its 8080 is printed and the default is not used.
        System.out.println("@Configuration.Value(\"app.port\") @Default(\"2 + 2\"): "
                                   + registry.first(new Qualifier(value, "app.port"), defaultWorkers, Integer.class)
                .orElseThrow());
        // app.workers is not in config, so the default "2 + 2" is mapped by the summing mapper to
        // 4.
        System.out.println("@Configuration.Value(\"app.workers\") @Default(\"2 + 2\"): "
                                   + registry.first(new Qualifier(value, "app.workers"), defaultWorkers, Integer.class)
                .orElseThrow());
    }
}
