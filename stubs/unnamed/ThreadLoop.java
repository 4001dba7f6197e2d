// Stands in for kotlinx.coroutines' event loop of a thread (EventLoop), as ThreadStateHolder keeps one per thread.
package unnamed;

public abstract class ThreadLoop {
}
