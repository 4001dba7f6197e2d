// Names under which the first commit's files read kotlin.Unit; each field is kotlin.Unit itself.
package unnamed;

import kotlin.Unit;

public final class UnitValue {
   public static final Unit INSTANCE = Unit.INSTANCE;
   public static final Unit instance = Unit.INSTANCE;
   public static final Unit a = Unit.INSTANCE;

   private UnitValue() {
   }
}
