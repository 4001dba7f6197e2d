package unnamed

import kotlin.math.abs

internal object SuspendingInvoker {
    // Scrolls to the item at [index] unless it already lies fully inside the viewport.
    suspend fun invokeRange(listState: ListScrollState, index: Int) {
        // A clipped item counts as not visible, and so does one missing from visibleItems. Either
        // case scrolls the item to offset 0.
        val layoutInfo = listState.layoutInfo()
        val item = layoutInfo.visibleItems.firstOrNull { it.index == index }
        val fullyVisible = item != null &&
            item.offset >= layoutInfo.viewportStartOffset &&
            item.offset + item.size <= layoutInfo.viewportEndOffset
        if (!fullyVisible) listState.scrollToItem(index, 0)
    }

    suspend fun invokeStateful(target: StatefulTarget, index: Int) {
        val controller = target.controller
        val listState = controller.listState
        // No visibility check is made, so this always scrolls, and it does so inside a scroll
        // using the default input mode.
        listState.scroll(InputMode.Default, ScrollToItemAction(listState, index, 0, null))
    }

    // Runs the pending action only for a single step in either direction.
    suspend fun invokeInvocation(target: InvocationTarget, step: Int) {
        // A zero step or a longer jump does nothing, and a null action is skipped.
        if (abs(step) == 1) {
            val action = target.action
            action?.execute()
        }
    }
}
