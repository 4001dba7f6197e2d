// Stands in for unidentified library types of MainThreadDispatcher: the source it observes (no member is called)
// and the callback it runs on the main thread.
package unnamed

interface ObservedSource

fun interface Action {
    fun perform()
}
