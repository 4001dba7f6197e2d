/*
 * Singleton primitive type named Int, paired with the INT parser from PrimitiveParsers.
 */
package unnamed;

public final class IntType extends PrimitiveType {
    public static final IntType INT_TYPE = new IntType("Int", PrimitiveParsers.INT);

    public IntType(String str, Invokable invokable) {
        super(str, invokable);
    }
}
