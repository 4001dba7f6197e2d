// Base of values that tell whether another is of the same kind (an unidentified library type of
// the first commit).
package unnamed;

public abstract class KindBase {
   public abstract boolean isSameKind(KindBase other);
}
