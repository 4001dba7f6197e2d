// Stands in for kotlinx.serialization's SerializerCache (a serializer cached per class); ServiceCache and CacheHolder are ones.
package unnamed;

public interface ClassCache {
    TypeHandler handlerFor(TypeKey request);
}
