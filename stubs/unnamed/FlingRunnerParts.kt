// Stands in for the UI toolkit's fling of a scrollable (a fling handler, exponential decay, a target animation and
// the settle step a snapping fling runs) under the names FloatAnimationRunner uses. Frames are 16 ms apart on a
// timer (no frame clock); each frame's delta goes to the scroll step, which reports what it consumed.
package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlinx.coroutines.delay

private const val FRAME_MS = 16L

/** Performs a fling on a scroll step with an initial velocity; the velocity left when it stops. */
interface FlingHandler {
    suspend fun invoke(on: FloatTransform, initialVelocity: Float): Float
}

/** The context a fling animation runs in. */
typealias AnimationContext = kotlin.coroutines.CoroutineContext

/** kotlinx's withContext, under this package's name. */
suspend fun <T> withContext(context: kotlin.coroutines.CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
    kotlinx.coroutines.withContext(context, block)

/** Told the distance still to go. */
fun interface FloatListener {
    operator fun invoke(remaining: Float)
}

typealias StepCallback = FloatListener

object FloatListeners {
    @JvmField val DEFAULT = FloatListener { }
}

/** A fling's position and velocity. */
class FlingProgress(@JvmField val value: Float, @JvmField val velocity: Float)

fun createProgress(value: Float, velocity: Float): FlingProgress = FlingProgress(value, velocity)

/** A fling's outcome: the distance not travelled, and where it stopped. */
class SettleResult(@JvmField val remaining: Float, @JvmField val state: FlingProgress)

/** Exponential decay: velocity falls by e^(-4.2 * friction) per second. */
class DecaySpec(@JvmField val friction: Float = 1f, @JvmField val threshold: Float = 0.1f) {
    /** Where a decay from [initialValue] at [velocity] comes to rest. */
    fun calculateTarget(initialValue: Float, velocity: Float): Float = initialValue + velocity / (4.2f * friction)
}

/** A target animation's timing: [durationMillis] long, linear. */
class AnimationCurve(@JvmField val durationMillis: Int = 300)

/** How a fling covers its offset. */
abstract class FlingApproach {
    /** Moves [on] towards [offset], starting at [velocity], telling [onStep] what is left after each frame. */
    abstract suspend fun animate(on: FloatTransform, offset: Float, velocity: Float, onStep: StepCallback): SettleResult
}

/** Decays from the fling's velocity, stopping at the offset. */
class DecayApproach(@JvmField val decay: DecaySpec) : FlingApproach() {
    override suspend fun animate(on: FloatTransform, offset: Float, velocity: Float, onStep: StepCallback): SettleResult {
        var travelled = 0f
        var v = velocity
        val dt = FRAME_MS / 1000f
        while (abs(v) > decay.threshold && abs(travelled) < abs(offset)) {
            v *= exp(-4.2f * decay.friction * dt)
            var delta = v * dt
            if (abs(travelled + delta) > abs(offset)) delta = offset - travelled
            val consumed = on.scale(delta)
            travelled += consumed
            onStep(offset - travelled)
            if (consumed != delta) break
            delay(FRAME_MS)
        }
        return SettleResult(offset - travelled, FlingProgress(travelled, v))
    }
}

/** Moves linearly to the offset over its curve's duration. */
class TargetApproach(@JvmField val curve: AnimationCurve) : FlingApproach() {
    override suspend fun animate(on: FloatTransform, offset: Float, velocity: Float, onStep: StepCallback): SettleResult {
        var travelled = 0f
        val frames = maxOf(1L, curve.durationMillis / FRAME_MS)
        for (frame in 1..frames) {
            val delta = offset * frame / frames - travelled
            val consumed = on.scale(delta)
            travelled += consumed
            onStep(offset - travelled)
            if (consumed != delta) break
            delay(FRAME_MS)
        }
        return SettleResult(offset - travelled, FlingProgress(travelled, if (travelled == offset) 0f else velocity))
    }
}

/** A fling's settle step (the snap logic under its owner's name): fling the distance the decay alone would go. */
suspend fun AgentController.settle(runner: FloatAnimationRunner, on: FloatTransform, velocity: Float, listener: FloatListener): SettleResult {
    val offset = runner.decay.calculateTarget(0f, velocity)
    val state = runner.animateUntilDone(on, offset, velocity, listener)
    return SettleResult(offset - state.value, state)
}
