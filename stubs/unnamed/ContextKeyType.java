// Stands in for kotlin's CoroutineContext.Key under the name AbstractContextElement gives it (ContextKey is one).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextKeyType extends CoroutineContext.Key<CoroutineContext.Element> {
}
