/*
 * ArrayList of Item elements whose contains, indexOf, lastIndexOf and remove(Object) accept any
 * object. For an argument that is not an Item they return false or -1 without searching the list.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedList extends ArrayList implements ItemCollection {
   @Override
   public final boolean contains(Object element) {
      return element instanceof Item ? super.contains((Item)element) : false;
   }

   @Override
   public final int indexOf(Object element) {
      return element instanceof Item ? super.indexOf((Item)element) : -1;
   }

   @Override
   public final int lastIndexOf(Object element) {
      return element instanceof Item ? super.lastIndexOf((Item)element) : -1;
   }

   @Override
   public final boolean remove(Object element) {
      return element instanceof Item ? super.remove((Item)element) : false;
   }

   /**
    * The initial capacity only presizes the storage; the list always starts empty.
    */
   public TypedList(int initialCapacity) {
      super(initialCapacity);
   }
}
