// Stands in for androidx.navigation's runtime (the AAR is not served): destinations, back-stack entries, the
// navigator state that holds a navigator's back stack, and the generic Navigator.
package unnamed

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow

/** A place to navigate to (androidx NavDestination). */
open class Destination(
    @JvmField val navigator: NavigatorBase?,
    @JvmField val options: Any?,
    @JvmField var content: Any?,
) {
    @JvmField var id: Int = 0

    @JvmField var route: String? = null

    val descriptor: Destination get() = this

    override fun toString(): String = "Destination(${route ?: "0x" + Integer.toHexString(id)})"
}

typealias NavDestination = Destination

/** The plain destination a navigator makes by default. */
class NavigatorDestination(navigator: NavigatorBase) : Destination(navigator, null, null)

/** A destination started as an activity. */
open class ActivityDestination(navigator: NavigatorBase) : Destination(navigator, null, null)

/** Options of a dialog destination. */
class DialogOptions

object DialogComposables {
    /** The content a new dialog destination starts with: nothing. */
    @JvmField val content: Any = { _: Any?, _: Any? -> }
}

/** One destination on the back stack, with its arguments (androidx NavBackStackEntry). */
class StackEntry(@JvmField val destination: Destination, @JvmField val arguments: Bundle? = null) {
    @JvmField val id: String = java.util.UUID.randomUUID().toString()

    /** The highest lifecycle state the entry may reach. */
    @JvmField var state: LifecycleState = LifecycleState.INITIALIZED

    /** Brings the entry's lifecycle up to [state]; an entry here has no lifecycle of its own to move. */
    fun refresh() {}

    override fun toString(): String = "StackEntry($id) $destination"
}

typealias NavBackStackEntry = StackEntry

/** How to navigate (androidx NavOptions). */
class NavigationOptions

typealias NavOptions = NavigationOptions

/** A back stack as a flow: current holds the entries, value reads them. */
class BackStack {
    @JvmField val current = MutableStateFlow<List<Any>>(emptyList())

    val value: List<Any> get() = current.value

    val entries: List<Any> get() = current.value
}

/**
 * A navigator's back stack (androidx NavigatorState): entries pushed on top, popped down to an entry. An entry
 * popped with a transition stays in transitionsInProgress until pop(entry) marks its transition complete.
 */
open class NavState {
    @JvmField val backStack = BackStack()

    @JvmField val transitionsInProgress = MutableStateFlow<Set<Any>>(emptySet())

    open fun push(entry: Any) {
        backStack.current.value = backStack.value + entry
    }

    /** Pops [popUpTo] and every entry above it. */
    open fun pop(popUpTo: Any, savedState: Boolean) {
        val entries = backStack.value
        val index = entries.indexOf(popUpTo)
        if (index >= 0) backStack.current.value = entries.subList(0, index).toList()
    }

    /** Pops [popUpTo] and the entries above it, whose transitions then run. */
    open fun popBackStack(popUpTo: Any, savedState: Boolean) {
        val entries = backStack.value
        val index = entries.indexOf(popUpTo)
        if (index >= 0) transitionsInProgress.value = transitionsInProgress.value + entries.subList(index, entries.size)
        pop(popUpTo, savedState)
    }

    /** Marks the transition of [entry] complete. */
    open fun pop(entry: Any) {
        transitionsInProgress.value = transitionsInProgress.value - entry
    }

    /** A shown entry's content left: its transition is complete. */
    open fun markDisposed(entry: Any) = pop(entry)
}

annotation class NavigatorName(val value: String)

/** A navigator of destinations of type [D] (androidx Navigator). */
abstract class Navigator<D : Destination> : NavigatorBase() {
    annotation class Name(val value: String)

    /** The destination this navigator shows for [entry]'s, or null when it shows none. */
    open fun onEntryShown(entry: NavDestination): NavDestination? = entry
}
