// Stands in for kotlin.io's lines sequence iterator (BufferedReader.lineSequence): reads its owner's reader one line at a time.
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class OwnerIterator implements Iterator, KMappedMarker {
   public MultiIterable owner;
   private String nextValue;
   private boolean done;

   @Override
   public boolean hasNext() {
      if (nextValue == null && !done) {
         try {
            nextValue = ((BufferedReader) owner.source).readLine();
         } catch (IOException e) {
            throw new UncheckedIOException(e);
         }
         if (nextValue == null) done = true;
      }
      return nextValue != null;
   }

   @Override
   public Object next() {
      if (!hasNext()) throw new NoSuchElementException();
      String line = nextValue;
      nextValue = null;
      return line;
   }
}
