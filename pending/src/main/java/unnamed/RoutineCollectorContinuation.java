/*
 * Continuation for a suspending call on RoutineCollector. It holds the collector, a saved value,
 * the latest result and a label. v stores the result and calls invokeSuspend again, passing this
 * object.
 */
package unnamed;

public final class RoutineCollectorContinuation extends or0 {
    public Object savedValue;
    public Object result;
    public int label;
    public final RoutineCollector collector;

    public RoutineCollectorContinuation(RoutineCollector collector, nr0 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        // Marks the call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.invokeSuspend(null, this);
    }
}
