package unnamed

@NavigatorName("dialog")
public class DialogNavigator : Navigator<Destination>() {
    override fun createDestination() = Destination(this, DialogOptions(), DialogComposables.content)

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?
    ) {
        entries.forEach { entry -> state.push(entry) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popBackStack(popUpTo, savedState)
        // The stack is read again after the pop, so only the entries still present are walked.
        val dialogBackStack = state.backStack.value
        // If popUpTo is no longer present, the index is -1 and every remaining entry is popped.
        val popUpToIndex = dialogBackStack.indexOfFirst { it == popUpTo }

        dialogBackStack.forEachIndexed { index, entry ->
            if (index > popUpToIndex) {
                state.pop(entry)
            }
        }
    }
}
