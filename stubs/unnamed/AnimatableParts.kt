// Stands in for the UI toolkit's Animatable internals that runStream drives (StreamRunner): a value-to-vector converter,
// an animation's running state and one-dimensional vector, the animation run (its target), the frame callback, how a run
// ended and its result. No frame clock here: wo2.g settles a run at its target at once.
package unnamed

/** A one-dimensional animation vector. */
class rf(@JvmField var value: Float)

/** Converts an animated value to its vector ([a]). */
class VectorConverter(@JvmField val a: kq1)

/** An animation's running state: its value and velocity vector [n]. */
class AnimState(@JvmField var value: Any?) : mf {
    @JvmField var n: rf? = rf(0f)

    /** Its velocity. */
    override fun a(): Any? = n?.value ?: 0f

    /** Its value as a state. */
    override val m: l35 get() = l35(value)
}

/** An animation run towards its target [c]. */
open class ia5(@JvmField val c: Any?)

/** A boolean reference (set when a run hit its bounds). */
class p94 {
    @JvmField var l = false
}

/** How a run ended. */
enum class gf { BoundReached, Finished }

/** A run's result: its final state [a] and how it ended [b]. */
class jf {
    @JvmField var a: AnimState? = null
    @JvmField var b: gf? = null
}

/** Told of each frame of a run (kind 0): the animatable [n] takes the frame's state, its callback [m] is told. */
class ce(@JvmField val kind: Int) : Invokable {
    @JvmField var n: ge? = null
    @JvmField var o: AnimState? = null
    @JvmField var m: kq1? = null
    @JvmField var p: p94? = null

    override fun invoke(frame: Any?): Any? {
        val state = frame as AnimState
        n!!.d.value = state.value
        n!!.d.n = state.n
        m?.invoke(n)
        return Unit
    }
}
