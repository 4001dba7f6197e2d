/*
 * Immutable bundle of rendering settings that is passed around as one value.
 */
package unnamed;

public final class RenderOptions {
   public final boolean enabled;
   public final ClockHand layout;
   public final NullableFlag palette;
   public final boolean animated;
   public final TransitionSpec transition;

   public RenderOptions(int enabled, ClockHand layout, NullableFlag palette, boolean animated, TransitionSpec transition) {
      super();
      this.layout = layout;
      this.palette = palette;
      this.animated = animated;
      this.transition = transition;
      // enabled arrives as an int and any non-zero value counts as true; for example 2 becomes
      // true and 0 becomes false.
      this.enabled = enabled != 0;
   }
}
