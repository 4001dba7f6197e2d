// Stands in for the navigation library's pieces that the composable navigator (ComposableBackStackHandler) uses:
// a destination made for it, the navigator state as it reads it (the back stack flow and the set of entries in
// transition), back-stack entries under the name it gives them, and the entry lifecycle's states.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

typealias ResultSink = StackEntry

/** The lifecycle states an entry may be moved to. */
enum class LifecycleState { INITIALIZED, STARTED }

/** A composable destination of [navigator]; its content is set after. */
fun ComposableWrapper(navigator: ComposableBackStackHandler): Destination = Destination(navigator, null, null)

/** The attached navigator's state, as the composable navigator reads it. */
fun NavigatorBase.state(): NavTransitions = NavTransitions(getState())

/**
 * A navigator state: [flow].pending is its back stack, [backStackState] the entries in transition; pop(entry) ends
 * a navigation to entry by pushing it on the back stack.
 */
class NavTransitions(@JvmField val state: NavState) {
    val flow: NavTransitions get() = this
    val pending: MutableStateFlow<List<Any>> get() = state.backStack.current
    val backStackState: SetCell get() = SetCell(state.transitionsInProgress)

    fun pop(entry: Any) = state.push(entry)
    fun popBackStack(entry: Any, savedState: Boolean) = state.popBackStack(entry, savedState)
}

/** A set held in a flow, read as value and written with set(owner, value). */
class SetCell(private val flow: MutableStateFlow<Set<Any>>) {
    val value: Set<Any> get() = flow.value
    @Suppress("UNCHECKED_CAST")
    fun set(owner: Any?, value: Set<*>) { flow.value = value as Set<Any> }
}

object Sets {
    /** [set] without [element]. */
    @JvmStatic fun minus(set: Set<Any?>, element: Any?): Set<Any?> = set - element
}
