// Stands in for the JSON mapper's annotated member as a member filter tests it (c, x: two exclusion flags).
package unnamed;

public abstract class zt {
    public abstract boolean c();

    public abstract boolean x();
}
