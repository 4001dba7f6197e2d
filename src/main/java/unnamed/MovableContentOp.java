/*
 * Change-list operation for moving content between compositions. It reads its holder, host and two
 * content references from argument slots 0 to 3, builds the result for the source reference, then
 * reports that the content state could not be resolved.
 */
package unnamed;

public final class MovableContentOp extends ChangeOp {
    /**
     * Argument counts passed to ChangeOp are 0, 4 and 1, matching the four object slots read in
     * execute.
     */
    public static final MovableContentOp INSTANCE = new MovableContentOp(0, 4, 1);

    public MovableContentOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OpArgs values, NodeApplierCallbacks applier, SlotTableWriter applyState, LifecycleTracker lateInitImplementationDetail, ErrorContext temporaries) {
        MovableContentRef from = (MovableContentRef) values.getObject(2);
        MovableContentRef to = (MovableContentRef) values.getObject(3);
        BackgroundHost backgroundHost = (BackgroundHost) values.getObject(1);
        MovableContentHolder holder = (MovableContentHolder) values.getObject(0);
        backgroundHost.buildResult(from);
        ComposeErrors.fail("Could not resolve state for movable content");
        Unreachable.trap();
    }
}
