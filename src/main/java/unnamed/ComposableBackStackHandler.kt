/*
 * Navigator that makes composable destinations and keeps its entries in the holder returned by
 * state(). navigate takes each requested entry out of the holder's back stack set and calls the
 * holder's pop for it. popBackStack hands its work to the holder. Each call records in
 * backStackState which one ran last: false after navigate, true after popBackStack.
 */
package unnamed

@NavigatorName("composable")
class ComposableBackStackHandler : NavigatorBase() {
    /**
     * Must be assigned before navigate or popBackStack runs, or access throws.
     */
    lateinit var backStackState: ParcelableMutableState

    override fun createDestination(): Destination {
        val wrapper = ComposableWrapper(this)
        wrapper.content = SharedConstants.placeholderContent
        return wrapper
    }

    override fun navigate(entries: List<ResultSink>, navOptions: NavigationOptions?) {
        entries.forEach { entry ->
            val holder = state()
            val flow = holder.flow
            val backStack = holder.backStackState
            // Skips an entry only when it is already in both the back stack set and the pending
            // list, matched by identity rather than equals.
            if ((backStack.value as Iterable<ResultSink>).any { it === entry } &&
                (flow.pending.value as Iterable<ResultSink>).any { it === entry }) return@forEach
            val previous = CollectionHelpers.first(flow.pending.value as List<ResultSink>)
            if (previous != null) {
                backStack.set(null, Sets.minus(backStack.value as Set<ResultSink>, previous))
            }
            backStack.set(null, Sets.minus(backStack.value as Set<ResultSink>, entry))
            holder.pop(entry)
        }
        backStackState.value = false
    }

    override fun popBackStack(entry: ResultSink, savedState: Boolean) {
        state().popBackStack(entry, savedState)
        backStackState.value = true
    }

    fun reviveEntry(entry: ResultSink) {
        val holder = state()
        val backStack = holder.backStackState
        // The entry leaves the set before the membership check, so it is removed even when the
        // call then fails.
        backStack.set(null, Sets.minus(backStack.value as Set<ResultSink>, entry))
        val stack = holder.state.backStack
        if (stack.entries.contains(entry)) {
            entry.state = LifecycleState.STARTED
            entry.refresh()
        } else {
            CoroutineErrors.fail("Cannot transition entry that is not in the back stack")
        }
    }
}
