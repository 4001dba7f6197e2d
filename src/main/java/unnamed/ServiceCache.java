/*
 * Caches one type handler for each Java class of a request, building it with the factory on a
 * miss. Lookups and inserts go through a concurrent map.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ServiceCache implements TypeHandlerProvider {
    public ConcurrentHashMap cache;

    public Invokable factory;

    @Override
    public final TypeHandler handlerFor(TypeKey request) {
        ConcurrentHashMap map = this.cache;
        Class type = NodeUtils.javaClassOf(request);

        Object cached = map.get(type);
        if (cached == null) {
            cached = new CacheEntry((TypeHandler) this.factory.invoke(request));

            // Two threads missing at once may both call the factory, but putIfAbsent keeps the
            // first entry stored and both return that one.
            Object old = map.putIfAbsent(type, cached);
            if (old != null) cached = old;
        }

        return ((CacheEntry) cached).value;
    }
}
