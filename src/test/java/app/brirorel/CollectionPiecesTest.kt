package app.brirorel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CrossStatus
import unnamed.CursorOffset
import unnamed.Endpoint
import unnamed.FeatureIterable
import unnamed.LazyReference
import unnamed.SelectableText
import unnamed.SelectionInfo
import unnamed.VectorSubList

@RunWith(RobolectricTestRunner::class)
class CollectionPiecesTest {
    @Test
    fun dragged_selection_edge_stays_on_its_line() {
        val offset = CursorOffset()
        offset.textLayout = SelectableText(1L, "ab cd\nef gh")
        offset.selection = object : SelectionInfo {
            override fun isStartHandle() = false
            override fun crossStatus() = CrossStatus.NOT_CROSSED
        }
        offset.lineLimit = object : LazyReference {
            override val value: Any? = 0
            override fun isInitialized() = true
        }
        offset.anchor = 0
        offset.offset = 7
        // The word "ef" lies on line 1; with the limit on line 0 its edges move to line 0's start and end.
        assertEquals(6, (offset.compute() as Endpoint).offset)
    }

    @Test
    fun sub_list_of_a_sub_list_counts_from_its_own_start() {
        val source = object : FeatureIterable(0) {
            override val size: Int get() = 10
            override fun get(index: Int): Any? = index
        }
        val view = VectorSubList(source, 2, 8)
        assertEquals(listOf(3, 4), view.subList(1, 3).toList())
        assertThrows(IndexOutOfBoundsException::class.java) { view[6] }
    }
}
