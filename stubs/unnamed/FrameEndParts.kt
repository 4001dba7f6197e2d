// Stands in for the UI toolkit's function-adapter roles around a frame-end callback (the fun interface, its
// FunctionAdapter and the function it delegates to), the composer's frame-end scheduling and the served runtime's
// CancellationHandle under the compiled names.
package unnamed

import androidx.compose.runtime.CancellationHandle

/** Schedules a callback for the end of the current frame. */
interface av2 {
    fun a(callback: fu2): d50
}

/** A function adapter: the function it delegates to. */
interface xq1 {
    fun b(): wq1
}

/** A function (a reference a function adapter hands on to). */
interface wq1

/** Cancels what was scheduled. */
fun interface d50 : CancellationHandle

/** What runs frame-end callbacks: the composer (scheduleFrameEndCallback). */
interface yl0 {
    fun s(callback: () -> Unit): d50
}
