/*
 * Holds the saved state of a suspended call made through ToolRunner.runWithRetry. When v is
 * called, it keeps the resumed value in result and sets the sign bit of label, leaving the low
 * bits untouched. It then re-enters runWithRetry, passing itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation5 extends or0 {
	public Object result;
	public int label;

	public final ToolRunner outer;
	public RoutineKind owner;
	public ni4 job;
	public rc3 lastValue;
	public String key;

	public SuspendingContinuation5(ToolRunner runner, or0 ctx) {
		super(ctx);
		this.outer = runner;
	}

	@Override
	public final Object v(Object value) {
		this.result = value;
		this.label |= Integer.MIN_VALUE;
		return this.outer.runWithRetry(null, this);
	}
}
