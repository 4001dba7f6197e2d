// Part of the UI toolkit stand-in: what sets an activity's content through the toolkit. The served
// runtime composes (Recomposer on the main thread, frames from the main Looper) into UiLayoutNodes,
// which UiApplier shows as Android views in the activity's window.
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import androidx.compose.runtime.Composition
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import androidx.compose.runtime.Composer as RtComposer

object ComposeHost {
    private val main = Handler(Looper.getMainLooper())
    private var applyScheduled = false
    private var observing = false

    /** Frames come from the main Looper: each frame is a message posted to it. */
    private object FrameClock : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
            suspendCancellableCoroutine { cont -> main.post { cont.resume(onFrame(System.nanoTime())) } }
    }

    /** Sends the global snapshot's writes on to the recomposer, once per main-loop turn. */
    private fun observeWrites() {
        if (observing) return
        observing = true
        Snapshot.registerGlobalWriteObserver {
            if (!applyScheduled) {
                applyScheduled = true
                main.post { applyScheduled = false; Snapshot.sendApplyNotifications() }
            }
        }
    }

    /**
     * Shows [content], a composable lambda taking (composer, changed flags), as the activity's
     * content, and keeps it up to date as the states it reads change.
     */
    @JvmStatic
    fun setContent(activity: Activity, content: Any): Composition {
        val rootView = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        activity.setContentView(rootView)
        return compose(rootView, content)
    }

    @JvmStatic
    fun compose(rootView: LinearLayout, content: Any): Composition {
        // A post that a reset main Looper dropped (one test's queue at its end) must not hold back the next.
        applyScheduled = false
        observeWrites()
        val context = Dispatchers.Main + FrameClock
        val recomposer = Recomposer(context)
        CoroutineScope(context).launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
        val composition = Composition(UiApplier(kp2(), rootView), recomposer)
        // The runtime takes the content as (Composer, Int) -> Unit, the compiled form of a composable.
        composition.javaClass.getMethod("setContent", Function2::class.java).invoke(composition, Root(content))
        return composition
    }

    /** The root restart group: any state read below it with no nearer scope re-runs the content. */
    @OptIn(InternalComposeApi::class)
    private class Root(private val content: Any) : (RtComposer, Int) -> Unit {
        override fun invoke(c: RtComposer, changed: Int) {
            c.startRestartGroup(ROOT_KEY)
            val view = (c.applier as UiApplier).rootView
            c.startProviders(arrayOf(
                AndroidCompositionLocals.LocalContext.provides(view.context),
                AndroidCompositionLocals.LocalView.provides(view),
                AndroidCompositionLocals.LocalConfiguration.provides(view.context.resources.configuration),
                AndroidCompositionLocals.LocalResources.provides(view.context.resources),
            ))
            ComposeCalls.call(content, Composer.of(c), 0)
            c.endProviders()
            c.endRestartGroup()?.updateScope { nc, f -> invoke(nc, f) }
        }
    }

    private const val ROOT_KEY = 0x55494b

    /** The Android context of the composition [composer] works on. */
    @JvmStatic
    fun context(composer: Composer): android.content.Context = composer.consume(AndroidCompositionLocals.LocalContext) as android.content.Context
}
