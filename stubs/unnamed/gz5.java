// The short name under which the first commit's obfuscated files read kotlin.Unit.
package unnamed;

import kotlin.Unit;

public final class gz5 {
   public static final Unit a = Unit.INSTANCE;

   private gz5() {
   }
}
