package unnamed

/**
 * Flings with the given velocity: nested scroll parents may consume part of it before and
 * after the fling animation. Returns the velocity that was used up.
 */
internal class DelayedSuspendAction(
    private val modifier: ScrollingLogic
) {

    suspend operator fun invoke(available: Velocity): Velocity {
        val preConsumed = modifier.nestedScrollDispatcher.dispatchPreFling(available)
        val remaining = available - preConsumed
        val velocityLeft = modifier.doFlingAnimation(remaining)
        val postConsumed =
            modifier.nestedScrollDispatcher.dispatchPostFling(remaining - velocityLeft, velocityLeft)
        // Velocity left after the fling and not taken by post-fling parents stays unconsumed. For
        // example, 100 available, 30 left and 10 post-consumed returns 80.
        return available - (velocityLeft - postConsumed)
    }
}
