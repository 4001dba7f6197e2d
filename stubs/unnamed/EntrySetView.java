// Stands in for androidx.collection ArrayMap's entry set (kind 0): a live view of a CompactHashMap's entries.
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet {
   public final CompactHashMap map;
   public final byte kind;

   public EntrySetView(CompactHashMap map, byte kind) {
      this.map = map;
      this.kind = kind;
   }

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
            final int at = index++;
            return new AbstractMap.SimpleEntry(map.keyAt(at), map.valueAt(at)) {
               @Override
               public Object setValue(Object value) {
                  super.setValue(value);
                  return map.setValueAt(at, value);
               }
            };
         }

         @Override
         public void remove() {
            map.removeAt(--index);
         }
      };
   }
}
