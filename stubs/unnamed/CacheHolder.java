// Stands in for kotlinx.serialization's serializer caches as CacheFactory makes them: kind 13 caches one serializer per class
// in a ClassValueStore; kinds 14 and 17 are the caches of parametrized serializers (ClassValue or ConcurrentHashMap based),
// which are asked with type arguments that no caller of the first commit gives.
package unnamed;

public final class CacheHolder implements ClassCache {
    public final byte kind;
    public Source compute;
    public Object store;

    public CacheHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public TypeHandler handlerFor(TypeKey request) {
        if (kind != 13) throw new IllegalStateException("a parametrized serializer cache needs the type arguments");
        Object entry = ((ClassValueStore) store).getOrSet(NodeUtils.javaClassOf(request),
                () -> new CacheEntry((TypeHandler) ((Invokable) compute).invoke(request)));
        return ((CacheEntry) entry).value;
    }
}
