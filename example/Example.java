import java.util.List;
import java.util.Optional;

import io.helidon.common.mapper.Mapper;
import io.helidon.common.mapper.MapperManager;
import io.helidon.common.mapper.MappersFactory__ServiceDescriptor;
import io.helidon.common.mapper.spi.MapperProvider;
import io.helidon.service.registry.ServiceRegistry;

/**
 * Does the host's part: builds the registry from the descriptors and its own services, and prints what they compute.
 */
public class Example {
    public static void main(String[] args) {
        Mapper<String, Integer> wordCount = new Mapper<>() {
            @Override
            public Integer map(String text) {
                return text.split("\\s+").length;
            }
        };
        MapperProvider reverser = (source, target) -> target == StringBuilder.class
                ? Optional.of((Mapper<Object, StringBuilder>) value -> new StringBuilder(value.toString()).reverse())
                : Optional.empty();
        ServiceRegistry registry = new ServiceRegistry(List.of(MappersFactory__ServiceDescriptor.INSTANCE),
                                                       wordCount, reverser);

        MapperManager mappers = registry.get(MapperManager.class);
        System.out.println("words in 'one two three': " + mappers.map("one two three", String.class, Integer.class));
        System.out.println("'registry' reversed: " + mappers.map("registry", String.class, StringBuilder.class));
    }
}
