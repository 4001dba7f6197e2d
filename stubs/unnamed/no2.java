// The Result and text-range helpers (CoroutineUtils) under the short name of the first commit's
// obfuscated files.
package unnamed;

import kotlinx.coroutines.Job;

public final class no2 extends CoroutineUtils {
   private no2() {
   }

   /** The number rounded to the nearest int. */
   public static int c0(Object number) {
      return Math.round(((Number) number).floatValue());
   }

   public static Job p() {
      return supervisorJob();
   }
}
