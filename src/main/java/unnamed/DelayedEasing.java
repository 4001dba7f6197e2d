/*
 * Eases a value between two endpoints over a window that starts at startTime and lasts duration.
 * interpolate clamps the time into that window, turns it into a progress fraction, shapes it with
 * easing and blends the endpoints. velocity estimates the slope from two interpolate calls, and
 * getEndTime reports where the window closes.
 */
package unnamed;

public final class DelayedEasing implements EasingCurve {
   public int durationMillis;
   public Easing easing;
   public long duration;
   public long startTime;

   @Override
   public final float interpolate(long time, float from, float to, float velocity) {
      long elapsed = time - this.startTime;
      long totalDuration = this.duration;
      if (elapsed < 0L) {
         elapsed = 0L;
      }
      // Clamping to the range 0 to duration keeps progress between 0 and 1 both before and after
      // the window.
      long clampedElapsed = elapsed > totalDuration ? totalDuration : elapsed;
      // Without a duration the curve is treated as finished.
      float progress = this.durationMillis == 0 ? 1.0F : (float) clampedElapsed / totalDuration;
      float easedProgress = this.easing.ease(progress);
      // Example: startTime 100, duration 400 and time 300 give progress 0.5, so a linear easing
      // from 0 to 10 returns 5.
      return to * easedProgress + (1.0F - easedProgress) * from;
   }

   @Override
   public final float velocity(long time, float from, float to, float velocity) {
      long elapsed = time - this.startTime;
      long clampedElapsed = this.duration;
      if (elapsed < 0L) {
         elapsed = 0L;
      }
      if (elapsed <= clampedElapsed) {
         clampedElapsed = elapsed;
      }
      // At or before the start there is no history to difference, so the caller's velocity is
      // returned unchanged.
      if (clampedElapsed == 0L) {
         return velocity;
      }
      // Finite difference over the last 1,000,000 time units, scaled by 1000.
      float value1 = this.interpolate(clampedElapsed - 1000000L, from, to, velocity);
      return (this.interpolate(clampedElapsed, from, to, velocity) - value1) * 1000.0F;
   }

   @Override
   public final long getEndTime(float from, float to, float velocity) {
      // The endpoints and velocity do not affect the end, which depends only on startTime and
      // duration.
      return this.startTime + this.duration;
   }
}
