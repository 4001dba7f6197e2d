// Stands in for the library's creator functions (ProcessorFactory's default creator, kind 13). No caller of the
// first commit shows what that creator makes, so calling it fails plainly rather than making up a value.
package unnamed;

public final class CreatorLambdas implements BinaryOperation {
   public final byte kind;

   public CreatorLambdas(byte kind) {
      this.kind = kind;
   }

   @Override
   public Object combine(Object first, Object other) {
      throw new UnsupportedOperationException("creator kind " + kind + " is not part of this build");
   }
}
