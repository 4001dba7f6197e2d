package app.brirorel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PollingCoroutine

/**
 * The shared coroutine roles: the app's suspend lambdas run on the suspend lambda bases.
 */
@RunWith(RobolectricTestRunner::class)
class CoroutineRolesTest {
    @Test
    fun aSuspendLambdaSuspendsAtEachValueAndResumesToTheEnd() {
        val samples = ArrayDeque(listOf<Any?>("a", "b", "c", null, "never"))
        @Suppress("UNCHECKED_CAST")
        val block = PollingCoroutine({ samples.removeFirst() }, null) as suspend SequenceScope<Any?>.() -> Unit
        // Each value suspends the lambda; the sequence resumes it for the next one, and it finishes at null.
        assertEquals(listOf("a", "b", "c"), sequence(block).toList())
        assertEquals(listOf("never"), samples.toList())
    }
}
