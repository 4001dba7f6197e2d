package app.brirorel

import androidx.compose.runtime.Recomposer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ComponentHolder
import unnamed.LifecycleController
import unnamed.LifecycleObserver
import unnamed.ResumeHandle
import unnamed.ScopedLifecycleObserver
import kotlin.coroutines.EmptyCoroutineContext

/** A window's lifecycle: a stop holds frames back, the next start resumes what waited (once) and opens the clock's latch. */
@RunWith(RobolectricTestRunner::class)
class WindowLifecycleTest {
    private class Waiter(val log: MutableList<String>, val name: String) : ResumeHandle {
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<Unit>) { log += name }
    }

    @Test
    fun startResumesWhatWaitedWhileStopped() {
        val log = mutableListOf<String>()
        val observer = ScopedLifecycleObserver()
        observer.viewModel = LifecycleController(Recomposer(EmptyCoroutineContext))
        observer.holder = ComponentHolder().apply { queue.open = false; queue.waiting.add(Waiter(log, "frame")) }
        observer.onStateChanged({ null }, LifecycleObserver.ON_STOP)
        assertTrue(observer.viewModel.stopped)
        observer.viewModel.pending = Waiter(log, "recompose")

        observer.onStateChanged({ null }, LifecycleObserver.ON_START)
        observer.onStateChanged({ null }, LifecycleObserver.ON_START)

        assertEquals(listOf("frame", "recompose"), log)
        assertTrue(observer.holder.queue.open)
        assertFalse(observer.viewModel.stopped)
        assertTrue(observer.holder.queue.waiting.isEmpty())
    }
}
