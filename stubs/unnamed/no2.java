// The Result and text-range helpers (CoroutineUtils) under the short name of the first commit's
// obfuscated files.
package unnamed;

import kotlinx.coroutines.Job;

public final class no2 extends CoroutineUtils {
   private no2() {
   }

   public static Job p() {
      return supervisorJob();
   }
}
