// Stands in for kotlin's read-only iterator wrappers (kind 1: an Iterable's computed iterator, handed on without remove).
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IteratorWrapper implements Iterator, KMappedMarker {
   public final byte kind;
   public Iterator iterator;

   public IteratorWrapper(byte kind) {
      this.kind = kind;
   }

   @Override
   public boolean hasNext() {
      return iterator.hasNext();
   }

   @Override
   public Object next() {
      return iterator.next();
   }
}
