// A named scope with a parent (an unidentified library type of the first commit).
package unnamed;

public abstract class ScopeBase {
   public final String name;
   public final ScopeBase parent;

   public ScopeBase(String name, ScopeBase parent) {
      this.name = name;
      this.parent = parent;
   }
}
