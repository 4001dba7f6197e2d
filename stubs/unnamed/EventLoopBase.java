// Stands in for kotlinx.coroutines' event loop bound to a thread (EventLoopImplPlatform): getThread is that thread.
package unnamed;

public abstract class EventLoopBase extends ThreadLoop {
   public abstract Thread getThread();
}
