// Stands in for androidx.collection ArrayMap's key set: a live view of a CompactHashMap's keys.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class KeySetView extends AbstractSet {
   public CompactHashMap map;

   @Override
   public int size() {
      return map.count;
   }

   @Override
   public boolean contains(Object key) {
      return map.containsKey(key);
   }

   @Override
   public Iterator iterator() {
      return new Iterator() {
         int index = 0;

         @Override
         public boolean hasNext() {
            return index < map.count;
         }

         @Override
         public Object next() {
            return map.keyAt(index++);
         }

         @Override
         public void remove() {
            map.removeAt(--index);
         }
      };
   }
}
