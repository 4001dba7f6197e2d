package app.brirorel

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CoroutineLambda2
import unnamed.CoroutineScopes
import unnamed.CoroutineUtils
import unnamed.Coroutines
import unnamed.Invokable
import unnamed.b95
import unnamed.kq1
import unnamed.ww3
import unnamed.xw3
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.PollingCoroutine
import unnamed.SuspendCallDispatcher
import unnamed.WithTransactionLambda
import unnamed.invoke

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

    @Test
    fun aFailureAfterAResumeReachesTheCaller() {
        var calls = 0
        @Suppress("UNCHECKED_CAST")
        val block = PollingCoroutine({ if (++calls == 2) throw IllegalStateException("source failed") else "a" }, null)
            as suspend SequenceScope<Any?>.() -> Unit
        val values = sequence(block).iterator()
        assertEquals("a", values.next())
        val error = assertThrows(IllegalStateException::class.java) { values.hasNext() }
        assertEquals("source failed", error.message)
    }

    @Test
    fun launchRunsTheBlockInTheScopeAndCancelStopsIt() {
        val scope = CoroutineScopes.scopeOf(CoroutineUtils.supervisorJob() + Dispatchers.Main)
        var ranOnMain = false
        val block = object : Invokable {
            override fun invoke(value: Any?): Any? {
                ranOnMain = Looper.myLooper() == Looper.getMainLooper()
                return Unit
            }
        }
        val job = Coroutines.launch(scope, null, WithTransactionLambda(0, null, block), 3)
        assertTrue(job in scope.coroutineContext[Job]!!.children)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ranOnMain)
        assertTrue(job.isCompleted && !job.isCancelled)

        ranOnMain = false
        val pending = Coroutines.launch(scope, null, WithTransactionLambda(0, null, block), 3)
        CoroutineScopes.cancel(scope, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pending.isCancelled)
        assertFalse(ranOnMain)
    }

    @Test
    fun aDispatchedFlowForwardsItsUpstreamAcrossASuspension() {
        val rows = SuspendCallDispatcher(1)
        rows.function = flow {
            emit("run 1")
            yield()
            emit("run 2")
        }
        // The upstream suspends between its rows; the dispatcher's frame resumes and the collection ends after both.
        assertEquals(listOf("run 1", "run 2"), runBlocking { rows.toList() })
    }

    @Test
    fun aPointerLambdaReportsEachInitialPassEventUntilTheScopeWaits() {
        val events = ArrayDeque(listOf(ww3(false), ww3(true)))
        val passes = mutableListOf<xw3>()
        val scope = object : b95 {
            override suspend fun f(time: Long, argument: Any?): Any? = null
            override fun a(pass: xw3, continuation: Any?): Any? {
                passes += pass
                return events.removeFirstOrNull() ?: COROUTINE_SUSPENDED
            }
        }
        val pressed = mutableListOf<Any?>()
        val target = object : kq1 {
            override fun n(value: Any?): Any? = pressed.add(value)
        }
        val done = Continuation<Any?>(EmptyCoroutineContext) {}
        // Each event's "not all up" goes to the target; the lambda stays suspended once the scope waits.
        assertEquals(COROUTINE_SUSPENDED, CoroutineLambda2(target, null, 2).invoke(scope, done))
        assertEquals(listOf(true, false), pressed)
        assertEquals(listOf(xw3.Initial, xw3.Initial, xw3.Initial), passes)
    }
}
