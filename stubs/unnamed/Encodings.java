// The charset the Kotlin standard library decodes ASCII text with, under the first commit's name.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Encodings {
   public static final Charset DEFAULT = StandardCharsets.US_ASCII;

   private Encodings() {
   }
}
