// An obfuscated helper class of the first commit that NamedNode extends; the statics other files
// call on it are added by those files' helpers.
package unnamed;

public class ArrayUtils {
   /** A shape renderer's stretch step (UI toolkit stand-in): no layout engine, so the measure scope has nothing to stretch. */
   public static void stretch(MeasureScope scope, RadiusSpec radius) {
   }
}
