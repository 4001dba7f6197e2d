/*
 * Abstract base whose subclasses supply builder creation, parsing with a registry, and merging;
 * extensions starts as m20.l.
 */
package unnamed;

public abstract class FetchRequest implements Cloneable, s63 {
   public m20 extensions = m20.l;

   public FetchRequest() {
   }

   public abstract u0 newBuilder();

   public abstract FetchRequest parseFrom(hh0 input, og1 registry) throws d72;

   public abstract FetchRequest mergeFrom(ms1 source);
}
