/*
 * An expression for a constant whose evaluation failed: resolving it yields an error type carrying
 * the message, and its value can never be read.
 */
package unnamed;

public final class ConstantErrorExpression extends ValueHolder {
   public String message;

   @Override
   public final TypeRef resolvePresenter(ProviderRegistry scope) {
      // Null-checks the scope even though only the message is used.
      scope.getClass();
      return ErrorTypes.create(ErrorKind.ERROR_CONSTANT_VALUE, this.message);
   }

   @Override
   public final Object getValue() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final String toString() {
      return this.message;
   }

   public ConstantErrorExpression(Object value) {
      super(value);
   }
}
