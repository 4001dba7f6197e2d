// Stands in for the UI toolkit's base of a transition's states (IdleState is the shared idle one); callers add the
// members they read.
package unnamed;

public abstract class TransitionState {
    /** What the transition animates to. */
    public TransitionTarget target;
}
