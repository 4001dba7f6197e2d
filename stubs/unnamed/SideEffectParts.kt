// Stands in for the library pieces SideEffectTask's cases call, with only their called members: the UI toolkit's
// content-capture node, focus states, focus-event nodes, focus invalidation sets and node chains (no focus system
// here: nothing moves focus), a screen model with a state and a signal, and Room's connection manager.
package unnamed

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import java.io.Closeable
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/** A view's content-capture node: its session and view (case 0). */
class CaptureNode(@JvmField val kind: Byte) {
    @JvmField var session: ContentCaptureSession? = null
    @JvmField var view: View? = null
}

/** A focus state; b() tells whether the node itself holds focus. */
enum class pm1 {
    Active, ActiveParent, Captured, Inactive;

    fun b(): Boolean = this == Active || this == Captured
}

/** A node told of focus changes: h0(state). */
interface sl1 {
    fun h0(state: pm1)
}

/** The tail node of a layout node's chain. */
open class u95 : m83()

/** A layout node's chain of modifier nodes: head [g], tail [b]. */
class gv3 {
    @JvmField var g: Any? = null
    @JvmField var b: Any? = null
}

/**
 * The collection library's mutable scatter set as the focus invalidation manager reads it: [b] holds the elements,
 * [a] one tag byte per slot (below 128: taken, 0x80: empty), eight to a word, the last word only the end mark.
 */
class wb3 {
    private val items = LinkedHashSet<Any?>()
    @JvmField var a: LongArray = longArrayOf(EMPTY, EMPTY)
    @JvmField var b: Array<Any?> = arrayOfNulls(16)

    fun c(element: Any?): Boolean = element in items

    fun l(element: Any?): Boolean = items.remove(element).also { pack() }

    fun b() {
        items.clear()
        pack()
    }

    private fun pack() {
        val words = items.size / 8 + 2
        a = LongArray(words) { EMPTY }
        b = arrayOfNulls(words * 8)
        items.forEachIndexed { i, element ->
            b[i] = element
            a[i shr 3] = a[i shr 3] and (0xffL shl ((i and 7) * 8)).inv()
        }
    }

    private companion object {
        const val EMPTY = -0x7f7f7f7f7f7f7f80L
    }
}

/** The focus owner: the active target g(), the root target [d], and d() that clears focus to the root. */
abstract class Probe {
    @JvmField var d: rm1? = null

    abstract fun g(): rm1?

    abstract fun d()
}

/** The focus invalidation manager's sets: targets [c], event nodes [d], its owner [a], and whether a pass is scheduled [e]. */
class VisitorHolder(@JvmField val a: Probe) {
    @JvmField val c = wb3()
    @JvmField val d = wb3()
    @JvmField var e: Boolean = false
}

/** A disposable list handle (case 7). */
interface IList {
    fun dispose(): Any?
}

/** A screen model's state: its [status] (case 11 sets 2). */
class ControllerState(@JvmField val status: Int) {
    companion object {
        @JvmStatic
        fun a(state: ControllerState?, status: Int): ControllerState = ControllerState(status)
    }
}

/** A one-shot signal: h(value) sends it without waiting. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ControllerSignal : MutableSharedFlow<Any?> by MutableSharedFlow(extraBufferCapacity = 1) {
    fun h(value: Any?): Boolean = tryEmit(value)
}

/** A screen model with a state [c], a signal [i], its refresh e() and its task (cases 6, 10, 11). */
abstract class StateController : ViewModelBase() {
    @JvmField val c = o35(ControllerState(0))
    @JvmField val i = ControllerSignal()

    abstract fun e()

    /** The work ControllerTask of [kind] runs in the model's scope. */
    abstract fun task(kind: Byte, completion: kotlin.coroutines.Continuation<*>): Any?
}

/** A StateController's task as a block for Coroutines.launch. */
class ControllerTask(@JvmField val controller: StateController, completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = controller.task(kind, completion as kotlin.coroutines.Continuation<*>)
}

/** launch under the name Scaffolds gives it. */
object Scaffolds {
    @JvmStatic
    fun H(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: Any?, mask: Int) =
        Coroutines.launch(scope, context, block, mask)

    /** A chat row (ActionButtonsContent): its texts, its status action and its buttons (showRow). */
    @JvmStatic
    fun n(row: ChatRow, action: RowAction?, buttons: List<ButtonSpec>, groupEnd: Boolean, active: Boolean, composer: yr1, changed: Int) =
        showRow(row, action, buttons, groupEnd, active, composer)
}

/** Something to close (Room's connection pool). */
interface TaskLike : AutoCloseable

/** A closeable driver. */
interface g85 : Closeable {
    /** (A) The database it opens, or null for an in-memory one. */
    fun getDatabaseName(): String?

    /** (A) Opens the native connection. */
    fun I(): kp1
}

/** Room's connection manager: the pool [p] (always there) and the driver [q] (optional). */
class tj(@JvmField val p: Any?, @JvmField val q: Any?) {
    /** (A) The connection it was last handed (SwitchLambda case 24). */
    @JvmField var r: kp1? = null

    /** (A) Runs [task] (a screen-work queue's runner). */
    fun B(task: Runnable) = task.run()
}
