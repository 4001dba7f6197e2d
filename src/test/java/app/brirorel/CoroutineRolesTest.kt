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
import unnamed.BufferPolicy
import unnamed.ExecutorDispatcher
import java.util.concurrent.Executors
import unnamed.Finishing
import unnamed.FlowCollectorLike2
import unnamed.HandlerList
import unnamed.SuspendFunction
import unnamed.TransformFlow
import unnamed.invoke
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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

    @Test
    fun aNewUpstreamValueCancelsTheTransformStillRunningForTheOneBefore() {
        val source = flowOf(1, 2)
        val upstream = object : SuspendFunction {
            override fun invoke(collector: FlowCollector<Any?>, completion: Continuation<*>?): Any? = source.invoke(collector, completion)
        }
        val transform = object : FlowCollectorLike2 {
            @Suppress("UNCHECKED_CAST")
            override fun invoke(collector: Any?, value: Any?, continuation: Any?): Any? {
                val body: suspend () -> Any? = {
                    if (value == 1) delay(60_000)
                    (collector as FlowCollector<Any?>).emit("transformed $value")
                }
                return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
            }
        }
        // The transform of 1 is still waiting when 2 arrives, so only 2's result comes out.
        val flow = TransformFlow(transform, upstream, EmptyCoroutineContext, -2, BufferPolicy.SUSPEND)
        assertEquals(listOf("transformed 2"), runBlocking { flow.toList() })
    }

    @Test
    fun aFinishingJobListsItsRootCauseFirstAndRefusesExceptionsOnceSealed() {
        val finishing = Finishing(HandlerList(), null)
        val root = IllegalStateException("root")
        val second = RuntimeException("second")
        val last = RuntimeException("last")
        finishing.addException(root)
        finishing.addException(second)
        finishing.addException(second)
        assertTrue(finishing.isCancelling && !finishing.isActive())
        assertEquals(listOf(root, second, last), finishing.sealExceptionList(last))
        assertThrows(IllegalStateException::class.java) { finishing.addException(RuntimeException("late")) }
    }

    @Test
    fun anExecutorDispatcherRunsItsBlocksAndResumesDelaysOnItsExecutor() {
        val pool = Executors.newScheduledThreadPool(1) { task -> Thread(task, "pool") }
        val dispatcher = ExecutorDispatcher(pool)
        val threads = runBlocking(dispatcher) {
            val before = Thread.currentThread().name
            delay(20)
            listOf(before, Thread.currentThread().name)
        }
        dispatcher.close()
        assertEquals(listOf("pool", "pool"), threads)
        assertTrue(pool.isShutdown)
    }
}
