// A holder whose role its kind chooses: a value (with a flag), or (kind 13) the builder of a view
// model factory's initializers, one per view model class, or (kind 4) a mutex-guarded runner's count (m).
package unnamed;

import java.util.LinkedHashMap;

public final class TypedHolder {
    public final byte kind;
    public final boolean flag;
    public Object value;
    public final LinkedHashMap<Object, Object> initializers = new LinkedHashMap<>();
    public final Object m;

    public TypedHolder(byte kind) {
        this(kind, false);
    }

    public TypedHolder(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.m = kind == 4 ? new java.util.concurrent.atomic.AtomicInteger() : null;
    }

    /** Adds the initializer of one view model class; a class can be added once. */
    public void putInitializer(Object type, Object initializer) {
        if (initializers.containsKey(type)) {
            throw new IllegalArgumentException("A `initializer` with the same `clazz` has already been added: " + type);
        }
        initializers.put(type, initializer);
    }

    /** The initializers added so far, by class, as a copy. */
    public LinkedHashMap<Object, Object> copyValues() {
        return new LinkedHashMap<>(initializers);
    }
}
