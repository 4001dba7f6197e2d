// Stands in for kotlin's CoroutineContext.Key under the name ErrorContext's lookups give it.
package unnamed;

public interface ContextElementKey extends ContextKeyType {
}
