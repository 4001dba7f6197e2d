/*
 * Scroll contract: enabled and active default to true; implementers supply reversal, a
 * continuation-taking scrollBy and delta scaling.
 */
package unnamed;

public interface ScrollBehavior {
   default boolean isEnabled() {
      return true;
   }

   default boolean isActive() {
      return true;
   }

   boolean isReversed();

   Object scrollBy(InputMode state, CoroutineInterfaceTwo delta, ContinuationImpl continuation);

   float scaleDelta(float unscaledDelta);
}
