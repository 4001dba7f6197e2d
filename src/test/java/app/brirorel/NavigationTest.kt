package app.brirorel

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ActivityNavigator
import unnamed.DialogNavigator
import unnamed.NavState
import unnamed.StackEntry

/** The dialog and activity navigators: what navigate pushes and what popBackStack takes off the back stack. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @Test
    fun dialogsArePushedAndPoppedDownToTheGivenEntry() {
        val navigator = DialogNavigator()
        val state = NavState()
        navigator.state = state
        val destination = navigator.createDestination()
        val (first, second, third) = List(3) { StackEntry(destination) }
        navigator.navigate(listOf(first, second, third), null)
        assertEquals(listOf(first, second, third), state.backStack.value)
        navigator.popBackStack(second, false)
        assertEquals(listOf(first), state.backStack.value)
        // The dialog above the popped one has finished its transition; the popped one waits for its content to leave.
        assertEquals(setOf(second), state.transitionsInProgress.value)
    }

    @Test
    fun anActivityEntryIsPoppedOnlyByFinishingItsActivity() {
        val navigator = ActivityNavigator()
        val state = NavState()
        navigator.state = state
        val home = StackEntry(unnamed.ActivityDestination(navigator))
        val detail = StackEntry(unnamed.ActivityDestination(navigator))
        state.push(home)
        state.push(detail)
        navigator.popBackStack(detail, false)
        assertEquals(listOf(home, detail), state.backStack.value)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        navigator.activity = activity
        navigator.popBackStack(detail, false)
        assertTrue(activity.isFinishing)
        assertEquals(listOf(home), state.backStack.value)
    }
}
