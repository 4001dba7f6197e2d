// Stands in for kotlinx.coroutines' SharedFlowImpl (internal in the served library) under the name ArrayCounter (the
// first commit's subscription-count state flow) extends: a ring [buffer] of the last values, [bufferSize] of them from
// index head(); emitValue adds one and wakes the collectors. It keeps the replay's values only (at least one), so a slow
// collector skips to the newest (conflated, as a state flow); the buffer capacity and overflow policy are kept, not applied.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

abstract class SharedBuffer(
    @JvmField val replay: Int,
    @JvmField val bufferCapacity: Int,
    @JvmField val policy: BufferPolicy,
) : Flow<Any?> {
    @JvmField var buffer: Array<Any?>? = null
    @JvmField var replayIndex = 0L
    @JvmField var bufferSize = 0
    private var headIndex = 0L
    private val version = MutableStateFlow(0L)

    /** The current value (the subclass reads it from the buffer). */
    abstract fun getValue(): Any?

    /** The index of the oldest value kept. */
    fun head(): Long = headIndex

    /** Adds [value] as the newest, dropping the oldest past the replay. */
    fun emitValue(value: Any?): Boolean {
        synchronized(this) {
            val keep = maxOf(replay, 1)
            val slots = buffer ?: arrayOfNulls<Any?>(Integer.highestOneBit(keep * 2 - 1).coerceAtLeast(1)).also { buffer = it }
            val mask = slots.size - 1
            if (bufferSize == keep) {
                slots[(headIndex and mask.toLong()).toInt()] = null
                headIndex++
                bufferSize--
            }
            slots[((headIndex + bufferSize) and mask.toLong()).toInt()] = value
            bufferSize++
            replayIndex = headIndex
        }
        version.value++
        return true
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        var next = synchronized(this) { headIndex }
        while (true) {
            val seen = version.value
            var value: Any? = null
            val found = synchronized(this) {
                if (next < headIndex) next = headIndex
                val slots = buffer
                if (slots != null && next < headIndex + bufferSize) {
                    value = slots[(next and (slots.size - 1).toLong()).toInt()]
                    next++
                    true
                } else false
            }
            if (found) collector.emit(value) else version.first { it != seen }
        }
    }
}
