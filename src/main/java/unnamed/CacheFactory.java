/*
 * Builds caches that hold one computed value per class. Class loading decides once whether the
 * store is java.lang.ClassValue-backed or a ConcurrentHashMap. Both factory methods put the given
 * compute function and a new store into a holder, then issue a store-store fence before returning
 * it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheFactory {

    // Whether java.lang.ClassValue can be used to hold per-class values.
    public static final boolean classValueAvailable;

    static {
        // Any Throwable from the lookup, including linkage errors, just leaves the flag false
        // instead of failing class initialization.
        boolean available = false;
        try {
            Class.forName("java.lang.ClassValue");
            available = true;
        } catch (Throwable e) {
            // ClassValue is missing: fall back to a ConcurrentHashMap
        }
        classValueAvailable = available;
    }

    public static final ClassCache createLocalCache(Invokable factory) {
        ClassCache result;
        if (classValueAvailable) {
            CacheHolder factory2 = new CacheHolder((byte) 13);
            factory2.compute = factory;
            factory2.store = new ClassValueStore();
            result = factory2;
        } else {
            ServiceCache cache = new ServiceCache();
            cache.factory = factory;
            cache.cache = new ConcurrentHashMap();
            result = cache;
        }

        // The fence orders the stores into the new holder's fields before any later store that
        // publishes the returned reference to other threads.
        VarHandle.storeStoreFence();
        return result;
    }

    /**
     * Returns a CacheHolder on either branch; the branches differ only in the store and the byte
     * tag passed to the holder.
     */
    public static final CacheHolder createWeakCache(BinaryOperation factory) {
        CacheHolder result;
        if (classValueAvailable) {
            CacheHolder classValue = new CacheHolder((byte) 14);
            classValue.compute = factory;
            classValue.store = new ClassValueStore();
            result = classValue;
        } else {
            CacheHolder concurrentMap = new CacheHolder((byte) 17);
            concurrentMap.compute = factory;
            concurrentMap.store = new ConcurrentHashMap();
            result = concurrentMap;
        }

        VarHandle.storeStoreFence();
        return result;
    }

}
