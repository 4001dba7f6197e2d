// Stands in for the UI toolkit's focusable node and its read observation: focus callbacks, the focus
// interaction, and the pin taken while focused (no focus system: nodes keep values).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** A focusable node: its focus callback, the pin held while focused, and the focus interaction it emits. */
class Controller : m83() {
    @JvmField
    var onFocusChanged: Invokable? = null
    @JvmField
    var subscription: Subscription? = null
    @JvmField
    var anchor: Anchor? = null
    @JvmField
    var attachment: Attachment? = null

    /** The session whose request channel a recomposer runner's choice 0 sends on. */
    @JvmField
    val session = RequestSession()

    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

    fun coroutineScope(): CoroutineScope = scope

    /** Emits [interaction] on [anchor]; when its buffer is full, from the node's scope. */
    fun emitTo(anchor: Anchor, interaction: Interaction) {
        if (!anchor.tryEmit(interaction)) scope.launch { anchor.interactions.emit(interaction) }
    }
}

/** A block whose reads a node observes; kind 29 takes the pin of the node's pinnable container into [ref]. */
class ValueProducerTask(@JvmField val kind: Byte) : CancellableCallback {
    @JvmField
    var ref: ValueHolder2? = null
    @JvmField
    var owner: Any? = null

    /** The value produced: what [ref] holds. */
    fun produce(): Any? = ref?.value

    // This host has no pinnable container (no lazy layout), so there is no pin to take.
    override fun invoke(): Any? {
        ref?.value = null
        return Unit
    }
}

/** Runs blocks under a node's read observation (no snapshot observer here: the block runs once). */
object TaskRunner {
    @JvmStatic
    fun observe(node: Any?, block: CancellableCallback) {
        block.invoke()
    }

    /** Why a saved-state registry refuses [value]. */
    @JvmStatic
    fun describe(value: Any?): String = "$value cannot be saved: the state registry does not accept it"
}
