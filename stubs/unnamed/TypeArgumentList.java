// Stands in for the reflection library's type-argument list as SourceIterable walks it: its elements and their count.
package unnamed;

public final class TypeArgumentList {
   public Object[] elements;
   public int size;
}
