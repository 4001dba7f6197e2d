// Stands in for the UI toolkit's combined-clickable node state that SessionCloser finishes a press on (its action,
// haptic feedback switch, the two pending press jobs), the view configuration's press delay, haptic feedback (a
// device: nothing vibrates here), and reading a composition local at a node (nodes here sit in no composition, so
// a local's default is read).
package unnamed

import kotlinx.coroutines.Job

/** A composition local whose default a node reads where no composition provides it. */
open class NodeValueKey<T>(@JvmField val default: () -> T) : LocalKey(default)

/** The delay after which a held press counts as long (ms). */
fun interface DelayConfig {
    fun delayMillis(): Long
}

/** Haptic feedback of a given type. */
fun interface Releasable {
    fun release(type: Int)
}

/** A clickable node's press state: the action to run, whether it gives feedback, the first and second press's jobs. */
open class SessionHolder : LayoutBox() {
    @JvmField var action: CancellableCallback? = null
    @JvmField var feedbackEnabled = false
    @JvmField var firstFired = false
    @JvmField var firstJob: Job? = null
    @JvmField var firstValue: Any? = null
    @JvmField var secondFired = false
    @JvmField var secondJob: Job? = null
    @JvmField var secondValue: Any? = null
}
