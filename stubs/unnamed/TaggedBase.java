// Base of a value with an int tag (an unidentified library type of the first commit).
package unnamed;

public abstract class TaggedBase {
   public final int tag;

   public TaggedBase(int tag) {
      this.tag = tag;
   }
}
