// Stands in for the Kotlin standard library's function reference base (FunctionReferenceImpl)
// under its obfuscated name: the same as FunctionReference.
package unnamed;

public class jr1 extends FunctionReference implements wq1 {
    /** A reference bound to receiver. */
    public jr1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public jr1(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
