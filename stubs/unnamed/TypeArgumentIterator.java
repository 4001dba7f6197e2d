// Stands in for the reflection library's type-argument iterator (kind 2): walks a TypeArgumentList from its end back to its start.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class TypeArgumentIterator implements Iterator, KMappedMarker {
   public final byte kind;
   public TypeArgumentList typeArgumentList;
   public int index;

   public TypeArgumentIterator(byte kind) {
      this.kind = kind;
   }

   @Override
   public boolean hasNext() {
      return index > 0;
   }

   @Override
   public Object next() {
      if (index <= 0) throw new NoSuchElementException();
      return typeArgumentList.elements[--index];
   }
}
