/*
 * Continuation frame for HandPosition.animateTo that keeps the animation's values, clock state and
 * duration across suspension; on resume it stores the result, sets the sign bit of the label and
 * calls animateTo with zero, false and null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlingContinuation extends ContinuationImpl {
    public Object input;

    public int labelState;

    public float delta;

    public float from;

    public float to;

    public float velocity;

    public boolean reversed;

    public long durationNanos;

    public ClockController state;

    public FlingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.labelState |= Integer.MIN_VALUE;
        return HandPosition.animateTo(null, 0.0F, 0.0F, 0.0F, false, 0L, null, this);
    }
}
