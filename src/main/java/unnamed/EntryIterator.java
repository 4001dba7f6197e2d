/*
 * Iterator adapter whose behaviour is fixed by kind. Kind 0 reads a du3 source, uses its n field
 * for hasNext, and supports remove. Every other kind delegates to a plain Iterator and refuses
 * removal. source must be assigned before first use.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.markers.KMutableIterator;

public final class EntryIterator implements Iterator, KMutableIterator {
   public final byte kind;
   public Object source;

   public EntryIterator(byte kind) {
      this.kind = kind;
   }

   @Override
   public final boolean hasNext() {
      switch (this.kind) {
         case 0:
            // For kind 0, hasNext reads the du3's n flag directly and makes no call into the
            // source.
            return ((du3)this.source).n;
         default:
            return ((Iterator)this.source).hasNext();
      }
   }

   @Override
   public final Object next() {
      switch (this.kind) {
         case 0:
            return (Map.Entry)((du3)this.source).next();
         default:
            return ((Iterator)this.source).next();
      }
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            ((du3)this.source).remove();
            break;
         default:
            throw new UnsupportedOperationException();
      }
   }
}
