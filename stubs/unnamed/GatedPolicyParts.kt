// Stands in for the UI toolkit's nested-scroll roles as StateGatedPolicy names them: the connection a node
// offers (PolicySource: what it takes after a scroll and after a fling), the policy it hands on to
// (PolicyMarker), a scroll source kind (RoutineReceiver) and a packed velocity (FlingVelocity).
package unnamed

/** A nested-scroll connection: the offset it takes after a scroll, the velocity after a fling. */
interface PolicySource {
    fun getOffset(position: Long, limit: Long, flags: Int): Long

    suspend fun getRange(position: Long, other: Long): FlingVelocity
}

/** The policy a gated connection hands on to: measures a scroll, and settles after a fling once ready. */
interface PolicyMarker {
    fun measure(limit: Long, flags: Int, source: RoutineReceiver): Long

    fun isReady(): Boolean

    suspend fun await(velocity: Long, block: PolicyBlock)
}

/** The kind of input a scroll came from. */
class RoutineReceiver(@JvmField val kind: Int)

/** A velocity packed into one long (x and y floats). */
data class FlingVelocity(@JvmField val packed: Long)
