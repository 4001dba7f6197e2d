// An unidentified library type that ResultContinuation keeps (a kind-switched collector of the first
// commit's hubs): only the type; its callers add the members they call.
package unnamed

open class ActionCoroutine(@JvmField val kind: Byte = 0) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /** The text field node whose state values kind 10 takes (ControllerSuspendLambda variant 3). */
    @JvmField var controller: AppController? = null

    /** What kind 5 collects for (ClipboardPasteRoutine kind 2's source). */
    @JvmField var target: Any? = null

    /** Takes a value of the flow it collects; the first commit gives no body for any kind, so nothing is done with it. */
    override suspend fun emit(value: Any?) {}
}
