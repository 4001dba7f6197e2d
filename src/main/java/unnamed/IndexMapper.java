/*
 * Contract for four int-to-int index mappings that implementers supply.
 */
package unnamed;

public interface IndexMapper {
   int toGlobal(int index);

   int toLocal(int index);

   int toStart(int index);

   int toEnd(int index);
}
