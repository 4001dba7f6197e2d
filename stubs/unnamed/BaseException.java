// Base of the first commit's unchecked exceptions with a message and a cause.
package unnamed;

public class BaseException extends RuntimeException {
   public BaseException(String message, Throwable cause) {
      super(message, cause);
   }
}
