// The target of a ToggleAction: onToggle is run on each toggle.
package unnamed;

public abstract class ToggleTarget {
   public CancellableCallback onToggle;
}
