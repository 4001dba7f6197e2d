package app.brirorel

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BinaryLambda
import unnamed.ComposableBackStackHandler
import unnamed.LookupEntry
import unnamed.LookupResult
import unnamed.LookupScope
import unnamed.ParcelableMutableState
import unnamed.SelectorFunction
import unnamed.UnaryLambda

/** The navigation host's enter transition: lookahead's first, then the pop transition while popping, else the plain one. */
@RunWith(RobolectricTestRunner::class)
class NavTransitionTest {
    @Test
    fun theTransitionFollowsLookaheadThenPop() {
        val lookahead = LookupResult(); val pop = LookupResult(); val plain = LookupResult()
        val navigator = ComposableBackStackHandler().apply { backStackState = ParcelableMutableState(true) }
        val selector = SelectorFunction(0)
        selector.resolver = object : BinaryLambda { override fun combine(first: Any?, other: Any?): Any = lookahead }
        selector.targetResolver = object : UnaryLambda { override fun invoke(value: Any?): Any = pop }
        selector.fallbackResolver = object : UnaryLambda { override fun invoke(value: Any?): Any = plain }
        selector.animationState = navigator
        val scope = LookupScope(LookupEntry(null), LookupEntry(null))
        assertSame(pop, selector.invoke(scope))
        navigator.backStackState.value = false
        assertSame(plain, selector.invoke(scope))
        selector.isLookahead = true
        assertSame(lookahead, selector.invoke(scope))
    }
}
