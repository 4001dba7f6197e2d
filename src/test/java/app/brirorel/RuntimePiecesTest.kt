package app.brirorel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.HashSetCore
import unnamed.OpenHashSet

/** The small runtime pieces of part J (R): the scatter set's wrapper. */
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
}
