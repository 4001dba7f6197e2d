/*
 * A coroutine context that carries a Throwable beside a base context and forwards every lookup,
 * key removal, addition and fold to that base, so the error is not seen through these operations.
 */
package unnamed;

public final class ErrorContext implements CoroutineContext {

	public final CoroutineContext base;

	public final Throwable error;

	public ErrorContext(CoroutineContext base, Throwable error) {
		this.base = base;
		this.error = error;
	}

	@Override
	public final CoroutineContext minusKey(ContextElementKey other) {
		return this.base.minusKey(other);
	}

	@Override
	public final CoroutineContext plus(CoroutineContext context) {
		return this.base.plus(context);
	}

	@Override
	public final ContextElement get(ContextElementKey key) { return this.base.get(key); }

	@Override
	public final Object fold(BinaryOperation op, Object op2) {
		return this.base.fold(op, op2);
	}

}
