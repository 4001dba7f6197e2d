/*
 * An exception that carries both a message and a cause.
 */
package unnamed;

public final class ChainedException extends BaseException {
   public ChainedException(String message, Throwable cause) {
      super(message, cause);
   }
}
