// Stands in for kotlinx.coroutines' dispatcher as a context element (the interceptor that a
// frame's intercepted continuation is released to).
package unnamed;

public abstract class ContextElementHolder implements kotlin.coroutines.CoroutineContext.Element {
}
