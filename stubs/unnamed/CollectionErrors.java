// Stands in for the collections library's error helpers: an iterator that has nothing left fails with NoSuchElementException.
package unnamed;

import java.util.NoSuchElementException;

public final class CollectionErrors {
   private CollectionErrors() {
   }

   public static void noSuchElement() {
      throw new NoSuchElementException();
   }
}
