// The target of a ToggleAction: onToggle is run on each toggle.
package unnamed;

public abstract class ToggleTarget {
   public CancellableCallback onToggle;
   /** Whether the target is switched on (an effect sets it). */
   public boolean active;

   public void setActive(boolean active) {
      this.active = active;
   }
}
