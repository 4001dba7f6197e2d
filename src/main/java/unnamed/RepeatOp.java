/*
 * Change-list operation that calls the applier's clearAll the number of times stored in integer
 * slot 0.
 */
package unnamed;

public final class RepeatOp extends ChangeOp {
    public static final RepeatOp INSTANCE = new RepeatOp(1, 0, 2);

    @Override
    public final void execute(OpArgs values, NodeApplierCallbacks applier, SlotTableWriter applyState, LifecycleTracker lateInitImplementationDetail, ErrorContext temporaries) {
        int c = values.getInt(0);
        // A count of zero or a negative count performs no calls.
        for (int i = 0; i < c; i++) {
            applier.clearAll();
        }
    }

    public RepeatOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
