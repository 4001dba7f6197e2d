// Stands in for the UI toolkit's text field node pieces that ControllerSuspendLambda calls: the node with its input
// controller (AppController), a reader of its state (Callback), the distinct snapshot flow of it (FlowBuilders,
// ObjectHasher2, ValueFlow, AppIntent) and the platform's text-input session (BrowserStateChanged); no input method
// is served, so a session waits until it is cancelled.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/** A text field node and its input controller. */
abstract class AppController : TextFieldInputNode() {
    lateinit var nodeUtils: NodeUtils
}

/**
 * Reads a node's value for a snapshot flow (kind 7: the controller's text field state); as Optional.ifPresent's
 * action it hands each value it is given to [handler] (EventHandler's checks of a model's optional fields).
 */
open class Callback(@JvmField val kind: Byte) : () -> Any?, java.util.function.Consumer<Any?> {
    @JvmField var controller: AppController? = null
    @JvmField var handler: ((Any?) -> Any?)? = null

    override fun invoke(): Any? = controller!!.textFieldState

    override fun accept(value: Any?) {
        handler!!.invoke(value)
    }
}

/** A flow of values. */
interface ValueFlow : Flow<Any?>

object FlowBuilders {
    @JvmStatic
    fun fromSnapshot(block: () -> Any?): Flow<Any?> = SnapshotFlows.snapshotFlow(block)
}

object ObjectHasher2 {
    /** [flow] without values equal to the one before. */
    @JvmStatic
    fun distinctValues(flow: Flow<Any?>): ValueFlow = object : ValueFlow, Flow<Any?> by flow.distinctUntilChanged() {}
}

/** A flow over [source] (kind 4: its values as they come). */
class AppIntent(@JvmField val kind: Byte) : Flow<Any?> {
    @JvmField var source: ValueFlow? = null

    override suspend fun collect(collector: FlowCollector<Any?>) = source!!.collect(collector)
}

object BrowserStateChanged {
    /** Opens the platform's text-input session for [node] and runs [block] in it (explicit continuation). */
    @JvmStatic
    fun observe(node: AppController, block: CoroutineInterfaceTwo, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { suspendCoroutineUninterceptedOrReturn<Any?> { c -> block.invoke(null, c) } }
}
