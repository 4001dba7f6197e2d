// Stands in for the UI toolkit's modifier node as its Java subclasses read it (whether it is attached, as a field).
package unnamed;

public abstract class ModifierContainer extends m83 {
    public boolean isAttached;
}
