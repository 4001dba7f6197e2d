// Stands in for kotlin's single-element iterator (kind 0): gives its one value once.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ValueIterator implements Iterator, KMappedMarker {
   public final byte kind;
   public Object current;
   public boolean hasPending;

   public ValueIterator(byte kind) {
      this.kind = kind;
   }

   @Override
   public boolean hasNext() {
      return hasPending;
   }

   @Override
   public Object next() {
      if (!hasPending) throw new NoSuchElementException();
      hasPending = false;
      return current;
   }
}
