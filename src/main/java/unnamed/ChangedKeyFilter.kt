package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives version arrays and passes on to [collector] the keys whose version differs from the
 * previously received array.
 */
class ChangedKeyFilter : FlowCollector<IntArray> {
    // Last received version array, null before the first one.
    lateinit var holder: Ref.ObjectRef<IntArray?>

    // Whether the first array is reported as a change of all keys.
    @JvmField var matched: Boolean = false

    lateinit var collector: FlowCollector<Set<String>>

    lateinit var keys: Array<String>

    // Position in the version array for each entry of keys.
    lateinit var indices: IntArray

    override suspend fun emit(value: IntArray) {
        val keys = keys
        val collector = collector
        val holder = holder
        // The first array has nothing to compare against; all keys are emitted only if matched is
        // set.
        if (holder.element == null) {
            if (matched) {
                val set = keys.toSet()
                collector.emit(set)
            }
        } else {
            val indices = indices
            val changed = ArrayList<String>()
            var index = 0
            for (item in keys) {
                val next = index + 1
                val lastValues = holder.element
                if (lastValues == null) {
                    c.r("Required value was null.")
                    return
                }
                val position = indices[index]
                // With indices [0, 2], previous [1, 5, 3] and new [1, 5, 4], only the second key
                // is reported.
                if (lastValues[position] != value[position]) {
                    changed.add(item)
                }
                index = next
            }
            // An array with no changed keys emits nothing.
            if (changed.isNotEmpty()) {
                val set = changed.toSet()
                collector.emit(set)
            }
        }
        // Kept even when nothing was emitted, so the next array is compared with this one.
        holder.element = value
    }
}
