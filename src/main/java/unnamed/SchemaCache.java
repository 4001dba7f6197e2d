/*
 * Caches root names for classes in a bounded concurrent map keyed by class. On a miss,
 * resolveSchema looks for an annotated root name and falls back to the class's simple name, then
 * stores the result so later calls for the same class return it without introspection.
 */
package unnamed;

import java.io.Serializable;

public final class SchemaCache implements Serializable {
    public transient Serializable cache;

    /**
     * i is the initial capacity and i2 the maximum capacity, and both must be non-negative;
     * concurrency is fixed at 4.
     */
    public SchemaCache(int i, int i2) {
        BoundedMapBuilder builder = new BoundedMapBuilder();
        builder.capacity = -1L;
        builder.initialCapacity = 16;
        builder.concurrencyLevel = 16;
        int i3 = BoundedConcurrentMap.LIMIT;
        // A negative initial capacity fails before the map is built.
        if (i < 0) {
            Errors.throwIllegalArgument();
            throw null;
        }
        builder.initialCapacity = i;
        long j = i2;
        if (j < 0L) {
            Errors.throwIllegalArgument();
            throw null;
        }
        builder.capacity = j;
        builder.concurrencyLevel = 4;
        if (j < 0L) {
            throw new IllegalStateException();
        }
        this.cache = new BoundedConcurrentMap(builder);
    }

    public final SchemaName resolveSchema(Class cls, MapperSettings generatorContext) {
        ClassKey key = new ClassKey(cls);
        // On this instance the field holds another SchemaCache, which owns the map.
        SchemaCache inner = (SchemaCache) this.cache;
        SchemaName cachedSchema = (SchemaName) ((BoundedConcurrentMap) inner.cache).get(key);
        if (cachedSchema != null) {
            return cachedSchema;
        }
        // Introspection runs only on a miss; the annotation's root name wins if it has a simple
        // name.
        ClassDescription javaType = generatorContext.introspectClass(cls);
        SchemaName generateSchema = generatorContext.annotationIntrospector().findRootName(javaType.annotatedClass);
        if (generateSchema == null || !generateSchema.hasSimpleName()) {
            // Example: a class with no usable root name annotation is cached under its simple
            // name.
            generateSchema = SchemaName.of(cls.getSimpleName());
        }
        ((BoundedConcurrentMap) inner.cache).put(key, generateSchema, false);
        return generateSchema;
    }

    public SchemaCache() {}
}
