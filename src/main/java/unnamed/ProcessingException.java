/*
 * Checked exception whose four constructors pass the message, the cause, or both straight to
 * Exception.
 */
package unnamed;

public final class ProcessingException extends Exception {
   public ProcessingException() {
   }

   public ProcessingException(String message) {
      super(message);
   }

   public ProcessingException(String message, Throwable cause) {
      super(message, cause);
   }

   public ProcessingException(Throwable cause) {
      super(cause);
   }
}
