/*
 * Runs a fling on a FloatTransform in the dispatcher context and reports the velocity left over.
 * invoke goes through animateWithLimit, which uses animateInternal to call interpolator.settle and
 * then notify the listener. animateUntilDone separately picks a decay or a target curve for a
 * given offset. All four lateinit properties must be set before these methods, equals or hashCode
 * run, since reading an unset one throws.
 */
package unnamed

import kotlin.math.abs

class FloatAnimationRunner : FlingHandler {
    public lateinit var interpolator: AgentController
    public lateinit var decay: DecaySpec
    public lateinit var curve: AnimationCurve
    public lateinit var dispatcher: AnimationContext

    override suspend fun invoke(
        on: FloatTransform,
        initialVelocity: Float
    ): Float {
        return animateWithLimit(on, initialVelocity, FloatListeners.DEFAULT)
    }

    suspend fun animateInternal(
        on: FloatTransform,
        initialVelocity: Float,
        listener: FloatListener
    ) = withContext(dispatcher) {
        interpolator.settle(this@FloatAnimationRunner, on, initialVelocity, listener)
    }.also {
        // The listener is told that nothing is left once the animation has ended.
        listener(0.0f)
    }

    suspend fun animateWithLimit(
        on: FloatTransform,
        initialVelocity: Float,
        listener: FloatListener
    ): Float {
        val result = animateInternal(on, initialVelocity, listener)
        val remaining = result.remaining.toFloat()
        val state = result.state
        // Velocity is passed on only while some distance remains; with remaining 0 the fling
        // counts as finished and 0 is returned, whatever the state's velocity.
        return if (remaining != 0.0f) (state.velocity as Number).toFloat() else 0.0f
    }

    suspend fun animateUntilDone(
        on: FloatTransform,
        offset: Float,
        velocity: Float,
        onStep: StepCallback
    ) = if (abs(offset) == 0.0f || abs(velocity) == 0.0f) {
        createProgress(offset, velocity)
    } else {
        // Decay is used when it alone travels at least the requested offset.
        val animator = if (abs(decay.calculateTarget(0.0f, velocity)) >= abs(offset)) {
            // For example, velocity 1000 with a decay target of 300 picks DecayApproach for offset
            // 200, but TargetApproach for offset 400.
            DecayApproach(decay)
        } else {
            TargetApproach(curve)
        }
        animator.animate(on, offset, velocity, onStep).state
    }

    override fun equals(other: Any?): Boolean {
        if (other !is FloatAnimationRunner) return false
        return other.curve == this.curve &&
                other.decay == this.decay &&
                other.interpolator === this.interpolator
    }

    override fun hashCode(): Int =
        31 * (31 * curve.hashCode() + decay.hashCode()) + (interpolator.hashCode())
}
