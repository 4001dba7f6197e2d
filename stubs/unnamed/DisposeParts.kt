// Stands in for the registrations that DispatchRunnable undoes when it is disposed (the activity, lifecycle, navigation,
// animation and window-insets libraries' pieces under the first commit's names): callbacks and observers, an entry's
// lifecycle registry, an effect's listeners, a request holder, transition registries and slots, an insets handler.
package unnamed

import android.view.View
import android.view.WindowInsetsAnimation

/** A callback registered for a registry's events. */
open class EventCallback

/** An observer of a back-stack entry's lifecycle. */
open class EntryObserver

/** A back-stack entry as its disposer sees it: its lifecycle registry. */
class BackStackEntry {
    @JvmField val registry = EntryRegistry()
}

/** An entry lifecycle's observers. */
class EntryRegistry {
    @JvmField val observers = ArrayList<EntryObserver>()

    fun removeObserver(observer: EntryObserver) { observers.remove(observer) }
}

/** An effect's host: the listeners it holds. */
class EffectHost {
    @JvmField val listeners = ListenerSet()
}

/** Held listeners; release drops one. */
class ListenerSet {
    @JvmField val items = ArrayList<Any?>()

    fun release(listener: Any?) { items.remove(listener) }
}

/** A callback registered with a lifecycle's scope; kind 0 (a destination's back) leaves the destination through [scope]. */
open class ScopeCallback() : Computable {
    @JvmField var kind: Byte = -1
    @JvmField var scope: ScopeRef? = null

    constructor(kind: Byte) : this() { this.kind = kind }

    override fun invoke(): Any? {
        if (kind.toInt() == 0) scope!!.back()
        return kotlin.Unit
    }
}

/** A state read as a value. */
interface StateValue {
    fun getValue(): Any?
}

/** A request under way. */
open class ActiveRequest

/** Holds the request under way and its state. */
class RequestHolder {
    @JvmField var pending: ActiveRequest? = null
    @JvmField val state = ParcelableMutableState(null)
}

/** A result waiting for its listener. */
open class PendingResult

/** The event a result listener is handed. */
class ResultEvent(@JvmField val result: PendingResult)

/** What a transition animates to. */
open class TransitionTarget

/** A transition's registered entries and targets. */
class TransitionRegistry {
    @JvmField val entries = ArrayList<Any?>()
    @JvmField val targets = ArrayList<Any?>()
}

/** A transition slot: its current state (a TransitionState or null). */
class TransitionSlot {
    @JvmField val current = ParcelableMutableState(null)
}

/** A view's insets handling, counted by attachment. */
class InsetsHandler(@JvmField val attachListener: View.OnAttachStateChangeListener) {
    @JvmField var attachCount = 0
}

/** A view's window insets animation callback. */
object ViewInsets {
    @JvmStatic fun setAnimationCallback(view: View, callback: WindowInsetsAnimation.Callback?) =
        view.setWindowInsetsAnimationCallback(callback)
}
