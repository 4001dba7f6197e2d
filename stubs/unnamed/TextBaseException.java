// Base of the first commit's unchecked exceptions with a message.
package unnamed;

public class TextBaseException extends RuntimeException {
   public TextBaseException(String message) {
      super(message);
   }
}
