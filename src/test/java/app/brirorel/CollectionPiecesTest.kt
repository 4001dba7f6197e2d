package app.brirorel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CrossStatus
import unnamed.CursorOffset
import unnamed.Endpoint
import unnamed.LazyReference
import unnamed.SelectableText
import unnamed.SelectionInfo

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
}
