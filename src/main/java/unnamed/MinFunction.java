/*
 * Function reference to an int min, used as a binary operation: apply unboxes both arguments as
 * Numbers and returns the smaller int, e.g. apply(3, 7) gives 3.
 */
package unnamed;

public final class MinFunction extends FunctionReference implements BinaryOperation {
	public static final MinFunction MIN_OP = new MinFunction(2, ModifierUtils.class, "min", "min(II)I", 1);

	public final Object apply(Object p1, Object p2) {
		return Math.min(((Number)p1).intValue(), ((Number)p2).intValue());
	}

	public MinFunction(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
