package unnamed;

import java.util.Arrays;

public abstract class HexUtils {
   // First 256 entries hold each byte's high hex digit, the next 256 its low digit.
   public static final char[] HEX_CHARS;

   static {
      char[] table = new char[512];
      int digit = 0;

      for (int i = 0; i < 256; i++) {
         table[i] = "0123456789abcdef".charAt(i >>> 4);
         // Example: byte 171 stores 'a' at index 171 and 'b' at index 427.
         table[i | 256] = "0123456789abcdef".charAt(i & 15);
      }

      HEX_CHARS = table;
      byte[] digitValues = new byte[128];
      // Entries left at -1 mark ASCII characters that are not lowercase hex digits.
      Arrays.fill(digitValues, (byte) -1);

      for (; digit < 16; digit++) {
         digitValues["0123456789abcdef".charAt(digit)] = (byte) digit;
      }

      for (int c = 48; c < 103; c++) {
      }
   }
}
