// Stands in for kotlin.text's CharSequence iterator: the sequence's chars, one by one.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class CharSequenceIterator implements Iterator, KMappedMarker {
   public CharSequence sequence;
   private int index;

   @Override
   public boolean hasNext() {
      return index < sequence.length();
   }

   @Override
   public Object next() {
      if (index >= sequence.length()) throw new NoSuchElementException();
      return sequence.charAt(index++);
   }
}
