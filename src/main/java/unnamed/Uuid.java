/*
 * 128-bit identifier stored as two longs. Ordering compares the high half, then the low half, both
 * unsigned. Two values are equal when both halves match, and the text form is 36 characters of hex
 * groups and dashes.
 */
package unnamed;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    public final long mostSigBits;
    public final long leastSigBits;
    public static final Uuid NIL = new Uuid(0L, 0L);

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public final int compareTo(Object obj) {
        Uuid other = (Uuid) obj;
        // Throws NullPointerException for a null argument; a non-Uuid argument already fails the
        // cast above.
        other.getClass();
        long thisMost = this.mostSigBits;
        long otherMost = other.mostSigBits;
        if (thisMost != otherMost) {
            // Unsigned, so a half with the top bit set sorts after smaller values; for example,
            // 0x8000000000000000 compares greater than 1.
            return Long.compareUnsigned(thisMost, otherMost);
        }
        long otherLeast = other.leastSigBits;
        return Long.compareUnsigned(this.leastSigBits, otherLeast);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid other = (Uuid) obj;
        if (this.mostSigBits == other.mostSigBits) {
            return this.leastSigBits == other.leastSigBits;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR of the two halves, so swapping them gives the same hash.
        return Long.hashCode(this.leastSigBits ^ this.mostSigBits);
    }

    // Hex digits in 8-4-4-4-12 groups separated by '-' (45)
    @Override
    public final String toString() {
        // 32 hex digits plus four dashes, which sit at indices 8, 13, 18 and 23.
        byte[] bytes = new byte[36];
        HexFormatting.writeHex(this.mostSigBits, bytes, 0, 0, 4);
        bytes[8] = 45;
        HexFormatting.writeHex(this.mostSigBits, bytes, 9, 4, 6);
        bytes[13] = 45;
        HexFormatting.writeHex(this.mostSigBits, bytes, 14, 6, 8);
        bytes[18] = 45;
        HexFormatting.writeHex(this.leastSigBits, bytes, 19, 0, 2);
        bytes[23] = 45;
        HexFormatting.writeHex(this.leastSigBits, bytes, 24, 2, 8);
        return new String(bytes, Encodings.DEFAULT);
    }
}
