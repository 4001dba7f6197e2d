// The Kotlin standard library's function reference base (kotlin.jvm.internal.FunctionReferenceImpl)
// under the name the first commit's references extend.
package unnamed;

public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
   public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
