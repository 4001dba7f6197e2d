// Stands in for small pieces of the UI toolkit's scrolling: a velocity, the nested-scroll dispatcher of a
// node with no nested-scroll parents, and handing a packed float pair to a channel (no fling engine).
package unnamed

import kotlinx.coroutines.channels.SendChannel

/** A velocity in pixels per second. */
data class Velocity(@JvmField val x: Float, @JvmField val y: Float) {
    operator fun minus(other: Velocity) = Velocity(x - other.x, y - other.y)

    operator fun plus(other: Velocity) = Velocity(x + other.x, y + other.y)

    companion object {
        @JvmField
        val Zero = Velocity(0f, 0f)
    }
}

/** Offers flings to a node's nested-scroll parents; this host has none, so they take nothing. */
class NestedScrollDispatcher {
    suspend fun dispatchPreFling(available: Velocity): Velocity = Velocity.Zero

    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity.Zero
}

object FloatPairCalls {
    /** Sends a packed float pair to [target], a channel. */
    @Suppress("UNCHECKED_CAST")
    suspend fun send(target: Any?, packed: Long) {
        (target as SendChannel<Any?>).send(packed)
    }
}
