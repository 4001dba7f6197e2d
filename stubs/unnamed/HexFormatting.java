// Stands in for the Kotlin standard library's hex formatting of a Uuid's halves.
package unnamed;

public final class HexFormatting {
   private static final byte[] DIGITS = "0123456789abcdef".getBytes();

   private HexFormatting() {
   }

   /** Writes bytes startByte until endByte of value (byte 0 the most significant) as hex at offset. */
   public static void writeHex(long value, byte[] dest, int offset, int startByte, int endByte) {
      for (int i = startByte; i < endByte; i++) {
         int b = (int) (value >>> (56 - 8 * i)) & 0xff;
         dest[offset++] = DIGITS[b >>> 4];
         dest[offset++] = DIGITS[b & 0xf];
      }
   }
}
