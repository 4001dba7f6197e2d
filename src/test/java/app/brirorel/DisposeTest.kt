package app.brirorel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActiveRequest
import unnamed.DispatchRunnable
import unnamed.RequestHolder

/** Disposing a request's registration clears the holder only while that request is still the pending one. */
@RunWith(RobolectricTestRunner::class)
class DisposeTest {
    @Test
    fun anOlderRequestsDisposalLeavesANewerOne() {
        val holder = RequestHolder()
        val older = ActiveRequest(); val newer = ActiveRequest()
        holder.pending = newer
        holder.state.value = "running"
        fun dispose(request: ActiveRequest) = DispatchRunnable(6).also { it.target = holder; it.argument = request }.dispose()

        dispose(older)
        assertSame(newer, holder.pending)
        assertEquals("running", holder.state.value)
        dispose(newer)
        assertNull(holder.pending)
        assertNull(holder.state.value)
    }
}
