// Stands in for the UI toolkit's snapshot id set (SnapshotIdSet) under the name BitSetEmitter reads: ids from [base] as
// two 64-bit words ([lowerBits] for base..base+63, [upperBits] for the next 64) and the ids below the base ([belowIds],
// ascending, or null); and a flow collector's emit called with the continuation first (as BitSetEmitter calls it).
package unnamed

class IdSet(
    @JvmField val upperBits: Long,
    @JvmField val lowerBits: Long,
    @JvmField val base: Long,
    @JvmField val belowIds: LongArray?,
)

/** Emits [value] on [continuation]: the emit's result, or COROUTINE_SUSPENDED. */
fun FlowCollector.emit(continuation: kotlin.coroutines.Continuation<*>, value: Any?): Any? = emit(value, continuation)
