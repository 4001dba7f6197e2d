/*
 * Three static encoders share one buffering pattern. encodeUtf8 turns a String into UTF-8 bytes,
 * escapeToChars applies backslash escapes from EscapeTables.ESCAPE_CODES into chars, and
 * escapeToBytes escapes and UTF-8 encodes in a single pass. Each writes first into one array sized
 * from the input length (at most 32000) and moves to a segmenting builder (ByteBuilder or
 * CharArrayExpander) only when it needs more room or a slower path. The result is either a trimmed
 * copy of that array or the builder's joined segments. Lone or misordered surrogates throw
 * IllegalArgumentException.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class StringEscaper {
    /**
     * Indexed by a nibble value 0..15 to get its hex digit.
     */
    public static final char[] HEX_DIGITS = EscapeTables.hexChars(true);
    public static final byte[] HEX_BYTES = EscapeTables.hexBytes(true);
    public static final StringEscaper INSTANCE = new StringEscaper();

    // Turns a high/low surrogate pair into a single code point.
    public static int combineSurrogates(int i, int i2) {
        // A second char outside 56320..57343 (not a low surrogate) is rejected with an
        // IllegalArgumentException.
        if (i2 < 56320 || i2 > 57343) {
            throw new IllegalArgumentException(Texts.concat("Broken surrogate pair: first char 0x", Integer.toHexString(i), ", second 0x", Integer.toHexString(i2), "; illegal combination"));
        }
        // Equals ((high - 55296) << 10) + (low - 56320) + 65536. For example, 0xD83D and 0xDE00
        // give (61 << 10) + 512 + 65536 = 0x1F600. The first char is not checked here; callers
        // check it before calling.
        return (i << 10) + i2 + (65536 - (55296 << 10)) - 56320;
    }

    /**
     * Always throws; the throw null after each call only ends that branch.
     */
    public static void throwIllegalCodePoint(int i) {
        throw new IllegalArgumentException(Utf8Errors.invalidCodePointMessage(i));
    }

    public static byte[] encodeUtf8(String str) {
        byte[] bArr;
        int i;
        int length = str.length();
        // Estimates UTF-8 growth: for 100 chars, 100 + 6 + 50 = 156 bytes; short inputs get at
        // least 24, and the estimate is capped at 32000.
        byte[] bArr2 = new byte[Math.min(Math.max(24, length + 6 + (length >> 1)), 32000)];
        int i2 = 0;
        int i3 = 0;
        // Stays null while the output fits the first array and every char is ASCII, which allows
        // the cheap copy at the end.
        ByteBuilder byteBuilder2 = null;
        outer:
        while (i2 < length) {
            int i4 = i2 + 1;
            char charAt = str.charAt(i2);
            // Fast path that writes one byte per ASCII char. When the input ends inside this run,
            // it leaves the outer loop directly.
            while (charAt <= 127) {
                if (i3 >= bArr2.length) {
                    if (byteBuilder2 == null) {
                        byteBuilder2 = ByteBuilder.fromBuffer(i3, bArr2);
                    }
                    byteBuilder2.nextSegment();
                    bArr2 = byteBuilder2.segment;
                    i3 = 0;
                }
                int i5 = i3 + 1;
                bArr2[i3] = (byte) charAt;
                if (i4 >= length) {
                    i3 = i5;
                    break outer;
                }
                charAt = str.charAt(i4);
                i4++;
                i3 = i5;
            }
            // Any non-ASCII char makes the result come from the builder, even if the first array
            // never fills.
            if (byteBuilder2 == null) {
                byteBuilder2 = ByteBuilder.fromBuffer(i3, bArr2);
            }
            if (i3 >= bArr2.length) {
                byteBuilder2.nextSegment();
                bArr2 = byteBuilder2.segment;
                i3 = 0;
            }
            int codePoint = charAt;
            // Chars below 2048 take two bytes, other non-surrogates take three, and surrogate
            // pairs take four. The last byte of every form is written after the branches. For
            // example, é (233) becomes 0xC3 (192 | 3), then 0xA9 (128 | 41).
            if (charAt >= 2048) {
                if (charAt < 55296 || charAt > 57343) {
                    int i6 = i3 + 1;
                    bArr2[i3] = (byte) ((charAt >> '\f') | 224);
                    if (i6 >= bArr2.length) {
                        byteBuilder2.nextSegment();
                        bArr2 = byteBuilder2.segment;
                        i6 = 0;
                    }
                    i = i6 + 1;
                    bArr2[i6] = (byte) (((charAt >> 6) & 63) | 128);
                    bArr = bArr2;
                } else {
                    // A low surrogate with no high surrogate before it is rejected.
                    if (charAt > 56319) {
                        throwIllegalCodePoint(charAt);
                        throw null;
                    } else if (i4 >= length) {
                        throwIllegalCodePoint(charAt);
                        throw null;
                    } else {
                        int i7 = i4 + 1;
                        codePoint = combineSurrogates(charAt, str.charAt(i4));
                        if (codePoint > 1114111) {
                            throwIllegalCodePoint(codePoint);
                            throw null;
                        }
                        int i8 = i3 + 1;
                        bArr2[i3] = (byte) ((codePoint >> 18) | 240);
                        if (i8 >= bArr2.length) {
                            byteBuilder2.nextSegment();
                            bArr2 = byteBuilder2.segment;
                            i8 = 0;
                        }
                        int i9 = i8 + 1;
                        bArr2[i8] = (byte) (((codePoint >> 12) & 63) | 128);
                        if (i9 >= bArr2.length) {
                            byteBuilder2.nextSegment();
                            bArr2 = byteBuilder2.segment;
                            i9 = 0;
                        }
                        bArr = bArr2;
                        i = i9 + 1;
                        bArr2[i9] = (byte) (((codePoint >> 6) & 63) | 128);
                        // Moves past the low surrogate consumed with the pair.
                        i4 = i7;
                    }
                }
            } else {
                int i10 = i3 + 1;
                bArr2[i3] = (byte) ((charAt >> 6) | 0xc0);
                bArr = bArr2;
                i = i10;
            }
            // Every single-byte write checks for a full segment first and continues at index 0 of
            // the next one.
            if (i >= bArr.length) {
                byteBuilder2.nextSegment();
                bArr = byteBuilder2.segment;
                i = 0;
            }
            bArr[i] = (byte) ((codePoint & 63) | 128);
            i3 = i + 1;
            bArr2 = bArr;
            i2 = i4;
        }
        // Without a builder, only the written prefix is copied. Otherwise the last segment's
        // length is set before the segments are joined.
        if (byteBuilder2 == null) {
            return Arrays.copyOfRange(bArr2, 0, i3);
        }
        byteBuilder2.segmentLength = i3;
        return byteBuilder2.toByteArray();
    }

    public static char[] escapeToChars(String str) {
        int length = str.length();
        // Adds room for escapes: for 80 chars, 80 + min(10 + 6, 1000) = 96, at least 16 and at
        // most 32000.
        char[] cArr = new char[Math.min(Math.max(16, Math.min((length >> 3) + 6, 1000) + length), 32000)];
        int[] iArr = EscapeTables.ESCAPE_CODES;
        int length2 = iArr.length;
        int i = 0;
        int i2 = 0;
        char[] cArr2 = cArr;
        CharArrayExpander charArrayExpander = null;
        char[] cArr3 = null;
        while (i < length) {
            do {
                char charAt = str.charAt(i);
                if (charAt >= length2 || iArr[charAt] == 0) {
                    if (i2 >= cArr2.length) {
                        if (charArrayExpander == null) {
                            // Built only when the first array fills, and it takes that array over
                            // as its current segment.
                            CharArrayExpander expander = new CharArrayExpander(null);
                            expander.segment = cArr2;
                            expander.segmentSize = cArr2.length;
                            expander.inputStart = -1;
                            charArrayExpander = expander;
                        }
                        try {
                            cArr2 = charArrayExpander.nextSegment();
                            i2 = 0;
                        } catch (IOException e) {
                            // IOException from the expander is rethrown unchecked, so callers see
                            // no checked exception.
                            throw new IllegalStateException(e);
                        }
                    }
                    cArr2[i2] = charAt;
                    i2++;
                    i++;
                } else {
                    // Reusable buffer for a backslash escape: two chars or "\\u00XX".
                    if (cArr3 == null) {
                        cArr3 = new char[6];
                        cArr3[0] = '\\';
                        cArr3[2] = '0';
                        cArr3[3] = '0';
                    }
                    int i3 = i + 1;
                    char charAt2 = str.charAt(i);
                    int i4 = iArr[charAt2];
                    int i5 = 2;
                    if (i4 < 0) {
                        cArr3[1] = 'u';
                        cArr3[4] = HEX_DIGITS[charAt2 >> 4];
                        cArr3[5] = HEX_DIGITS[charAt2 & 15];
                        i5 = 6;
                    } else {
                        cArr3[1] = (char) i4;
                    }
                    int i6 = i2 + i5;
                    // An escape can straddle segments. With 2 slots left and a 6-char escape, 2
                    // chars finish this segment and the other 4 start the next.
                    if (i6 > cArr2.length) {
                        int length3 = cArr2.length - i2;
                        if (length3 > 0) {
                            System.arraycopy(cArr3, 0, cArr2, i2, length3);
                        }
                        if (charArrayExpander == null) {
                            CharArrayExpander expander2 = new CharArrayExpander(null);
                            expander2.segment = cArr2;
                            expander2.segmentSize = cArr2.length;
                            expander2.inputStart = -1;
                            charArrayExpander = expander2;
                        }
                        try {
                            cArr2 = charArrayExpander.nextSegment();
                            int i7 = i5 - length3;
                            System.arraycopy(cArr3, length3, cArr2, 0, i7);
                            i2 = i7;
                        } catch (IOException e2) {
                            throw new IllegalStateException(e2);
                        }
                    } else {
                        System.arraycopy(cArr3, 0, cArr2, i2, i5);
                        i2 = i6;
                    }
                    i = i3;
                }
            } while (i < length);
        }
        // Same finish as encodeUtf8: a trimmed copy, or the expander's joined segments after the
        // last segment size is set.
        if (charArrayExpander == null) {
            return Arrays.copyOfRange(cArr2, 0, i2);
        }
        charArrayExpander.segmentSize = i2;
        try {
            return charArrayExpander.toCharArray();
        } catch (IOException e3) {
            throw new IllegalStateException(e3);
        }
    }

    public static byte[] escapeToBytes(String str) {
        int i;
        int i2;
        int length = str.length();
        // Same size estimate as encodeUtf8.
        byte[] bArr2 = new byte[Math.min(Math.max(24, length + 6 + (length >> 1)), 32000)];
        int i3 = 0;
        int i4 = 0;
        ByteBuilder byteBuilder2 = null;
        while (i3 < length) {
            int[] iArr = EscapeTables.ESCAPE_CODES;
            do {
                char charAt = str.charAt(i3);
                // Non-ASCII chars and ASCII chars with a nonzero table entry take the slow path,
                // which always uses the builder.
                if (charAt > 127 || iArr[charAt] != 0) {
                    if (byteBuilder2 == null) {
                        byteBuilder2 = ByteBuilder.fromBuffer(i4, bArr2);
                    }
                    if (i4 >= bArr2.length) {
                        byteBuilder2.nextSegment();
                        bArr2 = byteBuilder2.segment;
                        i4 = 0;
                    }
                    int i5 = i3 + 1;
                    int charAt2 = str.charAt(i3);
                    if (charAt2 <= 127) {
                        int i6 = iArr[charAt2];
                        // append tracks its own position, so the local index is handed to the
                        // builder first, and the segment and index are read back afterwards.
                        byteBuilder2.segmentLength = i4;
                        byteBuilder2.append('\\');
                        if (i6 < 0) {
                            byteBuilder2.append('u');
                            if (charAt2 > 255) {
                                byte[] bArr3 = HEX_BYTES;
                                byteBuilder2.append(bArr3[charAt2 >> 12]);
                                byteBuilder2.append(bArr3[(charAt2 >> 8) & 15]);
                                charAt2 &= 255;
                            } else {
                                // Writes "00" as the two high hex digits.
                                byteBuilder2.append((byte) 48);
                                byteBuilder2.append((byte) 48);
                            }
                            byte[] bArr4 = HEX_BYTES;
                            byteBuilder2.append(bArr4[charAt2 >> 4]);
                            byteBuilder2.append(bArr4[charAt2 & 15]);
                        } else {
                            byteBuilder2.append((byte) i6);
                        }
                        bArr2 = byteBuilder2.segment;
                        i4 = byteBuilder2.segmentLength;
                    } else {
                        // Non-ASCII chars are UTF-8 encoded as in encodeUtf8. The final
                        // continuation byte is held in i2 and written once after the branches.
                        if (charAt2 > 2047) {
                            if (charAt2 >= 55296 && charAt2 <= 57343) {
                                if (charAt2 > 56319) {
                                    throwIllegalCodePoint(charAt2);
                                    throw null;
                                } else if (i5 >= length) {
                                    throwIllegalCodePoint(charAt2);
                                    throw null;
                                } else {
                                    charAt2 = combineSurrogates(charAt2, str.charAt(i5));
                                    if (charAt2 > 1114111) {
                                        throwIllegalCodePoint(charAt2);
                                        throw null;
                                    }
                                    int i7 = i4 + 1;
                                    bArr2[i4] = (byte) ((charAt2 >> 18) | 240);
                                    if (i7 >= bArr2.length) {
                                        byteBuilder2.nextSegment();
                                        bArr2 = byteBuilder2.segment;
                                        i7 = 0;
                                    }
                                    int i8 = i7 + 1;
                                    bArr2[i7] = (byte) (((charAt2 >> '\f') & 63) | 128);
                                    if (i8 >= bArr2.length) {
                                        byteBuilder2.nextSegment();
                                        bArr2 = byteBuilder2.segment;
                                        i8 = 0;
                                    }
                                    i = i8 + 1;
                                    bArr2[i8] = (byte) (((charAt2 >> 6) & 63) | 128);
                                    // Skips both chars of the surrogate pair.
                                    i3 += 2;
                                    i2 = (charAt2 & 63) | 128;
                                    i5 = i3;
                                }
                            } else {
                                int i9 = i4 + 1;
                                bArr2[i4] = (byte) ((charAt2 >> '\f') | 224);
                                if (i9 >= bArr2.length) {
                                    byteBuilder2.nextSegment();
                                    bArr2 = byteBuilder2.segment;
                                    i9 = 0;
                                }
                                i = i9 + 1;
                                bArr2[i9] = (byte) (((charAt2 >> 6) & 63) | 128);
                                i2 = (charAt2 & 63) | 128;
                            }
                        } else {
                            i = i4 + 1;
                            bArr2[i4] = (byte) ((charAt2 >> 6) | 0xc0);
                            i2 = (charAt2 & 63) | 128;
                        }
                        if (i >= bArr2.length) {
                            byteBuilder2.nextSegment();
                            bArr2 = byteBuilder2.segment;
                            i = 0;
                        }
                        i4 = i + 1;
                        bArr2[i] = (byte) i2;
                    }
                    i3 = i5;
                } else {
                    // Plain ASCII is copied as one byte; the builder is created here only when the
                    // first array is full.
                    if (i4 >= bArr2.length) {
                        if (byteBuilder2 == null) {
                            byteBuilder2 = ByteBuilder.fromBuffer(i4, bArr2);
                        }
                        byteBuilder2.nextSegment();
                        bArr2 = byteBuilder2.segment;
                        i4 = 0;
                    }
                    bArr2[i4] = (byte) charAt;
                    i3++;
                    i4++;
                }
            } while (i3 < length);
        }
        if (byteBuilder2 == null) {
            return Arrays.copyOfRange(bArr2, 0, i4);
        }
        byteBuilder2.segmentLength = i4;
        return byteBuilder2.toByteArray();
    }
}
