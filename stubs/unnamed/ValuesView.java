// Stands in for androidx.collection ArrayMap's values collection: a live view of a CompactHashMap's values.
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ValuesView extends AbstractCollection {
   public CompactHashMap map;

   @Override
   public int size() {
      return map.count;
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
            return map.valueAt(index++);
         }

         @Override
         public void remove() {
            map.removeAt(--index);
         }
      };
   }
}
