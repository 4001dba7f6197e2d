// Stands in for kotlin's sequence iterator wrappers (kind 0: a wrapped sequence's iterator, handed on element by element).
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class WrappingIterator implements Iterator, KMappedMarker {
   public final byte kind;
   public Iterator source;

   public WrappingIterator(byte kind) {
      this.kind = kind;
   }

   @Override
   public boolean hasNext() {
      return source.hasNext();
   }

   @Override
   public Object next() {
      return source.next();
   }
}
