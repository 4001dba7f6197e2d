// Stands in for the UI toolkit's boxed offset under a second name, its default animation spec holder
// and an animated node, as ResultUpdater's offset animations name them.
package unnamed

/** The boxed offset (OffsetValue). */
typealias PackedOffset = OffsetValue

/** Holds the default animation spec (null: the animation's own default). */
class RequestKey {
    companion object {
        @JvmField
        val defaultSpec: Any? = null
    }
}

/** A node whose offset [animation] runs. */
class AnimatedNode(@JvmField val animation: AnimatedValue)
