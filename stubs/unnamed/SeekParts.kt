// Stands in for the UI toolkit's seekable transition state as its frame callback (ProgressUpdater) advances it: pending
// and active tracks that run linearly from their start value to 1 over their duration, and the signal sent on a frame.
// Nothing is drawn; the state's fraction is what the transition would show.
package unnamed

/** The ints [first]..[last] (by step [n], 1 for a range); [l] and [m] are first and last under their short names. */
class IntSpan @JvmOverloads constructor(@JvmField val first: Int, @JvmField val last: Int, @JvmField val n: Int = 1) {
    val l: Int get() = first
    val m: Int get() = last

    companion object {
        /** The empty range. */
        @JvmField val o = IntSpan(1, 0)
    }
}

/** Wakes whoever waits for the next frame. */
class SignalChannel {
    @JvmField var signals = 0

    fun signal() {
        signals++
    }
}

/** One animation toward the target: from [startValue] to 1 over [durationNanos]. */
class AnimationTrack(@JvmField val durationNanos: Long) {
    @JvmField var startValue = 0f
    @JvmField var progressNanos = 0L
    @JvmField var fraction = 0f
    @JvmField var finished = false
}

/** A seekable transition: its fraction (0 initial .. 1 target) and the tracks that move it. */
open class SeekAnimationState {
    @JvmField var lastFrameNanos = Long.MIN_VALUE
    @JvmField val pendingTracks = ListBuilder()
    @JvmField var durationScale = 1f
    @JvmField var frameSignal: SignalChannel? = null
    @JvmField var activeTrack: AnimationTrack? = null
    @JvmField var currentValue = 0f

    fun setFraction(fraction: Float) {
        currentValue = fraction
    }

    /** Hands the fraction on to what shows the transition: nothing is drawn here. */
    open fun refresh() {}

    companion object {
        /** Moves [track] on by [nanos] and sets its fraction. */
        @JvmStatic
        fun advance(track: AnimationTrack, nanos: Long) {
            track.progressNanos += nanos
            val t = if (track.durationNanos <= 0L) 1f else (track.progressNanos.toFloat() / track.durationNanos).coerceAtMost(1f)
            track.fraction = if (t >= 1f) 1f else track.startValue + (1f - track.startValue) * t
        }
    }
}
