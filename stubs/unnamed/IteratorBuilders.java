// Stands in for kotlin's sequence builder (kotlin.sequences.iterator { ... }) under its Java callers' name.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

public final class IteratorBuilders {
   private IteratorBuilders() {
   }

   public static Iterator fromBlock(CoroutineInterfaceTwo block) {
      return SequencesKt.iterator(block);
   }
}
