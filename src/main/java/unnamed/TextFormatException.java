/*
 * Abstract checked exception: a null message stays null, and any other CharSequence becomes its
 * toString.
 */
package unnamed;

public abstract class TextFormatException extends Exception {
   public static final int DEFAULT_CODE = 0;

   public TextFormatException(CharSequence message, String detail) {
      super(message != null ? message.toString() : null);
   }
}
