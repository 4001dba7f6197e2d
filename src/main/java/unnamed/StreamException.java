/*
 * An IOException for stream failures, built with a message and optionally a cause.
 */
package unnamed;

import java.io.IOException;

public final class StreamException extends IOException {
   public StreamException(String message) {
      super(message);
   }

   public StreamException(String message, Throwable cause) {
      super(message, cause);
   }
}
