// Stands in for the UI toolkit's boxed offset under a second name, its default animation spec holder
// and an animated node, as ResultUpdater's offset animations name them.
package unnamed

/** The boxed offset (OffsetValue). */
typealias PackedOffset = OffsetValue

/** Holds the default animation spec (null: the animation's own default). */
/** A request's key; packed is its value (TaggedFunction makes one of 0). */
class RequestKey @JvmOverloads constructor(@JvmField val packed: Long = 0L) {
    /** The same value as a pointer's position (x and y packed as float bits), as a selection start reads it. */
    @JvmField val position: Long = packed

    companion object {
        @JvmField
        val defaultSpec: Any? = null

        /** The key of value. */
        @JvmStatic
        fun create(value: Long): RequestKey = RequestKey(value)

        /** The same key, as TokenCounter 26 boxes a packed offset. */
        @JvmStatic
        fun fromPacked(value: Long): RequestKey = RequestKey(value)
    }
}

/** A node whose offset [animation] runs. */
class AnimatedNode(@JvmField val animation: AnimatedValue)
