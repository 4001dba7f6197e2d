// Base of a value with an int tag (an unidentified library type of the first commit); its interface side is
// TaggedType, which TaggedInterface extends (a Java interface can't extend the class itself).
package unnamed;

public abstract class TaggedBase implements TaggedType {
   public final int tag;

   public TaggedBase(int tag) {
      this.tag = tag;
   }
}
