// Stands in for androidx.collection's MutableSetWrapper iterator under the names OpenHashSet's iterator() builds: the
// iterator (SetIterator kind 1: the sequence [source] of the set's elements, [lastIndex] the table slot of the last one,
// which remove() takes out of the set) and the sequence's body (SetIteratorBlock: yields each element of the table's
// full slots in slot order, noting each slot first).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SetIterator(@JvmField val kind: Byte) : MutableIterator<Any?> {
    @JvmField var owner: OpenHashSet? = null
    @JvmField var lastIndex: Int = -1
    @JvmField var source: Iterator<Any?>? = null

    override fun hasNext(): Boolean = source!!.hasNext()

    override fun next(): Any? = source!!.next()

    override fun remove() {
        if (lastIndex != -1) {
            owner!!.mutableMap.removeAt(lastIndex)
            lastIndex = -1
        }
    }
}

class SetIteratorBlock(
    private val set: OpenHashSet,
    private val iterator: SetIterator,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : CoroutineInterfaceTwo {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val body: suspend SequenceScope<Any?>.() -> Unit = {
            var slot = 0
            while (slot <= set.map.capacity) {
                val table = set.map
                val tag = (table.metadata[slot shr 3] ushr ((slot and 7) shl 3)) and 0xFF
                // A byte below 0x80 marks a full slot (0x80 empty, 0xFE deleted, 0xFF the sentinel).
                if (tag < 0x80) {
                    iterator.lastIndex = slot
                    yield(table.elements[slot])
                }
                slot++
            }
        }
        return body.startCoroutineUninterceptedOrReturn(first as SequenceScope<Any?>, second as Continuation<Unit>)
    }
}
