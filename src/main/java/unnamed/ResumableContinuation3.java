/*
 * Continuation frame for a suspending RequestRunner.run call: resume stores the result, sets the
 * label's sign bit and re-enters run with this frame, which carries flow, channel and state across
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation3 extends ScopedNode2 {

	public ResumableContinuation3(Continuation continuation) {
		super(continuation);
	}

	public Object result;

	public int label;

	public RequestModel flow;

	public ValueHolder2 channel;

	public LongHolder state;

	@Override
	public final Object resume(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return RequestRunner.run(null, 0L, this);
	}

}
