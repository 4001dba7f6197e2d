// Stands in for the JSON library's bounded concurrent cache: past its capacity it starts over empty.
package unnamed;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public final class BoundedConcurrentMap implements Serializable, CacheMap {
    /** The largest capacity that can be asked for. */
    public static final int LIMIT = Integer.MAX_VALUE;

    private final ConcurrentHashMap<Object, Object> map;
    private final long capacity;

    public BoundedConcurrentMap(BoundedMapBuilder builder) {
        this.map = new ConcurrentHashMap<>(builder.initialCapacity, 0.75f, builder.concurrencyLevel);
        this.capacity = builder.capacity;
    }

    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Object putIfAbsent(Object key, Object value, boolean onlyIfAbsent) {
        return put(key, value, onlyIfAbsent);
    }

    public Object put(Object key, Object value, boolean onlyIfAbsent) {
        if (map.size() >= capacity) {
            map.clear();
        }
        return onlyIfAbsent ? map.putIfAbsent(key, value) : map.put(key, value);
    }
}
