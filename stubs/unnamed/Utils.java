// Stands in for kotlin-reflect's scope lookup helper (internal): the type a scope holds under a key.
package unnamed;

public final class Utils {
    private Utils() {
    }

    public static ResolvedType resolveIn(TypeScope scope, ContextKey key) {
        return scope.lookup(key);
    }

    /** kotlin's array iterator (MultiIterable kind 0). */
    public static java.util.Iterator arrayIterator(Object[] array) {
        return ArrayHelper.iteratorOf(array);
    }
}
