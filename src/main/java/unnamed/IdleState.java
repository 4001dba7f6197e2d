/*
 * Shared singleton transition state for the idle case, printed as Idle().
 */
package unnamed;

public final class IdleState extends TransitionState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
