// Stands in for kotlinx.serialization's ClassValueReferences: one value per class, computed once and kept.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class ClassValueStore extends ClassValue<AtomicReference<Object>> {
    @Override
    protected AtomicReference<Object> computeValue(Class<?> type) {
        return new AtomicReference<>();
    }

    public Object getOrSet(Class<?> type, Supplier<Object> factory) {
        AtomicReference<Object> ref = get(type);
        Object value = ref.get();
        if (value == null) {
            value = factory.get();
            if (!ref.compareAndSet(null, value)) value = ref.get();
        }
        return value;
    }
}
