// Stands in for the Kotlin standard library's function reference base (FunctionReferenceImpl)
// under the name the first commit's references extend: a reference to the function name of owner,
// equal to another reference to the same function.
package unnamed;

public abstract class FunctionReference implements KFunction {
   public final int arity;
   public final Class owner;
   public final String name;
   public final String signature;
   public final int flags;

   /** The object a bound reference calls its function on (null when unbound). */
   public final Object receiver;

   /** A reference bound to receiver. */
   public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      this.arity = arity;
      this.receiver = receiver;
      this.owner = owner;
      this.name = name;
      this.signature = signature;
      this.flags = flags;
   }

   public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
      this.receiver = null;
      this.arity = arity;
      this.owner = owner;
      this.name = name;
      this.signature = signature;
      this.flags = flags;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof FunctionReference && owner.equals(((FunctionReference) other).owner)
            && name.equals(((FunctionReference) other).name) && signature.equals(((FunctionReference) other).signature);
   }

   @Override
   public int hashCode() {
      return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
   }

   @Override
   public String toString() {
      return "function " + name;
   }
}
