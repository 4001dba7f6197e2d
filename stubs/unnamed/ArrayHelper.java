// Stands in for kotlin's array iterator function (kotlin.jvm.internal.ArrayIteratorKt) under its Java callers' name.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;

public final class ArrayHelper {
   private ArrayHelper() {
   }

   public static Iterator iteratorOf(Object[] array) {
      return ArrayIteratorKt.iterator(array);
   }
}
