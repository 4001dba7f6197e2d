/*
 * Tracks one running animation. It keeps the current value in observable state, plus its velocity
 * vector, frame timing and a running flag, along with the target, the duration and a finish
 * callback. The constructor starts the animation in the running state. finish clears the running
 * flag and then fires the callback. getVelocity turns the stored vector back into a value through
 * the converter.
 */
package unnamed;

public final class AnimationState {
   public final ValueConverter converter;
   public final Object target;
   public final long durationNanos;
   public final CancellableCallback callback;
   public final ParcelableMutableState valueState;
   public AnimVector velocityVector;
   public long lastFrameTimeNanos;
   public long finishedTimeNanos;
   public final ParcelableMutableState runningState;

   public AnimationState(Object initialValue, ValueConverter typeConverter, AnimVector initialVelocityVector, long lastFrameTimeNanos, Object targetValue, long initialTargetTime, CancellableCallback finishedListener) {
      this.converter = typeConverter;
      this.target = targetValue;
      this.durationNanos = initialTargetTime;
      this.callback = finishedListener;
      this.valueState = StateFactory.create(initialValue);
      this.velocityVector = VectorOps.copy(initialVelocityVector);
      this.lastFrameTimeNanos = lastFrameTimeNanos;
      // Long.MIN_VALUE stands for no finish time recorded yet.
      this.finishedTimeNanos = Long.MIN_VALUE;
      this.runningState = StateFactory.create(Boolean.TRUE);
   }

   public final void finish() {
      // The flag is cleared before the callback runs, so the callback already sees a stopped
      // animation.
      this.runningState.setValue(Boolean.FALSE);
      this.callback.run();
   }

   public final Object getVelocity() {
      return this.converter.fromVector.apply(this.velocityVector);
   }
}
