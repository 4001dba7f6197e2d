package app.brirorel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ComposableBackStackHandler
import unnamed.LifecycleState
import unnamed.NavState
import unnamed.ParcelableMutableState
import unnamed.StackEntry

/** The composable navigator: navigate pushes its entries (not a pop), popBackStack pops (a pop), and only a stacked entry is revived. */
@RunWith(RobolectricTestRunner::class)
class ComposableNavigatorTest {
    @Test
    fun navigatePushesAndPopBackStackPops() {
        val navigator = ComposableBackStackHandler()
        navigator.state = NavState()
        navigator.backStackState = ParcelableMutableState(true)
        val destination = navigator.createDestination()
        val (first, second) = List(2) { StackEntry(destination) }
        navigator.navigate(listOf(first, second), null)
        assertEquals(listOf(first, second), navigator.state.backStack.value)
        assertEquals(false, navigator.backStackState.value)

        navigator.reviveEntry(second)
        assertEquals(LifecycleState.STARTED, second.state)
        navigator.popBackStack(second, false)
        assertEquals(listOf(first), navigator.state.backStack.value)
        assertEquals(true, navigator.backStackState.value)
        assertThrows(IllegalStateException::class.java) { navigator.reviveEntry(second) }
    }
}
