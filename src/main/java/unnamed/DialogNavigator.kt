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
        // The stack is read before the pop, so the entries above popUpTo are the ones walked.
        val dialogBackStack = state.backStack.value
        val popUpToIndex = dialogBackStack.indexOfFirst { it == popUpTo }
        state.popBackStack(popUpTo, savedState)

        dialogBackStack.forEachIndexed { index, entry ->
            if (index > popUpToIndex) {
                state.pop(entry)
            }
        }
    }
}
