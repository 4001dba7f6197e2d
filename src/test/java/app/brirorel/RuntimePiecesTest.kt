package app.brirorel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.HashSetCore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.ArrayCounter
import unnamed.BufferPolicy
import unnamed.ElementPredicate
import unnamed.OpenHashSet
import unnamed.PersistentVector
import unnamed.SmallVector
import unnamed.StringsMessage

/** The small runtime pieces of part J (R): the scatter set's wrapper, the small persistent vector, a lite message's repeated strings. */
@RunWith(RobolectricTestRunner::class)
class RuntimePiecesTest {
    @Test
    fun anOpenHashSetProbesItsTableToRemoveAndItsIteratorRemovesTheLastElement() {
        val table = HashSetCore(0)
        val set = OpenHashSet()
        set.map = table
        set.mutableMap = table
        assertTrue(set.addAll(listOf("a", "b", "c", "d", null)))
        assertFalse(set.addAll(listOf("a")))
        // removeAll finds each element by probing the table's metadata groups itself.
        assertTrue(set.removeAll(listOf("b", null, "x")))
        assertFalse(set.removeAll(listOf("x")))
        assertEquals(setOf("a", "c", "d"), set.toSet())
        val elements = set.iterator()
        while (elements.hasNext()) if (elements.next() == "c") elements.remove()
        assertEquals(setOf("a", "d"), set.toSet())
        assertEquals(2, set.size)
    }

    @Test
    fun aSmallVectorCopiesOnEachChangeAndGrowsIntoATrieVectorPastThirtyTwo() {
        val abc = SmallVector(arrayOf<Any?>("a", "b", "c"))
        assertEquals(listOf("a", "x", "b", "c"), abc.replaceAt(1, "x"))
        assertEquals(listOf("a", "x", "c"), abc.insertAt(1, "x"))
        assertEquals(listOf("b"), abc.filter(object : ElementPredicate {
            override fun invoke(value: Any?): Any? = value != "b"
        }))
        assertEquals(listOf("a", "b", "c"), abc)
        assertSame(SmallVector.EMPTY, abc.filter(object : ElementPredicate {
            override fun invoke(value: Any?): Any? = true
        }))
        val full = SmallVector(Array<Any?>(32) { it })
        // A 33rd element moves the last one into a new tail.
        val grown = full.replaceAt(0, -1)
        assertTrue(grown is PersistentVector)
        assertEquals(listOf<Any?>(-1) + (0 until 32).toList(), grown)
        assertEquals((0 until 32).toList() + listOf(32, 33), full.copyWith(listOf(32, 33)))
    }

    @Test
    fun aStringsMessageAppendsItsStringsAndTakesBackAnAddThatMeetsANull() {
        val message = StringsMessage()
        message.addAllStrings(listOf("a", "b"))
        assertEquals(listOf("a", "b"), message.stringsList)
        assertThrows(NullPointerException::class.java) { message.addAllStrings(listOf("c", null)) }
        assertEquals(listOf("a", "b"), message.stringsList)
        assertTrue(StringsMessage.getDefaultInstance().stringsList.isEmpty())
        assertSame(StringsMessage.getDefaultInstance(), StringsMessage.newBuilder().defaultInstance)
    }

    @Test
    fun aSubscriptionCounterAddsToItsLatestValueAndCollectorsSeeIt() {
        val counter = ArrayCounter(1, Int.MAX_VALUE, BufferPolicy.DROP_OLDEST)
        counter.emitValue(0)
        counter.increment(2)
        counter.increment(-1)
        assertEquals(1, counter.getValue())
        assertEquals(1, runBlocking { counter.first() })
    }
}
