// A pair of values (kotlin.Pair's role) compared by its two components.
package unnamed;

public interface ValuePair {
   Object getFirst();

   Object getSecond();
}
