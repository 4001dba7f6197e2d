/*
 * Gathers static helpers: an FFT-based BigInteger multiplier, vector icons, composer-driven UI
 * functions, type-projection approximation, JVM-to-Kotlin name tables, coroutine context merging,
 * file moves, matrix inversion and constraint clamping. For large products multiplyBig drives the
 * path: toComplexVector splits magnitudes into balanced digits, the vectors are weighted,
 * transformed, combined, transformed back and unweighted, and toBigInteger carries and packs the
 * digits. Root tables come from createRoots through two static 20-slot caches. Other static state,
 * filled lazily, is the two icon caches and the preview bitmap, canvas and draw scope kept on j33.
 * Each composer function computes dirty flags, runs or skips its body, and registers a restart
 * block.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

/**
 * Abstract only so that a subclass must supply getLabel; every other member is static and needs no
 * instance.
 */
public abstract class UtilityHelpers {
    public static Context context;
    public static Boolean cachedFlag;
    /**
     * Null until getAddIcon first runs; after that, that method returns this instance without
     * rebuilding it.
     */
    public static vz1 addIconCache;
    public static hk0 cachedContent;
    /**
     * Null until getEditIcon first runs; after that, that method returns this instance without
     * rebuilding it.
     */
    public static vz1 editIconCache;
    public static final Object lock = new Object();
    /**
     * Root tables indexed by log2 of their entry count and filled on first request by getRoots.
     * Slots are written without a lock, so concurrent first calls may each build a table;
     * createRoots computes the same values for the same count, so whichever write is kept gives
     * the same values. Requests for a log of 20 or more bypass this array entirely.
     */
    public static volatile br[] rootsCache = new br[20];
    /**
     * Same lazy scheme for tables of 3 << log entries, used by the mixed-length transforms: slot
     * log holds createRoots(3 << log).
     */
    public static volatile br[] thirdRootsCache = new br[20];
    public static final r55 NULL_SYMBOL = new r55("NULL", (byte) 1);
    public static final r55 UNINITIALIZED_SYMBOL = new r55("UNINITIALIZED", (byte) 1);
    public static final jk5 EMPTY_TABLE = new jk5(0, new long[0], new Object[0]);
    public static final Object secondaryLock = new Object();

    public UtilityHelpers() {}

    // Packs the rounded transform values back into a big-endian magnitude.
    public static BigInteger toBigInteger(br vector, int signum, int bitsPerDigit) {
        // Entry count of the transformed vector. Two doubles per entry are read from vector.n, so
        // the product is rebuilt from 2 × length digit values.
        long length = vector.l;
        long digitBits = bitsPerDigit;
        // Caps the digit count at 2^31 / bitsPerDigit + 1 so that the bit total computed next
        // stays near int range; for 16-bit digits the cap is 134217729 entries.
        int digitCount = (int) Math.min(length, 2147483648L / digitBits + 1L);
        // The shift binds after the addition: byteCount = ((digitCount × bitsPerDigit + 31) << 3)
        // / 32. For 4 digits of 16 bits that is (64 + 31) × 8 / 32 = 23 bytes, so the array has
        // spare high-order bytes; they stay zero unless carries reach them, and BigInteger ignores
        // leading zero bytes of a magnitude.
        int byteCount = (int) ((digitCount * digitBits + 31L << 3) / 32L);
        byte[] bytes = new byte[byteCount];
        // Only the low bitsPerDigit bits of each rounded value are written; everything above them
        // moves up as carry.
        int mask = (1 << bitsPerDigit) - 1;
        int shift = 32 - bitsPerDigit;
        // Bit offset, counted from the start of the big-endian array, where the next digit begins.
        // It starts at the last bitsPerDigit bits, so digit 0 is the least significant, and moves
        // bitsPerDigit toward the front per digit; it can go negative for the final digits, which
        // the clamps below absorb.
        int bitPosition = (byteCount << 3) - bitsPerDigit;
        int firstIndex = Math.max(0, bitPosition >> 3);
        // Every write stores four bytes starting at a window index, so that index may never exceed
        // byteCount - 4.
        int lastWordIndex = byteCount - 4;
        // Window that the word variable currently mirrors; starting it at the first window means
        // the first digit shifts nothing out of word.
        int previousIndex = Math.min(firstIndex, lastWordIndex);
        long carry = 0L;
        int word = 0;
        // Two passes over the same digit range: pass 0 reads the even doubles of vector.n and pass
        // 1 the odd ones. bitPosition and carry are not reset between passes, so the odd values
        // become the upper digitCount digits and the carry out of the top even digit flows into
        // the lowest odd digit.
        for (int part = 0; part <= 1; part++) {
            int digit = 0;
            while (digit < digitCount) {
                // Math.round assumes each transform result lies within half a unit of the true
                // integer; the signed carry from the digit just below is then added.
                long value = Math.round(((double[]) vector.n)[(digit << 1) + part]) + carry;
                // Four-byte window that holds this digit's bits, clamped to the range [0,
                // byteCount - 4].
                int index = Math.min(Math.max(0, bitPosition >> 3), lastWordIndex);
                // word mirrors the bytes of the current window. When the window moves d bytes
                // toward the front, the old word is shifted right 8·d bits so bytes already
                // written keep their places, and the new digit is ORed in at bit shift -
                // bitPosition + 8·index. Trace with 8 bytes and 16-bit digits: digit 0 has
                // bitPosition 48, window 4, offset 16 - 48 + 32 = 0; digit 1 has bitPosition 32,
                // same window, offset 16; digit 2 has bitPosition 16, window 2, word shifted right
                // 16 bits, offset 16.
                word = (int) (word >>> (previousIndex - index << 3) | (value & mask) << shift - bitPosition + (index << 3));
                // All four bytes of the window are rewritten from word, which is why word must
                // still carry the bits of earlier digits sharing this window.
                bytes[index] = (byte) (word >>> 24);
                bytes[index + 1] = (byte) (word >>> 16);
                bytes[index + 2] = (byte) (word >>> 8);
                bytes[index + 3] = (byte) word;
                bitPosition -= bitsPerDigit;
                digit++;
                previousIndex = index;
                // The arithmetic shift keeps the sign, so a negative value borrows from the next
                // digit: with 16-bit digits, -3 writes 65533 (-3 & 0xFFFF) and carries -1.
                carry = value >> bitsPerDigit;
            }
        }
        // bytes hold only the magnitude and the caller's signum supplies the sign; the BigInteger
        // constructor throws if signum is 0 while the magnitude is nonzero.
        return new BigInteger(signum, bytes);
    }

    /**
     * Returns the cached image when one exists; otherwise builds it from the path commands below
     * and stores it in addIconCache. There is no lock, so two first calls on different threads may
     * each build an instance.
     */
    public static final vz1 getAddIcon() {
        vz1 cached = addIconCache;
        if (cached != null) {
            return cached;
        }
        uz1 builder = new uz1("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        o15 fill = new o15(-72057594037927936L);
        uv1 path = new uv1((byte) 1);
        path.h(19.0F, 13.0F);
        path.e(-6.0F);
        path.l(6.0F);
        path.e(-2.0F);
        path.l(-6.0F);
        path.d(5.0F);
        path.l(-2.0F);
        path.e(6.0F);
        // This node goes straight into path.a, the same list later handed to uz1.b, so it takes
        // its place in sequence between the calls around it.
        ht3 verticalTo = new ht3(5.0F);
        ArrayList nodes = path.a;
        nodes.add(verticalTo);
        path.e(2.0F);
        path.l(6.0F);
        path.e(6.0F);
        path.l(2.0F);
        path.a();
        // uz1.b receives the complete node list together with the o15 fill; the image itself is
        // only produced afterwards by builder.d().
        uz1.b(builder, nodes, fill);
        return addIconCache = builder.d();
    }

    /**
     * Same caching scheme as getAddIcon, with editIconCache as the store.
     */
    public static final vz1 getEditIcon() {
        vz1 cached = editIconCache;
        if (cached != null) {
            return cached;
        }
        uz1 builder = new uz1("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        o15 fill = new o15(-72057594037927936L);
        uv1 path = new uv1((byte) 1);
        path.h(3.0F, 17.25F);
        ht3 verticalTo = new ht3(21.0F);
        ArrayList nodes = path.a;
        nodes.add(verticalTo);
        path.e(3.75F);
        path.f(17.81F, 9.94F);
        path.g(-3.75F, -3.75F);
        path.f(3.0F, 17.25F);
        path.a();
        // After path.a() the commands continue into the same node list, so both groups of commands
        // share the one fill passed to uz1.b.
        path.h(20.71F, 7.04F);
        path.c(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.g(-2.34F, -2.34F);
        path.c(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.g(-1.83F, 1.83F);
        path.g(3.75F, 3.75F);
        path.g(1.83F, -1.83F);
        path.a();
        uz1.b(builder, nodes, fill);
        return editIconCache = builder.d();
    }

    /**
     * Returns the z field of node.m() when that result is a to2; any other type, and null
     * (instanceof is false for null), yields null.
     */
    public static final Object extractStateValue(o33 node) {
        Object parentData = node.m();
        to2 data;
        if (parentData instanceof to2) {
            data = (to2) parentData;
        } else {
            data = null;
        }
        if (data != null) {
            return data.z;
        }
        return null;
    }

    /**
     * Returns an array of logLength + 1 slots in which only logLength, logLength - 2, ... down to
     * 1 or 0 are filled; slots of the other parity stay null. fftRadix4Pass and fftBackwardRadix4
     * read roots[level - 1] and roots[level - 2] with level stepping by 2, so they touch only
     * filled slots, and multiplyBig reads roots[logLength] as weights. Example: logLength 5 fills
     * slots 5, 3 and 1 with tables of 32, 8 and 2 entries.
     */
    public static br[] getRoots(int logLength) {
        br[] cache = rootsCache;
        br[] roots = new br[logLength + 1];
        for (; logLength >= 0; logLength -= 2) {
            // Only logs below 20 fit the cache array; larger tables are rebuilt on every call and
            // never stored.
            if (logLength < 20) {
                if (cache[logLength] == null) {
                    cache[logLength] = createRoots(1 << logLength);
                }
                roots[logLength] = cache[logLength];
            } else {
                roots[logLength] = createRoots(1 << logLength);
            }
        }
        return roots;
    }

    /**
     * Returns a table of 3 << logLength entries, cached by logLength below 20. multiplyBig uses it
     * both for weights (3 · 2^(L-2) entries, one per vector entry) and for the mixed-transform
     * twiddles (3 · 2^(L-4) entries, a quarter of the vector), where L is the bit length of the
     * digit count.
     */
    public static br getThirdRoots(int logLength) {
        br[] cache = thirdRootsCache;
        if (logLength < 20) {
            if (cache[logLength] == null) {
                cache[logLength] = createRoots(3 << logLength);
            }
            return cache[logLength];
        }
        return createRoots(3 << logLength);
    }

    /**
     * Transforms the vector in place with radix-4 stages of increasing block size, then scales
     * every entry by 1/length. The length must be a power of two; multiplyBig meets this with
     * fftLength or with each third of a mixed length, and calls this as the last transform after
     * the two spectra are combined. Stages run in the reverse order of fftBackwardRadix4 and
     * multiply by the conjugates of that method's factors.
     */
    public static void fftRadix4Pass(br vector, br[] roots) {
        int length = vector.l;
        double[] data = (double[]) vector.n;
        // floor(log2(length)); for a power of two this is the exact exponent, e.g. 16 gives 4.
        int logLength = 31 - Integer.numberOfLeadingZeros(length);
        int level;
        // Each radix-4 stage consumes two exponent bits, so an odd exponent needs one radix-2
        // stage; here it runs first, whereas fftBackwardRadix4 runs it last. Trace: length 8
        // (exponent 3) does the pairwise stage, then one radix-4 stage at level 2 with blocks of
        // 8.
        if (logLength % 2 != 0) {
            for (int k = 0; k < length; k += 2) {
                int next = k + 1;
                double re1 = data[vector.J(next)];
                double im1 = data[vector.z(next)];
                double re0 = data[vector.J(k)];
                double im0 = data[vector.z(k)];
                data[vector.J(k)] += re1;
                data[vector.z(k)] += im1;
                vector.I(next, re0 - re1);
                vector.y(next, im0 - im1);
            }
            level = 2;
        } else {
            level = 1;
        }
        // Block size is 2^(level + 1): length 16 (exponent 4) runs level 1 with blocks of 4 and
        // then level 3 with blocks of 16.
        for (; level <= logLength; level += 2) {
            // roots[level - 1] has 2^(level - 1) entries, exactly blockSize / 4, so k indexes it
            // directly without wrapping.
            br omega = roots[level - 1];
            int blockSize = 1 << level + 1;
            for (int start = 0; start < length; start += blockSize) {
                int k = 0;
                while (true) {
                    int quarter = blockSize / 4;
                    if (k >= quarter) {
                        break;
                    }
                    double cos = omega.H(k);
                    double sin = omega.x(k);
                    // Double-angle identities give the square of the root (cos² − sin², 2·cos·sin)
                    // without a second table lookup.
                    double cos2 = cos * cos + -sin * sin;
                    int idx0 = start + k;
                    int idx1 = quarter + idx0;
                    int idx2 = blockSize / 2 + idx0;
                    int threeQuarters = blockSize * 3 / 4;
                    double sin2 = 2.0 * cos * sin;
                    int idx3 = threeQuarters + idx0;
                    double re0 = data[vector.J(idx0)];
                    double im0 = data[vector.z(idx0)];
                    double re1 = data[vector.J(idx1)];
                    double im1 = data[vector.z(idx1)];
                    // The second input is multiplied by the root, the third (below) by its square
                    // and the fourth by its conjugate.
                    double t1Re = re1 * cos + -im1 * sin;
                    double t1Im = re1 * sin + im1 * cos;
                    double re2 = data[vector.J(idx2)];
                    double im2 = data[vector.z(idx2)];
                    double t2Re = re2 * cos2 + -im2 * sin2;
                    double t2Im = re2 * sin2 + im2 * cos2;
                    double re3 = data[vector.J(idx3)];
                    double im3 = data[vector.z(idx3)];
                    double t3Re = re3 * cos + im3 * sin;
                    double t3Im = -re3 * sin + im3 * cos;
                    // The outputs combine x0 with the three rotated values using the factors 1, i,
                    // -1 and -i: idx0 gets x0+t1+t2+t3, idx1 gets x0+i·t1−t2−i·t3, idx2 gets
                    // x0−t1+t2−t3 and idx3 gets x0−i·t1−t2+i·t3.
                    vector.I(idx0, re0 + t1Re + t2Re + t3Re);
                    vector.y(idx0, im0 + t1Im + t2Im + t3Im);
                    vector.I(idx1, re0 - t1Im - t2Re + t3Im);
                    vector.y(idx1, im0 + t1Re - t2Im - t3Re);
                    vector.I(idx2, re0 - t1Re + t2Re - t3Re);
                    vector.y(idx2, im0 - t1Im + t2Im - t3Im);
                    vector.I(idx3, re0 + t1Im - t2Re - t3Im);
                    vector.y(idx3, im0 - t1Re - t2Im + t3Re);
                    k++;
                }
            }
        }
        // Scale by 1/length via the exponent bits.
        for (int k = 0; k < length; k++) {
            int realIndex = vector.J(k);
            int imagIndex = vector.z(k);
            double re = data[realIndex];
            double im = data[imagIndex];
            // Builds the double 2^-logLength straight from its bits: exponent field 1023 -
            // logLength with a zero mantissa. For logLength 4 the field is 1019 and the factor is
            // 0.0625. Multiplying by a power of two changes only the exponent, so in the normal
            // range the scaling adds no rounding error.
            long scaleBits = -logLength + 1023L << 52;
            data[realIndex] = Double.longBitsToDouble(scaleBits) * re;
            data[imagIndex] = Double.longBitsToDouble(scaleBits) * im;
        }
    }

    /**
     * Runs after fftForwardRadix3 and the combining step in multiplyBig, applying that method's
     * three steps in reverse order: each third goes through fftRadix4Pass, the second and third
     * are multiplied by twiddles, and a radix-3 pass with sign -1 and scale 1/3 recombines them.
     * fftRadix4Pass already scales each third by 1/third, so the overall scale is 1/length.
     */
    public static void fftRadix3Split(br vector, br[] roots, br omega) {
        int length = vector.l;
        int third = length / 3;
        // The three ranges are [0, third), [third, 2·third) and [2·third, length); with length 48
        // these are 0–15, 16–31 and 32–47.
        br part0 = new br(vector, 0, third);
        int twoThirds;
        br part1 = new br(vector, third, twoThirds = third << 1);
        int k = 0;
        br part2 = new br(vector, twoThirds, length);
        fftRadix4Pass(part0, roots);
        fftRadix4Pass(part1, roots);
        fftRadix4Pass(part2, roots);
        mh1 twiddle = new mh1();
        int quarter;
        while (true) {
            // quarter is length / 4, the size of the twiddle table multiplyBig passes in: for
            // length 48, quarter is 12 and third is 16.
            quarter = length / 4;
            if (k >= quarter) {
                break;
            }
            twiddle.a = omega.H(k);
            twiddle.b = omega.x(k);
            // The third range takes the same twiddle twice and the second range once; this pairing
            // must match fftForwardRadix3, which does the same through C.
            part1.A(k, twiddle);
            part2.A(k, twiddle);
            part2.A(k, twiddle);
            k++;
        }
        // Indexes from quarter up to third lie past the end of the twiddle table, so they reuse
        // its entries from the start (index - quarter) and go through B instead of A. For length
        // 48 this covers indexes 12–15 with table entries 0–3.
        for (int index = quarter; index < third; index++) {
            int offset = index - quarter;
            twiddle.a = omega.H(offset);
            twiddle.b = omega.x(offset);
            part1.B(index, twiddle);
            part2.B(index, twiddle);
            part2.B(index, twiddle);
        }
        // Sign -1 is the opposite of the +1 used by fftForwardRadix3, and the 1/3 scale completes
        // the overall 1/length.
        fftRadix3Pass(part0, part1, part2, -1, 0.3333333333333333);
    }

    /**
     * Orders the two offsets, then calls d with an empty sequence over [min, max], so reversed
     * arguments behave like ordered ones. The composition range s is read before d runs, so es2.e
     * adjusts the range as it was before the edit; when wi5.e accepts the adjusted value h(null)
     * is called, otherwise g receives its two ends from wi5.h and wi5.g.
     */
    public static final void setSelection(de5 buffer, int start, int end) {
        buffer.p = false;
        wi5 composition = buffer.s;
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        buffer.d("", min, max);
        if (composition != null) {
            long adjusted = es2.e(composition.a, min, max, 0);
            if (wi5.e(adjusted)) {
                buffer.h(null);
                return;
            }
            buffer.g(wi5.h(adjusted), wi5.g(adjusted), null);
        }
    }

    /**
     * Replaces [min(start, end), max(start, end)) with text, but first trims the characters that
     * already match at both ends so de5.e receives only the part that differs; when nothing
     * differs no edit is made. In all cases the cursor then goes right after the full inserted
     * text.
     */
    public static final void replaceText(de5 buffer, int start, int end, CharSequence text) {
        bs3 current = buffer.n;
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        int prefix = 0;
        int from = min;
        // Skip the unchanged prefix and suffix.
        for (; from < max && prefix < text.length() && text.charAt(prefix) == current.charAt(from); prefix++, from++) {}
        int length;
        // The suffix scan also stops at the prefix boundary (max > from, length > prefix), so
        // prefix and suffix never overlap. Trace: current "hello" over [0, 5) with text "help!":
        // the prefix covers "hel" (from becomes 3), the suffix stops at once since '!' differs
        // from 'o', leaving [3, 5) to become "p!".
        for (length = text.length(); max > from && length > prefix && text.charAt(length - 1) == current.charAt(max - 1); length--, max--) {}
        // Everything matched, so instead of an edit h(null) is called and u is cleared.
        if (from == max && prefix == length) {
            buffer.h(null);
            buffer.u = null;
        } else {
            // The original sequence is passed when nothing was trimmed, avoiding a subSequence
            // copy.
            de5.e(buffer, from, max, prefix == 0 && length == text.length() ? text : text.subSequence(prefix, length), 0,
                    false, 24);
        }
        // The cursor is computed from the untrimmed text and min, so it lands after all of text: 0
        // + 5 = 5 in the trace above.
        int cursor = text.length() + min;
        buffer.i(no2.q(cursor, cursor));
    }

    /**
     * Writes the inverse of a 16-value 4×4 matrix into target and returns true, or returns false
     * without touching target when either array is shorter than 16 or the determinant is exactly
     * 0. All 16 inputs are copied into locals before any write, so source and target may be the
     * same array. Since the inverse of a transpose is the transpose of the inverse, the result
     * holds for row-major or column-major layout as long as both arrays use the same one.
     */
    public static final boolean invertMatrix4x4(float[] source, float[] target) {
        if (source.length >= 16 && target.length >= 16) {
            float m0 = source[0];
            float m1 = source[1];
            float m2 = source[2];
            float m3 = source[3];
            float m4 = source[4];
            float m5 = source[5];
            float m6 = source[6];
            float m7 = source[7];
            float m8 = source[8];
            float m9 = source[9];
            float m10 = source[10];
            float m11 = source[11];
            float m12 = source[12];
            float m13 = source[13];
            float m14 = source[14];
            float m15 = source[15];
            // b00–b05 are the six 2×2 determinants from the first eight values and b06–b11 those
            // from the last eight. det = b00·b11 − b01·b10 + b02·b09 + b03·b08 − b04·b07 + b05·b06
            // pairs each upper determinant with its complementary lower one, and each cofactor
            // below is three entries times three of these determinants.
            float b00 = m0 * m5 - m1 * m4;
            float b01 = m0 * m6 - m2 * m4;
            float b02 = m0 * m7 - m3 * m4;
            float b03 = m1 * m6 - m2 * m5;
            float b04 = m1 * m7 - m3 * m5;
            float b05 = m2 * m7 - m3 * m6;
            float b06 = m8 * m13 - m9 * m12;
            float b07 = m8 * m14 - m10 * m12;
            float b08 = m8 * m15 - m11 * m12;
            float b09 = m9 * m14 - m10 * m13;
            float b10 = m9 * m15 - m11 * m13;
            float b11 = m10 * m15 - m11 * m14;
            float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
            // Identity check: b00 and b11 are 1 and the other determinants 0, so det is 1 and
            // target[0] = m5·b11 = 1, reproducing the identity.
            if (det != 0.0F) {
                float invDet = 1.0F / det;
                target[0] = (m7 * b09 + (m5 * b11 - m6 * b10)) * invDet;
                target[1] = (m2 * b10 + -m1 * b11 - m3 * b09) * invDet;
                target[2] = (m15 * b03 + (m13 * b05 - m14 * b04)) * invDet;
                target[3] = (m10 * b04 + -m9 * b05 - m11 * b03) * invDet;
                float negM4 = -m4;
                target[4] = (m6 * b08 + negM4 * b11 - m7 * b07) * invDet;
                target[5] = (m3 * b07 + (b11 * m0 - m2 * b08)) * invDet;
                float negM12 = -m12;
                target[6] = (m14 * b02 + negM12 * b05 - m15 * b01) * invDet;
                target[7] = (m11 * b01 + (b05 * m8 - m10 * b02)) * invDet;
                target[8] = (m7 * b06 + (m4 * b10 - m5 * b08)) * invDet;
                target[9] = (b08 * m1 + -m0 * b10 - m3 * b06) * invDet;
                target[10] = (m15 * b00 + (m12 * b04 - m13 * b02)) * invDet;
                target[11] = (b02 * m9 + -m8 * b04 - m11 * b00) * invDet;
                target[12] = (m5 * b07 + negM4 * b09 - m6 * b06) * invDet;
                target[13] = (m2 * b06 + (m0 * b09 - m1 * b07)) * invDet;
                target[14] = (m13 * b01 + negM12 * b03 - m14 * b00) * invDet;
                target[15] = (m10 * b00 + (m8 * b03 - m9 * b01)) * invDet;
            }
            return !(det == 0.0F);
        }
        return false;
    }

    /**
     * Wraps layoutId in a new so2 element and returns modifier.N(element).
     */
    public static final n83 withLayoutId(n83 modifier, Object layoutId) {
        so2 element = new so2();
        element.l = layoutId;
        return modifier.N(element);
    }

    /**
     * With no extra values the initial value is returned unchanged; maxOf(3, 7, 2) gives 7.
     */
    public static int maxOf(int initial, int... values) {
        for (int value : values) {
            initial = Math.max(initial, value);
        }
        return initial;
    }

    /**
     * Chooses between BigInteger.multiply and a floating-point transform: zero operands return
     * ZERO at once, the same object on both sides takes a squaring path once it reaches 33220
     * bits, and distinct operands use the transform only when both exceed 1920 bits and at least
     * one exceeds 33220. Each transform path picks a vector of either 3 · 2^(L-2) or 2^L entries,
     * L being the bit length of the digit count, taking the shorter when it still leaves room for
     * the final carry.
     */
    public static BigInteger multiplyBig(BigInteger left, BigInteger right) {
        if (right.signum() != 0 && left.signum() != 0) {
            // Identity comparison, not equals: two equal but distinct objects take the general
            // path.
            if (right == left) {
                if (right.signum() == 0) {
                    return BigInteger.ZERO;
                }
                // Squares under 33220 bits are left to BigInteger.multiply.
                if (right.bitLength() < 33220) {
                    return right.multiply(right);
                }
                // Squaring needs only one forward transform.
                byte[] bytes = (right.signum() < 0 ? right.negate() : right).toByteArray();
                int bitCount = bytes.length << 3;
                int bitsPerDigit = chooseRadix(bitCount);
                // Ceiling division gives exactly the number of digits toComplexVector will
                // produce.
                int digitCount = (bitCount + bitsPerDigit - 1) / bitsPerDigit;
                int leadingZeros = Integer.numberOfLeadingZeros(digitCount);
                // L is the bit length of digitCount, so 2^L is the smallest power of two above
                // digitCount. Example: 5000 magnitude bytes give 40000 bits, 17 bits per digit,
                // 2353 digits, L = 12, fftLength 4096 and mixedLength 3072.
                int logLength = 32 - leadingZeros;
                int fftLength = 1 << logLength;
                int mixedLength = fftLength * 3 / 4;
                // The strict comparison keeps one spare entry for the carry toComplexVector may
                // write after the last digit; in the example 2354 < 3072, so the 3072-entry path
                // is taken.
                if (digitCount + 1 < mixedLength) {
                    br vector = toComplexVector(bytes, mixedLength, bitsPerDigit);
                    // 30 - leadingZeros is L - 2: each third of the vector has 2^(L-2) entries for
                    // the roots, the weights have 3 · 2^(L-2) entries (one per vector entry) and
                    // the twiddles 3 · 2^(L-4), one quarter of the vector. In the example these
                    // are 1024, 3072 and 768.
                    int rootsLog = 30 - leadingZeros;
                    br[] roots = getRoots(rootsLog);
                    br weights = getThirdRoots(rootsLog);
                    br twiddles = getThirdRoots(28 - leadingZeros);
                    // v takes the weights before the forward transform and u takes the same table
                    // after the inverse one; both steps must receive the same table.
                    vector.v(weights);
                    fftForwardRadix3(vector, roots, twiddles);
                    // L is applied to the single transformed vector, where the general path calls
                    // E with a second one.
                    vector.L();
                    fftRadix3Split(vector, roots, twiddles);
                    vector.u(weights);
                    // Signum 1, since a square is never negative.
                    return toBigInteger(vector, 1, bitsPerDigit);
                }
                // Fallback to a full power of two; fftLength is always greater than digitCount, so
                // the final carry still fits.
                br vector = toComplexVector(bytes, fftLength, bitsPerDigit);
                br[] roots = getRoots(logLength);
                // roots[logLength] has 2^L entries, one per vector entry, and serves as the
                // weights on this path.
                vector.v(roots[logLength]);
                fftBackwardRadix4(vector, roots);
                vector.L();
                fftRadix4Pass(vector, roots);
                vector.u(roots[logLength]);
                return toBigInteger(vector, 1, bitsPerDigit);
            }
            int leftBits = left.bitLength();
            int rightBits = right.bitLength();
            // The product's bit length can reach leftBits + rightBits; sums over 2^31 are rejected
            // before any work is done.
            if ((long) leftBits + rightBits > 2147483648L) {
                throw new ArithmeticException("BigInteger would overflow supported range");
            }
            // Operands failing this test fall through to BigInteger.multiply at the end.
            if (leftBits > 1920 && rightBits > 1920 && (leftBits > 33220 || rightBits > 33220)) {
                int leftSign = left.signum();
                int signum = right.signum() * leftSign;
                byte[] leftBytes = (left.signum() < 0 ? left.negate() : left).toByteArray();
                byte[] rightBytes = (right.signum() < 0 ? right.negate() : right).toByteArray();
                // Both operands are split with the digit size and vector length of the longer one,
                // so their transforms have matching entries.
                int bitCount = Math.max(leftBytes.length, rightBytes.length) << 3;
                int bitsPerDigit = chooseRadix(bitCount);
                int digitCount = (bitCount + bitsPerDigit - 1) / bitsPerDigit;
                int leadingZeros = Integer.numberOfLeadingZeros(digitCount);
                int logLength = 32 - leadingZeros;
                int fftLength = 1 << logLength;
                int mixedLength = fftLength * 3 / 4;
                // logLength > 3 keeps 28 - leadingZeros (L - 4) non-negative for the twiddle table
                // request.
                if (digitCount + 1 < mixedLength && logLength > 3) {
                    int rootsLog = 30 - leadingZeros;
                    br[] roots = getRoots(rootsLog);
                    br weights = getThirdRoots(rootsLog);
                    br twiddles = getThirdRoots(28 - leadingZeros);
                    br leftVector = toComplexVector(leftBytes, mixedLength, bitsPerDigit);
                    leftVector.v(weights);
                    fftForwardRadix3(leftVector, roots, twiddles);
                    br rightVector = toComplexVector(rightBytes, mixedLength, bitsPerDigit);
                    rightVector.v(weights);
                    fftForwardRadix3(rightVector, roots, twiddles);
                    // E takes the right transform into leftVector, which alone goes on to the
                    // inverse transform and the result.
                    leftVector.E(rightVector);
                    fftRadix3Split(leftVector, roots, twiddles);
                    leftVector.u(weights);
                    // signum is the product of the operand signs, taken before the magnitudes were
                    // formed.
                    return toBigInteger(leftVector, signum, bitsPerDigit);
                }
                br[] roots = getRoots(logLength);
                br leftVector = toComplexVector(leftBytes, fftLength, bitsPerDigit);
                leftVector.v(roots[logLength]);
                fftBackwardRadix4(leftVector, roots);
                br rightVector = toComplexVector(rightBytes, fftLength, bitsPerDigit);
                rightVector.v(roots[logLength]);
                fftBackwardRadix4(rightVector, roots);
                leftVector.E(rightVector);
                fftRadix4Pass(leftVector, roots);
                leftVector.u(roots[logLength]);
                return toBigInteger(leftVector, signum, bitsPerDigit);
            }
            // Pairs below the size thresholds, or with either operand at 1920 bits or less, are
            // multiplied directly.
            return left.multiply(right);
        }
        return BigInteger.ZERO;
    }

    /**
     * Merges the scope's context with the given one through combineContexts in adding mode, then
     * adds Dispatchers.Default only when the merged context has no ContinuationInterceptor and is
     * not that dispatcher itself; a supplied dispatcher or interceptor is kept.
     */
    public static final CoroutineContext withDefaultContext(CoroutineScope scope, CoroutineContext context) {
        CoroutineContext combined = combineContexts(scope.getCoroutineContext(), context, true);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return combined != dispatcher && combined.get(ContinuationInterceptor.Key) == null ? combined.plus(dispatcher) : combined;
    }

    /**
     * Rebuilds type with one projection per argument triple (a parameter, b in type, c out type).
     * When r62.l holds for b and c, or the parameter's variance is IN, the projection is
     * b35(inType) alone. Otherwise an out-projection of the out type is used, except that when
     * vm2.D fails for the in type while vm2.w and G0 hold for the out type an in-projection of the
     * in type is used. A projection whose direction equals the parameter's own variance is written
     * as INVARIANT.
     */
    public static final pn2 substituteArguments(pn2 type, ArrayList arguments) {
        type.D0().size();
        arguments.size();
        ArrayList projections = new ArrayList<>(wh0.X(arguments, 10));
        for (vu5 argument : (ArrayList<vu5>) arguments) {
            pn2 outType = argument.c;
            pn2 inType = argument.b;
            fw5 parameter = argument.a;
            rn2.a.b(inType, outType);
            b35 projection;
            resolved: {
                if (!r62.l(inType, outType)) {
                    o36 variance = parameter.a0();
                    o36 inVariance = o36.IN_VARIANCE;
                    if (variance != inVariance) {
                        // Reached only when the parameter is not IN; vm2.D on the in type selects
                        // an out-projection of the out type.
                        if (vm2.D(inType) && parameter.a0() != inVariance) {
                            o36 outVariance;
                            projection = new b35(outType, outVariance = (outVariance = o36.OUT_VARIANCE) == parameter.a0() ? o36.INVARIANT : outVariance);
                            break resolved;
                        }
                        o36 outVariance;
                        // IN parameters left earlier, so the in-projection here is labelled IN
                        // rather than INVARIANT, provided a0() keeps returning the same value.
                        projection = vm2.w(outType) && outType.G0() ? new b35(inType, inVariance = inVariance == parameter.a0() ? o36.INVARIANT : inVariance)
                                : new b35(outType, outVariance = (outVariance = o36.OUT_VARIANCE) == parameter.a0() ? o36.INVARIANT : outVariance);
                        break resolved;
                    }
                }
                projection = new b35(inType);
            }
            projections.add(projection);
        }
        // lo2.y rebuilds type with the new projections in argument order.
        return lo2.y(type, projections, null, 6);
    }

    /**
     * defaults is a bit mask of arguments to replace: bit 4 turns items into null and bit 8 turns
     * flag into false, whatever the caller passed. With defaults 12 both are replaced; name and
     * value are used as given. The finished d02 goes to sink.c.
     */
    public static void emitEntry(a02 sink, String name, int value, ArrayList items, boolean flag, int defaults) {
        ArrayList resolvedItems = (defaults & 4) != 0 ? null : items;
        boolean resolvedFlag = (defaults & 8) != 0 ? false : flag;
        d02 entry = new d02();
        entry.l = name;
        entry.m = resolvedItems;
        entry.n = value;
        entry.o = resolvedFlag;
        sink.c(entry);
    }

    /**
     * Maps a JVM class name or primitive keyword to the simple name of the matching Kotlin type,
     * returning null for anything else. Each case label is the String.hashCode of the literal it
     * checks, and equals guards against hash collisions. The primitive-wrapper companion objects
     * map to Companion, java.lang.Object to Any, and both int and java.lang.Integer to Int.
     * toKotlinFqName keeps the same keys with qualified results, so additions belong in both.
     */
    public static String toKotlinSimpleName(String str) {
        switch (str.hashCode()) {
            case -2061550653:
                if (str.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return "Companion";
                }
                break;
            case -2056817302:
                if (str.equals("java.lang.Integer")) {
                    return "Int";
                }
                break;
            case -2034166429:
                if (str.equals("java.lang.Cloneable")) {
                    return "Cloneable";
                }
                break;
            case -1979556166:
                if (str.equals("java.lang.annotation.Annotation")) {
                    return "Annotation";
                }
                break;
            case -1571515090:
                if (str.equals("java.lang.Comparable")) {
                    return "Comparable";
                }
                break;
            case -1383349348:
                if (str.equals("java.util.Map")) {
                    return "Map";
                }
                break;
            case -1383343454:
                if (str.equals("java.util.Set")) {
                    return "Set";
                }
                break;
            case -1325958191:
                if (str.equals("double")) {
                    return "Double";
                }
                break;
            case -1182275604:
                if (str.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return "Companion";
                }
                break;
            case -1062240117:
                if (str.equals("java.lang.CharSequence")) {
                    return "CharSequence";
                }
                break;
            case -688322466:
                if (str.equals("java.util.Collection")) {
                    return "Collection";
                }
                break;
            case -527879800:
                if (str.equals("java.lang.Float")) {
                    return "Float";
                }
                break;
            case -515992664:
                if (str.equals("java.lang.Short")) {
                    return "Short";
                }
                break;
            case -246476834:
                if (str.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return "Companion";
                }
                break;
            case -207262728:
                if (str.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return "Companion";
                }
                break;
            case -165139126:
                if (str.equals("java.util.Map$Entry")) {
                    return "Entry";
                }
                break;
            case 104431:
                if (str.equals("int")) {
                    return "Int";
                }
                break;
            case 3039496:
                if (str.equals("byte")) {
                    return "Byte";
                }
                break;
            case 3052374:
                if (str.equals("char")) {
                    return "Char";
                }
                break;
            case 3327612:
                if (str.equals("long")) {
                    return "Long";
                }
                break;
            case 64711720:
                if (str.equals("boolean")) {
                    return "Boolean";
                }
                break;
            case 65821278:
                if (str.equals("java.util.List")) {
                    return "List";
                }
                break;
            case 77230534:
                if (str.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return "Companion";
                }
                break;
            case 97526364:
                if (str.equals("float")) {
                    return "Float";
                }
                break;
            case 109413500:
                if (str.equals("short")) {
                    return "Short";
                }
                break;
            case 155276373:
                if (str.equals("java.lang.Character")) {
                    return "Char";
                }
                break;
            case 226173651:
                if (str.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return "Companion";
                }
                break;
            case 344809556:
                if (str.equals("java.lang.Boolean")) {
                    return "Boolean";
                }
                break;
            case 398507100:
                if (str.equals("java.lang.Byte")) {
                    return "Byte";
                }
                break;
            case 398585941:
                if (str.equals("java.lang.Enum")) {
                    return "Enum";
                }
                break;
            case 398795216:
                if (str.equals("java.lang.Long")) {
                    return "Long";
                }
                break;
            case 482629606:
                if (str.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return "Companion";
                }
                break;
            case 499831342:
                if (str.equals("java.util.Iterator")) {
                    return "Iterator";
                }
                break;
            case 577341676:
                if (str.equals("java.util.ListIterator")) {
                    return "ListIterator";
                }
                break;
            case 599019395:
                if (str.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return "Companion";
                }
                break;
            case 761287205:
                if (str.equals("java.lang.Double")) {
                    return "Double";
                }
                break;
            case 1052881309:
                if (str.equals("java.lang.Number")) {
                    return "Number";
                }
                break;
            case 1063877011:
                if (str.equals("java.lang.Object")) {
                    return "Any";
                }
                break;
            case 1195259493:
                if (str.equals("java.lang.String")) {
                    return "String";
                }
                break;
            case 1275614662:
                if (str.equals("java.lang.Iterable")) {
                    return "Iterable";
                }
                break;
            case 1383693018:
                if (str.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return "Companion";
                }
                break;
            case 1630335596:
                if (str.equals("java.lang.Throwable")) {
                    return "Throwable";
                }
                break;
            case 1877171123:
                if (str.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return "Companion";
                }
                break;
            case 80123371:
                if (str.equals("kotlin.jvm.functions.Function0")) {
                    return "Function0";
                }
                break;
            case 80123372:
                if (str.equals("kotlin.jvm.functions.Function1")) {
                    return "Function1";
                }
                break;
            case 80123373:
                if (str.equals("kotlin.jvm.functions.Function2")) {
                    return "Function2";
                }
                break;
            case 80123374:
                if (str.equals("kotlin.jvm.functions.Function3")) {
                    return "Function3";
                }
                break;
            case 80123375:
                if (str.equals("kotlin.jvm.functions.Function4")) {
                    return "Function4";
                }
                break;
            case 80123376:
                if (str.equals("kotlin.jvm.functions.Function5")) {
                    return "Function5";
                }
                break;
            case 80123377:
                if (str.equals("kotlin.jvm.functions.Function6")) {
                    return "Function6";
                }
                break;
            case 80123378:
                if (str.equals("kotlin.jvm.functions.Function7")) {
                    return "Function7";
                }
                break;
            case 80123379:
                if (str.equals("kotlin.jvm.functions.Function8")) {
                    return "Function8";
                }
                break;
            case 80123380:
                if (str.equals("kotlin.jvm.functions.Function9")) {
                    return "Function9";
                }
                break;
        }
        // Only the FunctionN names with two-digit N are matched here; a string that arrives from a
        // failed case above, or with an unlisted hash, returns null.
        switch (str.hashCode()) {
            case -1811142716:
                if (str.equals("kotlin.jvm.functions.Function10")) {
                    return "Function10";
                }
                return null;
            case -1811142715:
                if (str.equals("kotlin.jvm.functions.Function11")) {
                    return "Function11";
                }
                return null;
            case -1811142714:
                if (str.equals("kotlin.jvm.functions.Function12")) {
                    return "Function12";
                }
                return null;
            case -1811142713:
                if (str.equals("kotlin.jvm.functions.Function13")) {
                    return "Function13";
                }
                return null;
            case -1811142712:
                if (str.equals("kotlin.jvm.functions.Function14")) {
                    return "Function14";
                }
                return null;
            case -1811142711:
                if (str.equals("kotlin.jvm.functions.Function15")) {
                    return "Function15";
                }
                return null;
            case -1811142710:
                if (str.equals("kotlin.jvm.functions.Function16")) {
                    return "Function16";
                }
                return null;
            case -1811142709:
                if (str.equals("kotlin.jvm.functions.Function17")) {
                    return "Function17";
                }
                return null;
            case -1811142708:
                if (str.equals("kotlin.jvm.functions.Function18")) {
                    return "Function18";
                }
                return null;
            case -1811142707:
                if (str.equals("kotlin.jvm.functions.Function19")) {
                    return "Function19";
                }
                return null;
            case -1811142685:
                if (str.equals("kotlin.jvm.functions.Function20")) {
                    return "Function20";
                }
                return null;
            case -1811142684:
                if (str.equals("kotlin.jvm.functions.Function21")) {
                    return "Function21";
                }
                return null;
            case -1811142683:
                if (str.equals("kotlin.jvm.functions.Function22")) {
                    return "Function22";
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Maps a state value to an enter/exit phase through the visibility predicate. A visible state
     * is always Visible. While the transition is seeking, an invisible state is PostExit if the
     * current state is visible and PreEnter otherwise. Otherwise a remembered flag, set once the
     * current or pending state has been visible and only ever set to true here, makes an invisible
     * state PostExit, unless the pending state is visible, which gives PreEnter; before the flag
     * is set the result is PreEnter.
     */
    public static final yc1 getTransitionState(qt5 transition, kq1 visibility, Object state, yr1 composer) {
        composer.V(-422486566, transition);
        boolean seeking = transition.g();
        bi0 current = transition.a;
        yc1 phase;
        if (seeking) {
            composer.X(-212166497);
            composer.p(false);
            phase = ((Boolean) visibility.n(state)).booleanValue() ? yc1.Visible
                    : ((Boolean) visibility.n(current.J0())).booleanValue() ? yc1.PostExit : yc1.PreEnter;
        } else {
            composer.X(-211886815);
            Object remembered = composer.L();
            // The flag is created only when the slot still holds ql0.a and is read back on later
            // runs.
            if (remembered == ql0.a) {
                remembered = bq2.D(Boolean.FALSE);
                composer.g0(remembered);
            }
            cc3 wasVisible = (cc3) remembered;
            Object pending = transition.d.getValue();
            if ((Boolean) visibility.n(current.J0()) || pending != null && (Boolean) visibility.n(pending)) {
                wasVisible.setValue(Boolean.TRUE);
            }
            phase = ((Boolean) visibility.n(state)).booleanValue() ? yc1.Visible
                    : pending != null && ((Boolean) visibility.n(pending)).booleanValue() ? yc1.PreEnter
                    : ((Boolean) wasVisible.getValue()).booleanValue() ? yc1.PostExit : yc1.PreEnter;
            // Each X(...) group is closed by a p(false) before its branch ends, and the V group by
            // the p(false) after the branch; edits must keep these pairs balanced.
            composer.p(false);
        }
        composer.p(false);
        return phase;
    }

    // Splits the magnitude into balanced digits of bitsPerDigit bits each.
    public static br toComplexVector(byte[] bytes, int length, int bitsPerDigit) {
        br vector = new br(length);
        // Inputs shorter than four bytes are left-padded with zeros so the four-byte window read
        // below always fits; padding at the front leaves the value unchanged.
        if (bytes.length < 4) {
            byte[] padded = new byte[4];
            System.arraycopy(bytes, 0, padded, 4 - bytes.length, bytes.length);
            bytes = padded;
        }
        // base is 2^bitsPerDigit; mask keeps one digit and halfBase is the threshold used for
        // balancing below.
        int base = 1 << bitsPerDigit;
        int halfBase = base / 2;
        int mask = base - 1;
        int shift = 32 - bitsPerDigit;
        // Starts at the least significant digit, the last bitsPerDigit bits of the array, and
        // walks toward the front.
        int bitPosition = (bytes.length << 3) - bitsPerDigit;
        int carry = 0;
        int index = 0;
        // Runs while bitPosition > -bitsPerDigit so a partial top digit is still read. For 5000
        // bytes and 17-bit digits the positions 39983, 39966, ... give 2353 digits, the count
        // multiplyBig computed.
        for (; bitPosition > -bitsPerDigit; bitPosition -= bitsPerDigit) {
            int wordIndex = Math.min(Math.max(0, bitPosition >> 3), bytes.length - 4);
            // Assembles the big-endian 32-bit word at wordIndex and shifts the digit down by shift
            // - bitPosition + 8·wordIndex. When bitPosition is negative the shift grows, so only
            // the bits present at the front are kept: at bitPosition -5 with 16-bit digits the
            // shift is 21 and 11 bits remain.
            int digit = (((bytes[wordIndex] & 0xff) << 24 | (bytes[wordIndex + 1] & 0xff) << 16 | (bytes[wordIndex + 2] & 0xff) << 8
                    | bytes[wordIndex + 3] & 0xff) >>> shift - bitPosition + (wordIndex << 3) & mask) + carry;
            // Balanced digits: carry becomes 1 when digit exceeds halfBase (the sign bit of
            // halfBase - digit), and base is then subtracted. With 16-bit digits 40000 is stored
            // as -25536 and adds 1 to the next digit, while 32768 stays as is, so stored values
            // lie in [-32767, 32768].
            carry = halfBase - digit >>> 31;
            vector.I(index, digit - (-carry & base));
            index++;
        }
        // A final carry takes one more entry, which is why multiplyBig requires a length greater
        // than the digit count.
        if (carry > 0) {
            vector.I(index, carry);
        }
        return vector;
    }

    /**
     * Formats value as unsigned hexadecimal with leading zero characters removed, using o9.a as
     * the nibble table; zero returns "0" before the table is used. 0x1A leaves start at 6 and
     * returns two characters, and a negative value has a top nibble of at least 8, so nothing is
     * stripped as long as only nibble 0 maps to '0'.
     */
    public static final String toHexString(int value) {
        if (value == 0) {
            return "0";
        }
        char[] hexDigits = o9.a;
        char digit1 = hexDigits[value >> 28 & 0xf];
        char digit2 = hexDigits[value >> 24 & 0xf];
        char digit3 = hexDigits[value >> 20 & 0xf];
        char digit4 = hexDigits[value >> 16 & 0xf];
        char digit5 = hexDigits[value >> 12 & 0xf];
        char digit6 = hexDigits[value >> 8 & 0xf];
        char digit7 = hexDigits[value >> 4 & 0xf];
        char digit8 = hexDigits[value & 0xf];
        char[] chars = new char[8];
        int start = 0;
        chars[0] = digit1;
        chars[1] = digit2;
        chars[2] = digit3;
        chars[3] = digit4;
        chars[4] = digit5;
        chars[5] = digit6;
        chars[6] = digit7;
        chars[7] = digit8;
        for (; start < 8 && chars[start] == '0'; start++) {}
        if (start >= 0) {
            if (start <= 8) {
                return new String(chars, start, 8 - start);
            }
            c.t(ys2.i(start, "startIndex: ", " > endIndex: 8"));
            return null;
        }
        c.h(ys2.i(start, "startIndex: ", ", endIndex: 8, size: 8"));
        return null;
    }

    /**
     * Texts up to 5000 characters are returned unchanged. Longer ones go through p65.A0 with 5000,
     * or with 4999 when characters 4999 and 5000 form a surrogate pair, so the limit never falls
     * between the two halves of one code point.
     */
    public static final CharSequence truncateLongText(CharSequence text) {
        if (text.length() <= 5000) {
            return text;
        }
        if (Character.isHighSurrogate(text.charAt(4999)) && Character.isLowSurrogate(text.charAt(5000))) {
            return p65.A0(text, 4999);
        }
        return p65.A0(text, 5000);
    }

    /**
     * Looks for a zy5 among the callers of the continuation, only when the continuation is a
     * CoroutineStackFrame and the context holds an element for f50.o. The walk moves to the caller
     * before testing, so the starting frame is never returned, and it ends with null at an x51
     * frame or when no caller remains. A found zy5 gets r0(context, oldValue) before being
     * returned.
     */
    public static final zy5 findParentCoroutine(Continuation continuation, CoroutineContext context, Object oldValue) {
        boolean isFrame = continuation instanceof CoroutineStackFrame;
        zy5 coroutine = null;
        if (isFrame && context.get(f50.o) != null) {
            CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
            while (!(frame instanceof x51)) {
                frame = frame.getCallerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof zy5) {
                    coroutine = (zy5) frame;
                    break;
                }
            }
            if (coroutine != null) {
                coroutine.r0(context, oldValue);
            }
            return coroutine;
        }
        return coroutine;
    }

    /**
     * Composes content inside an enter/exit animation driven by a parent transition. It derives
     * initial and target phases with getTransitionState, keeps a child transition over those
     * phases, resolves the active enter and exit effects (with extra handling while the child has
     * a pending phase and an overlay is present), creates alpha, scale, slide and veil animations
     * only for effects that need them, and emits a layout node whose modifier chain carries them.
     * Nothing is composed when no state is or will be visible, and content is dropped once the
     * child settles at PostExit and shouldDispose agrees.
     */
    public static final void animateContent(qt5 transition, kq1 visible, n83 modifier, kd1 enter, fg1 exit, oq1 shouldDisposeBlock,
            fm2 overlay, boolean alwaysCompose, hk0 content, yr1 composer, int changed) {
        kd1 initialEnter = enter;
        composer.Y(978633943);
        // Each argument ORs one of two flag values into its own bit group depending on the
        // composer's comparison; one group is set by a constant without a check. The masks below
        // read these groups, so the order of terms must match the parameter order.
        int dirty = changed | (composer.f(transition) ? 4 : 2) | (composer.h(visible) ? 32 : 16) | (composer.f(modifier) ? 256 : 128)
                | (composer.f(enter) ? 2048 : 1024) | (composer.f(exit) ? 16384 : 8192) | (composer.h(shouldDisposeBlock) ? 131072 : 65536)
                | 0x180000 | (composer.h(overlay) ? 8388608 : 4194304) | (composer.g(alwaysCompose) ? 67108864 : 33554432);
        // When O returns false the body is skipped and R is called; the restart block at the end
        // is registered in both cases.
        if (composer.O(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            tr3 pendingState = transition.d;
            tr3 targetState = transition.c;
            bi0 currentState = transition.a;
            Object pendingValue = pendingState.getValue();
            // Skips all work when alwaysCompose is false and no state is visible: not the target,
            // not the current, not a pending value, and the transition is neither seeking (g) nor
            // reporting d().
            if (!alwaysCompose && !(Boolean) visible.n(targetState.getValue()) && !(Boolean) visible.n(currentState.J0())
                    && (pendingValue == null || !(Boolean) visible.n(pendingValue)) && !transition.g() && !transition.d()) {
                composer.X(249450155);
                composer.p(false);
            } else {
                composer.X(246688241);
                int transitionFlags = dirty & 0xe | 0x30;
                int transitionBits = transitionFlags & 0xe;
                // transitionChanged is true when the transition's flag group marks it changed,
                // either directly or after a fresh composer.f check; a true value forces the
                // remembered initial value to be replaced.
                int transitionChanged = (transitionBits ^ 6) > 4 && composer.f(transition) || (transitionFlags & 6) == 4 ? 1 : 0;
                Object rememberedInitial = composer.L();
                kz5 empty = ql0.a;
                if (transitionChanged != 0 || rememberedInitial == empty) {
                    rememberedInitial = currentState.J0();
                    composer.g0(rememberedInitial);
                }
                // While seeking, the live current state is used instead of the remembered one.
                Object initialValue = transition.g() ? currentState.J0() : rememberedInitial;
                composer.X(-1260162954);
                yc1 initialPhase = getTransitionState(transition, visible, initialValue, composer);
                composer.p(false);
                Object targetValue = targetState.getValue();
                composer.X(-1260162954);
                yc1 targetPhase = getTransitionState(transition, visible, targetValue, composer);
                composer.p(false);
                int childFlags = transitionBits | 0xc00;
                int childBits = childFlags & 0xe ^ 6;
                int childTransitionChanged;
                if ((childBits <= 4 || !composer.f(transition)) && (childFlags & 6) != 4) {
                    childTransitionChanged = 0;
                } else {
                    childTransitionChanged = 1;
                }
                Object rememberedChild = composer.L();
                if (childTransitionChanged != 0 || rememberedChild == empty) {
                    // The child transition runs over phases rather than the parent's states and
                    // starts at initialPhase; it is rebuilt only when the parent transition is
                    // flagged as changed.
                    rememberedChild = new rt5(new dc3(initialPhase), transition);
                    composer.g0(rememberedChild);
                }
                rt5 childTransition = (rt5) rememberedChild;
                boolean childChanged = (childBits > 4 && composer.f(transition) || (childFlags & 6) == 4) | composer.f(childTransition);
                Object rememberedDisposer = composer.L();
                if (childChanged || rememberedDisposer == empty) {
                    cf5 disposer = new cf5((byte) 8);
                    rememberedDisposer = disposer;
                    disposer.n = transition;
                    disposer.m = childTransition;
                    composer.g0(rememberedDisposer);
                }
                // The cf5 block holding parent and child is registered through ue6.m keyed on the
                // child transition, and recreated when either of them changes.
                ue6.m(childTransition, (kq1) rememberedDisposer, composer);
                // A seeking parent passes both phases to the child's k; otherwise the child only
                // gets a new target through q and its k state is set to false.
                if (transition.g()) {
                    childTransition.k(initialPhase, targetPhase);
                } else {
                    childTransition.q(targetPhase);
                    childTransition.k.setValue(Boolean.FALSE);
                }
                if (!transition.g()) {
                    composer.X(782386797);
                    // Mirrors the parent's pending value into the child's d as a phase, or null
                    // when the parent has none.
                    Object seekValue = transition.d.getValue();
                    yc1 seekPhase;
                    if (seekValue == null) {
                        composer.X(782437481);
                        composer.p(false);
                        seekPhase = null;
                    } else {
                        composer.X(782437482);
                        composer.X(-1260162954);
                        seekPhase = getTransitionState(transition, visible, seekValue, composer);
                        composer.p(false);
                        composer.p(false);
                    }
                    bi0 childCurrent = childTransition.a;
                    tr3 childTarget = childTransition.c;
                    tr3 childSeek = childTransition.d;
                    Object previousSeek = childSeek.getValue();
                    // A segment restart happens when the child had a pending phase, now has none,
                    // and its target already equals its current phase: the segment becomes (old
                    // pending, target), the child's current value goes back to the old pending
                    // phase, o(true) is called if g.g() still holds Long.MIN_VALUE, and every
                    // animation in i gets s.h(-2.0F).
                    int restartSegment = previousSeek != null && seekPhase == null && r62.l(childTarget.getValue(), childCurrent.J0()) ? 1 : 0;
                    childSeek.setValue(seekPhase);
                    if (restartSegment != 0) {
                        ot5 segment = new ot5(previousSeek, childTarget.getValue());
                        childTransition.e.setValue(segment);
                        childCurrent.S0(previousSeek);
                        if (childTransition.g.g() == Long.MIN_VALUE) {
                            childTransition.o(true);
                        }
                        g15 animations = childTransition.i;
                        z0 animationList = d11.x(animations).c;
                        int animationCount = animationList.a();
                        for (int index = 0; index < animationCount; index++) {
                            ((pt5) animationList.get(index)).s.h(-2.0F);
                        }
                    }
                    composer.p(false);
                } else {
                    composer.X(782538635);
                    composer.p(false);
                }
                mo0 defaultSpec = ed1.a;
                boolean sharedChanged = composer.f(childTransition);
                Object rememberedShared = composer.L();
                // The shared jd1 state is rebuilt whenever the child transition object changes;
                // its fw4 starts at Idle with the numeric fields at 1.0 or 0 and the four point
                // fields at dp2.b(0.5F, 0.5F).
                if (sharedChanged || rememberedShared == empty) {
                    jd1 newShared = new jd1();
                    rememberedShared = newShared;
                    fw4 motion = new fw4();
                    motion.a = bq2.D(jc3.Idle);
                    bw animationValues = new bw();
                    Boolean no = Boolean.FALSE;
                    animationValues.a = bq2.D(no);
                    animationValues.b = new pr3(1.0F);
                    animationValues.c = bq2.D(no);
                    animationValues.d = new pr3(1.0F);
                    animationValues.e = bq2.D(no);
                    animationValues.f = bq2.D(dt5.a(dp2.b(0.5F, 0.5F)));
                    animationValues.g = bq2.D(no);
                    animationValues.h = bq2.D(ci0.a(0L));
                    motion.c_2 = animationValues;
                    motion.d = z83.a();
                    motion.e = 0L;
                    motion.f = 1.0F;
                    motion.g = 1.0F;
                    motion.h = dp2.b(0.5F, 0.5F);
                    motion.i = 0L;
                    motion.j = 1.0F;
                    motion.k = 1.0F;
                    motion.l = 0L;
                    motion.m = 0L;
                    motion.n = dp2.b(0.5F, 0.5F);
                    motion.o = 1.0F;
                    motion.p = 1.0F;
                    motion.q = 0L;
                    motion.r = dp2.b(0.5F, 0.5F);
                    ut2 mode = ut2.NONE;
                    motion.s = nr2.u(mode, new hd3((byte) 27));
                    motion.t = nr2.u(mode, new hd3((byte) 28));
                    motion.u = nr2.u(mode, new hd3((byte) 29));
                    motion.v = nr2.u(mode, new cw4((byte) 0));
                    motion.w = nr2.u(mode, new cw4((byte) 1));
                    newShared.a = motion;
                    composer.g0(rememberedShared);
                }
                jd1 shared = (jd1) rememberedShared;
                tr3 childSeekState = childTransition.d;
                tr3 childTargetState = childTransition.c;
                bi0 childCurrentState = childTransition.a;
                yc1 seekingPhase = (yc1) childSeekState.getValue();
                yc1 currentPhase = (yc1) childCurrentState.J0();
                yc1 targetPhaseNow = (yc1) childTargetState.getValue();
                boolean seeking = childTransition.g();
                fw4 motionState = shared.a;
                motionState.b = overlay;
                tr3 status = motionState.a;
                bw values = motionState.c_2;
                boolean active;
                // active means the child has a pending phase and an overlay was supplied; settled
                // (below) means the child's current and target phases are equal.
                if (seekingPhase != null && overlay != null) {
                    active = true;
                } else {
                    active = false;
                }
                int settled;
                if (currentPhase == targetPhaseNow) {
                    settled = 1;
                } else {
                    settled = 0;
                }
                jc3 currentStatus = motionState.a();
                // On becoming active from Idle or Handoff the values are reset with g(), y and z
                // are cleared, and the status moves to Mutating when settled or
                // MutatingPendingCatchUp otherwise.
                if (active) {
                    if (currentStatus == jc3.Idle || currentStatus == jc3.Handoff) {
                        values.g();
                        status.setValue(settled != 0 ? jc3.Mutating : jc3.MutatingPendingCatchUp);
                        motionState.y = null;
                        motionState.z = null;
                    }
                } else if (currentStatus == jc3.MutatingPendingCatchUp || currentStatus == jc3.MutatingCatchingUp || currentStatus == jc3.Mutating) {
                    status.setValue(jc3.Handoff);
                    z46 tracker = motionState.x;
                    float velocity;
                    if (tracker != null) {
                        float speed = w46.c(tracker.a(iq2.j(Float.MAX_VALUE, Float.MAX_VALUE)));
                        Float boxedSpeed = speed;
                        if (Float.isNaN(speed)) {
                            boxedSpeed = null;
                        }
                        if (boxedSpeed != null) {
                            velocity = boxedSpeed;
                        } else {
                            velocity = 0.0F;
                        }
                    } else {
                        velocity = 0.0F;
                    }
                    motionState.y = new nf(velocity);
                    float velocityX = w46.c(0L);
                    Float boxedX = velocityX;
                    if (Float.isNaN(velocityX)) {
                        boxedX = null;
                    }
                    float resolvedX = boxedX != null ? boxedX.floatValue() : 0.0F;
                    float velocityY = w46.d(0L);
                    Float boxedY = velocityY;
                    if (Float.isNaN(velocityY)) {
                        boxedY = null;
                    }
                    float resolvedY = boxedY != null ? boxedY.floatValue() : 0.0F;
                    motionState.z = new of(resolvedX, resolvedY);
                }
                yc1 lastTarget = shared.c;
                // Resets to Idle when a previous target exists and either the child settled while
                // inactive, or the target changed while this pass and the previous one were both
                // inactive. The reset restores the numeric fields, clears both velocity histories
                // through fn.h0 with zeroed counts, and drops y, z and the overlay b.
                if (lastTarget != null && (settled != 0 && !active || lastTarget != targetPhaseNow && !active && !shared.b)) {
                    status.setValue(jc3.Idle);
                    values.g();
                    motionState.e = 0L;
                    motionState.f = 1.0F;
                    motionState.g = 1.0F;
                    z46 resetTracker = motionState.x;
                    if (resetTracker != null) {
                        xp1 history = resetTracker.a;
                        y46 xHistory = (y46) history.b;
                        fn.h0(null, xHistory.d);
                        xHistory.e = 0;
                        y46 yHistory = (y46) history.c;
                        fn.h0(null, yHistory.d);
                        yHistory.e = 0;
                        history.a = 0L;
                    }
                    motionState.h = dp2.b(0.5F, 0.5F);
                    motionState.i = 0L;
                    motionState.y = null;
                    motionState.z = null;
                    motionState.b = null;
                }
                // Recorded for the next pass: the target compared above, the active flag later
                // read as shared.b, and d, true only while active and unsettled, which decides
                // whether the effect further down is launched.
                shared.c = targetPhaseNow;
                shared.b = active;
                shared.d = active && settled == 0;
                // The first pass seeds the stored enter with the caller's enter.
                kd1 activeEnter = shared.e;
                if (activeEnter == null) {
                    shared.e = enter;
                    activeEnter = initialEnter;
                }
                // Settled at Visible: the stored enter becomes the caller's enter while seeking
                // and kd1.b otherwise. Any target other than PostExit combines the stored enter
                // with kd1.b and the caller's enter through a; a PostExit target leaves it
                // unchanged.
                if (currentPhase == targetPhaseNow && currentPhase == yc1.Visible) {
                    shared.e = seeking ? initialEnter : kd1.b;
                } else if (targetPhaseNow != yc1.PostExit) {
                    vn0 enterEasing = j11.a;
                    kd1 noEnter = kd1.b;
                    if (activeEnter == null) {
                        r62.N("activeEnter");
                        throw null;
                    }
                    shared.e = activeEnter.a(noEnter.a(enter));
                }
                fg1 activeExit = shared.f;
                fg1 initialExit = exit;
                if (activeExit == null) {
                    shared.f = exit;
                    activeExit = initialExit;
                }
                // Same scheme for exit, but the combining step applies to any target other than
                // Visible; unless motionState.c() is true, the stored exit is first rebuilt from
                // its own parts below before combining.
                if (currentPhase == targetPhaseNow && currentPhase == yc1.Visible) {
                    if (seeking) {
                        activeExit = initialExit;
                    } else {
                        activeExit = fg1.b;
                    }
                    shared.f = activeExit;
                } else if (targetPhaseNow != yc1.Visible) {
                    boolean handledByOverlay = motionState.c();
                    fg1 currentExit = shared.f;
                    if (handledByOverlay) {
                        if (currentExit == null) {
                            r62.N("activeExit");
                            throw null;
                        }
                    } else {
                        if (currentExit == null) {
                            r62.N("activeExit");
                            throw null;
                        }
                        // Restart each exit effect from its full value.
                        zc1 exitData = currentExit.a;
                        vg1 fade = exitData.a;
                        vg1 newFade;
                        if (fade != null) {
                            oi1 fadeSpec = fade.b;
                            newFade = new vg1(1.0F, fadeSpec);
                        } else {
                            newFade = null;
                        }
                        lm4 scale = exitData.c;
                        lm4 newScale;
                        if (scale != null) {
                            long origin = scale.b;
                            oi1 scaleSpec = scale.c;
                            newScale = new lm4(1.0F, origin, scaleSpec);
                        } else {
                            newScale = null;
                        }
                        bz4 slide = exitData.b;
                        bz4 newSlide;
                        if (slide != null) {
                            mo0 slideDefault = ed1.a;
                            oi1 slideSpec = slide.a;
                            newSlide = new bz4();
                            newSlide.a = slideSpec;
                        } else {
                            newSlide = null;
                        }
                        t46 shrink = exitData.d;
                        t46 newShrink;
                        if (shrink != null) {
                            long size = shrink.a;
                            oi1 shrinkSpec = shrink.c;
                            boolean clip = shrink.d;
                            newShrink = new t46();
                            // Both size fields take the original shrink's a value.
                            newShrink.a = size;
                            newShrink.b = size;
                            newShrink.c = shrinkSpec;
                            newShrink.d = clip;
                        } else {
                            newShrink = null;
                        }
                        boolean hold = exitData.e;
                        Map effects = exitData.f;
                        zc1 adjusted = new zc1(newFade, newSlide, newScale, newShrink, hold, effects);
                        currentExit = new fg1(adjusted);
                    }
                    vn0 exitEasing = j11.a;
                    activeExit = currentExit.a(fg1.b).a(exit);
                    shared.f = activeExit;
                }
                kd1 resolvedEnter = shared.e;
                if (resolvedEnter == null) {
                    r62.N("activeEnter");
                    throw null;
                }
                if (activeExit == null) {
                    r62.N("activeExit");
                    throw null;
                }
                // The ContinuationRunner effect, keyed on shared, is launched only while d is
                // true, that is while active and unsettled.
                if (shared.d) {
                    composer.X(-379016915);
                    boolean stateChanged = composer.h(shared);
                    Object effect = composer.L();
                    if (stateChanged || effect == empty) {
                        effect = new ContinuationRunner(shared, null, (byte) 5);
                        composer.g0(effect);
                    }
                    ue6.q((oq1) effect, composer, shared);
                    composer.p(false);
                } else {
                    composer.X(-378914088);
                    composer.p(false);
                }
                // The dispose check is rebuilt when the child transition changes or when the flag
                // check at the top set 131072 for shouldDisposeBlock.
                boolean disposeChanged = composer.f(childTransition) | (dirty & 0x70000) == 131072;
                Object rememberedDispose = composer.L();
                if (disposeChanged || rememberedDispose == empty) {
                    w2 disposeCheck = new w2((byte) 4);
                    disposeCheck.m = childTransition;
                    disposeCheck.n = shouldDisposeBlock;
                    rememberedDispose = e15.a(disposeCheck);
                    composer.g0(rememberedDispose);
                }
                l35 shouldDispose = (l35) rememberedDispose;
                Object currentValue = childCurrentState.J0();
                yc1 postExit = yc1.PostExit;
                // Once the child's current and target are both PostExit and shouldDispose reads
                // true, only an empty group is emitted and content is not composed.
                if (currentValue == postExit && childTargetState.getValue() == postExit && (Boolean) shouldDispose.getValue()) {
                    composer.X(249444203);
                    composer.p(false);
                } else {
                    composer.X(248120906);
                    boolean placementChanged = composer.f(childTransition);
                    Object rememberedPlacement = composer.L();
                    if (placementChanged || rememberedPlacement == empty) {
                        ef placement = new ef();
                        rememberedPlacement = placement;
                        placement.a = bq2.D(r42.a(0L));
                        composer.g0(rememberedPlacement);
                    }
                    ef placementState = (ef) rememberedPlacement;
                    Object rememberedOffset = composer.L();
                    if (rememberedOffset == empty) {
                        rememberedOffset = new i11((byte) 2);
                        composer.g0(rememberedOffset);
                    }
                    zp1 offsetProvider = (zp1) rememberedOffset;
                    zc1 exitData = activeExit.a;
                    t46 exitShrink = exitData.d;
                    zc1 enterData = resolvedEnter.a;
                    t46 enterShrink = enterData.d;
                    int needsClip;
                    // Clipping is needed when either effect has a shrink part or ay5.b finds
                    // motionState.e different from 0.
                    if (enterShrink == null && exitShrink == null && ay5.b(motionState.e, 0L)) {
                        needsClip = 0;
                    } else {
                        needsClip = 1;
                    }
                    mt5 slideAnimation;
                    // The slide animation is created only when either effect slides or j42.b finds
                    // motionState.i different from 0; otherwise slideAnimation stays null.
                    if (enterData.b == null && exitData.b == null && j42.b(motionState.i, 0L)) {
                        composer.X(-194144838);
                        composer.p(false);
                        slideAnimation = null;
                    } else {
                        composer.X(-194250641);
                        tu5 slideConverter = f46.g;
                        // The label string is written to its own slot on the first run and read
                        // back on later runs.
                        Object slideLabel = composer.L();
                        if (slideLabel == empty) {
                            slideLabel = "Built-in slide";
                            composer.g0("Built-in slide");
                        }
                        slideAnimation = d11.t(childTransition, slideConverter, (String) slideLabel, composer, 384, 0);
                        composer.p(false);
                    }
                    composer.X(-193942223);
                    composer.p(false);
                    composer.X(-193698191);
                    composer.p(false);
                    // Alignment comes from the enter shrink's a, then its b; without an enter
                    // shrink, from the exit shrink's a, then its b, and finally ji0.e.
                    hi0 alignment;
                    if (enterShrink != null) {
                        alignment = ci0.f(enterShrink.a);
                        if (alignment == null) {
                            alignment = ci0.f(enterShrink.b);
                        }
                    } else {
                        if (exitShrink != null) {
                            alignment = ci0.f(exitShrink.a);
                        } else {
                            alignment = null;
                        }
                        if (alignment == null) {
                            if (exitShrink != null) {
                                alignment = ci0.f(exitShrink.b);
                            } else {
                                alignment = null;
                            }
                            if (alignment == null) {
                                alignment = ji0.e;
                            }
                        }
                    }
                    n83 emptyModifier = k83.l;
                    n83 veilModifier;
                    // The veil modifier u46 exists only when clipping is needed; otherwise
                    // emptyModifier takes its place.
                    if (needsClip != 0) {
                        composer.X(-193159193);
                        hc veilSpec = hc.n;
                        n veilTransform = new n((byte) 4);
                        veilTransform.m = alignment;
                        tu5 veilConverter = f46.a(veilSpec, veilTransform);
                        Object veilLabel = composer.L();
                        if (veilLabel == empty) {
                            veilLabel = "Built-in veil";
                            composer.g0("Built-in veil");
                        }
                        mt5 veilAnimation = d11.t(childTransition, veilConverter, (String) veilLabel, composer, 384, 0);
                        u46 veil = new u46();
                        veil.l = childTransition;
                        veil.m = veilAnimation;
                        veil.n = resolvedEnter;
                        veil.o = activeExit;
                        veil.p = motionState;
                        composer.p(false);
                        veilModifier = veil;
                    } else {
                        composer.X(-192861066);
                        composer.p(false);
                        veilModifier = emptyModifier;
                    }
                    // clipOutside comes from the enter shrink, then the exit shrink; with neither
                    // it is false whether or not an overlay is set, since both remaining paths
                    // yield false.
                    boolean clipOutside;
                    if (enterShrink != null) {
                        clipOutside = enterShrink.d;
                    } else if (exitShrink != null) {
                        clipOutside = exitShrink.d;
                    } else {
                        Boolean overlayClip;
                        if (motionState.b != null) {
                            overlayClip = Boolean.FALSE;
                        } else {
                            overlayClip = null;
                        }
                        if (overlayClip != null) {
                            clipOutside = overlayClip;
                        } else {
                            clipOutside = false;
                        }
                    }
                    // Alpha and scale animations are created only when one of the effects has that
                    // part or the motion state holds a value other than 1.0.
                    int hasAlpha = enterData.a == null && exitData.a == null && motionState.f == 1.0F ? 0 : 1;
                    int hasScale;
                    if (enterData.c == null && exitData.c == null && motionState.g == 1.0F) {
                        hasScale = 0;
                    } else {
                        hasScale = 1;
                    }
                    mt5 alphaAnimation;
                    if (hasAlpha != 0) {
                        composer.X(-1511858627);
                        tu5 alphaConverter = f46.a;
                        Object alphaLabel = composer.L();
                        if (alphaLabel == empty) {
                            alphaLabel = "Built-in alpha";
                            composer.g0("Built-in alpha");
                        }
                        alphaAnimation = d11.t(childTransition, alphaConverter, (String) alphaLabel, composer, 384, 0);
                        composer.p(false);
                    } else {
                        composer.X(-1511689182);
                        composer.p(false);
                        alphaAnimation = null;
                    }
                    mt5 scaleAnimation;
                    if (hasScale != 0) {
                        composer.X(-1511621539);
                        tu5 scaleConverter = f46.a;
                        Object scaleLabel = composer.L();
                        if (scaleLabel == empty) {
                            scaleLabel = "Built-in scale";
                            composer.g0("Built-in scale");
                        }
                        scaleAnimation = d11.t(childTransition, scaleConverter, (String) scaleLabel, composer, 384, 0);
                        composer.p(false);
                    } else {
                        composer.X(-1511452094);
                        composer.p(false);
                        scaleAnimation = null;
                    }
                    mt5 originAnimation;
                    // The origin animation accompanies the scale animation and exists under the
                    // same condition.
                    if (hasScale != 0) {
                        composer.X(-1511374438);
                        originAnimation = d11.t(childTransition, ed1.b, "TransformOriginInterruptionHandling", composer, 384, 0);
                        composer.p(false);
                    } else {
                        composer.X(-1511202110);
                        composer.p(false);
                        originAnimation = null;
                    }
                    // The layer block is rebuilt when any animation it reads, either effect, the
                    // motion state or the child transition changes.
                    boolean layerChanged = composer.h(alphaAnimation) | composer.f(resolvedEnter) | composer.f(activeExit) | composer.h(motionState)
                            | composer.h(scaleAnimation) | composer.f(childTransition) | composer.h(originAnimation);
                    Object rememberedLayer = composer.L();
                    if (layerChanged || rememberedLayer == empty) {
                        cd1 layer = new cd1();
                        rememberedLayer = layer;
                        layer.a = alphaAnimation;
                        layer.b = motionState;
                        layer.c = scaleAnimation;
                        layer.d = childTransition;
                        layer.e = resolvedEnter;
                        layer.f = activeExit;
                        layer.g = originAnimation;
                        composer.g0(rememberedLayer);
                    }
                    cd1 layerBlock = (cd1) rememberedLayer;
                    // The veil goes in front of the layout block and element when clipOutside is
                    // true and after them otherwise; exactly one of the two positions holds it and
                    // the other holds emptyModifier.
                    n83 firstModifier = clipOutside ? veilModifier : emptyModifier;
                    boolean layoutChanged = composer.g(true) | composer.f(offsetProvider);
                    Object rememberedLayout = composer.L();
                    if (layoutChanged || rememberedLayout == empty) {
                        bd1 layout = new bd1((byte) 0);
                        rememberedLayout = layout;
                        layout.m = true;
                        layout.n = offsetProvider;
                        composer.g0(rememberedLayout);
                    }
                    n83 withLayout = firstModifier.N(r70.E(emptyModifier, (kq1) rememberedLayout));
                    ad1 element = new ad1();
                    element.l = childTransition;
                    element.m = slideAnimation;
                    element.n = resolvedEnter;
                    element.o = activeExit;
                    element.p = motionState;
                    element.q = offsetProvider;
                    element.r = layerBlock;
                    n83 chained = withLayout.N(element).N(!clipOutside ? veilModifier : emptyModifier);
                    composer.X(-130506145);
                    composer.p(false);
                    // The caller's modifier comes first, followed by the whole animation chain.
                    n83 combined = modifier.N(chained.N(emptyModifier));
                    Object rememberedPolicy = composer.L();
                    if (rememberedPolicy == empty) {
                        ye policy = new ye();
                        rememberedPolicy = policy;
                        policy.a = placementState;
                        composer.g0(rememberedPolicy);
                    }
                    ye measurePolicy = (ye) rememberedPolicy;
                    // Node emission: a key from composer.U, the local map and the materialized
                    // modifier are gathered, a0 opens the node, T chooses between k(kp2.a0) and
                    // j0(), the four nr2.C calls store policy, locals, key and modifier, and
                    // p(true) closes the node after content runs.
                    int compositeKey = Long.hashCode(composer.U);
                    au3 localMap = composer.l();
                    n83 materialized = o9.G(composer, combined);
                    composer.a0();
                    if (composer.T) {
                        composer.k(kp2.a0);
                    } else {
                        composer.j0();
                    }
                    nr2.C(u1.N, composer, measurePolicy);
                    nr2.C(u1.M, composer, localMap);
                    Integer keyValue = compositeKey;
                    nr2.C(u1.O, composer, keyValue);
                    nr2.x(composer);
                    nr2.C(u1.L, composer, materialized);
                    // content receives placementState, the same object the measure policy holds.
                    content.h(placementState, composer, 48);
                    composer.p(true);
                    composer.p(false);
                }
                composer.p(false);
            }
        } else {
            composer.R();
        }
        // When r() returns a scope, a cf block capturing every argument except changed is stored
        // in scope.d.
        x84 scope = composer.r();
        if (scope != null) {
            cf restart = new cf((byte) 0);
            restart.p = transition;
            restart.q = visible;
            restart.m = modifier;
            restart.r = enter;
            restart.s = exit;
            restart.t = shouldDisposeBlock;
            restart.u = overlay;
            restart.n = alwaysCompose;
            restart.o = content;
            scope.d = restart;
        }
    }

    /**
     * Builds three pieces from the arguments and hands them to qj.c: a title from editing, text
     * and onTextChange, a dismiss button from onDismiss, and a confirm part from editing,
     * onConfirm and onCancel. Each piece goes through fg2.U0 with its own key, and the restart
     * block captures all six arguments.
     */
    public static final void showPanel(boolean editing, String text, kq1 onTextChange, zp1 onConfirm, zp1 onDismiss, zp1 onCancel,
            yr1 composer, int changed) {
        composer.Y(-1314216258);
        int dirty = changed | (composer.g(editing) ? 4 : 2) | (composer.f(text) ? 32 : 16) | (composer.h(onTextChange) ? 256 : 128)
                | (composer.h(onConfirm) ? 2048 : 1024) | (composer.h(onDismiss) ? 16384 : 8192) | (composer.h(onCancel) ? 131072 : 65536);
        if (composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            y90 titleContent = new y90((byte) 0);
            titleContent.m = editing;
            titleContent.n = text;
            titleContent.o = onTextChange;
            hk0 title = fg2.U0(-1752929918, titleContent, composer);
            t5 dismissContent = new t5((byte) 2);
            dismissContent.m = onDismiss;
            hk0 dismissButton = fg2.U0(754167556, dismissContent, composer);
            z90 confirmContent = new z90((byte) 0);
            confirmContent.m = editing;
            confirmContent.n = onConfirm;
            confirmContent.o = onCancel;
            // qj.c receives the title, null in the second position, the dismiss button and the
            // confirm part; the remaining arguments are 0.0F or null.
            qj.c(title, null, dismissButton, fg2.U0(919640941, confirmContent, composer), 0.0F, null, null, null, composer, 3462);
        } else {
            composer.R();
        }
        x84 scope = composer.r();
        if (scope != null) {
            aa0 restart = new aa0((byte) 0);
            restart.m = editing;
            restart.o = text;
            restart.p = onTextChange;
            restart.n = onConfirm;
            restart.q = onDismiss;
            restart.r = onCancel;
            scope.d = restart;
        }
    }

    /**
     * Renders one dialog per visible back-stack entry of the navigator. The visible list keeps
     * entries whose lifecycle state is at least STARTED, or every entry while inspecting, and is
     * rebuilt only when the entries list changes; updateVisibility then observes each entry's
     * lifecycle. Each entry's destination is cast to g51, so any other type throws
     * ClassCastException. Finally an effect keyed on the transitioning set receives the
     * transitioningEntries list.
     */
    public static final void renderLinkedSection(h51 navigator, yr1 composer, int changed) {
        composer.Y(294589392);
        int dirty = (composer.h(navigator) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            fl4 holder = pp2.G(composer);
            // backStack is read through navigator.b().e; its list is read again when
            // updateVisibility is called.
            l35 backStack = pp2.h(navigator.b().e, composer);
            Iterable entries = (List) backStack.getValue();
            boolean inspecting = (Boolean) composer.j(g32.a);
            boolean entriesChanged = composer.f(entries);
            Object rememberedVisible = composer.L();
            kz5 empty = ql0.a;
            if (entriesChanged || rememberedVisible == empty) {
                g15 visible = new g15();
                rememberedVisible = visible;
                ArrayList filtered = new ArrayList<>();
                for (Object item : entries) {
                    id3 entry = (id3) item;
                    // Outside inspection, entries below STARTED are left out; with inspecting true
                    // every entry is kept.
                    if (!inspecting && entry.u.h.compareTo(ou2.STARTED) < 0) {
                        continue;
                    }
                    filtered.add(item);
                }
                visible.addAll(filtered);
                composer.g0(rememberedVisible);
            }
            g15 visibleEntries = (g15) rememberedVisible;
            updateVisibility(visibleEntries, (List) backStack.getValue(), composer, 0);
            l35 transitioning = pp2.h(navigator.b().f, composer);
            Object rememberedTransitioning = composer.L();
            if (rememberedTransitioning == empty) {
                rememberedTransitioning = new g15();
                composer.g0(rememberedTransitioning);
            }
            g15 transitioningEntries = (g15) rememberedTransitioning;
            composer.X(-367419233);
            ListIterator iterator = visibleEntries.listIterator();
            while (true) {
                q35 cursor = (q35) iterator;
                if (!cursor.hasNext()) {
                    break;
                }
                id3 entry = (id3) cursor.next();
                ud3 destination = entry.m;
                g51 dialogDestination = (g51) destination;
                boolean entryChanged = composer.h(navigator) | composer.h(entry);
                Object rememberedDismiss = composer.L();
                // The dismiss callback captures navigator and entry and is rebuilt when either of
                // them changes.
                if (entryChanged || rememberedDismiss == empty) {
                    w2 dismiss = new w2((byte) 26);
                    rememberedDismiss = dismiss;
                    dismiss.m = navigator;
                    dismiss.n = entry;
                    composer.g0(rememberedDismiss);
                }
                zp1 onDismiss = (zp1) rememberedDismiss;
                i51 properties = dialogDestination.q;
                g5 dialogContent = new g5((byte) 1);
                dialogContent.m = entry;
                dialogContent.n = navigator;
                dialogContent.o = holder;
                dialogContent.p = transitioningEntries;
                dialogContent.q = dialogDestination;
                // The dialog gets the dismiss callback, the destination's q properties and a
                // content block holding entry, navigator, holder, transitioningEntries and
                // destination.
                o9.b(onDismiss, properties, fg2.U0(1129586364, dialogContent, composer), composer, 384);
            }
            composer.p(false);
            Set transitioningValue = (Set) transitioning.getValue();
            boolean effectChanged = composer.f(transitioning) | composer.h(navigator);
            Object rememberedEffect = composer.L();
            if (effectChanged || rememberedEffect == empty) {
                wd0 effect = new wd0(transitioning, navigator, transitioningEntries, null, (byte) 2);
                composer.g0(effect);
                rememberedEffect = effect;
            }
            // ue6.r is keyed on the current transitioning set and transitioningEntries; the wd0
            // block is rebuilt when the transitioning state object or navigator changes.
            ue6.r(transitioningValue, transitioningEntries, (oq1) rememberedEffect, composer);
        } else {
            composer.R();
        }
        x84 scope = composer.r();
        if (scope != null) {
            f55 restart = new f55((byte) 15);
            restart.m = navigator;
            scope.d = restart;
        }
    }

    /**
     * Shows content through ic.a, positioned by a bv1 provider built from alignment and state.
     * Flags for an argument are computed only when the caller left its group of changed at zero;
     * for state, bit 8 of changed chooses between the f and h comparisons. The provider is
     * remembered and rebuilt when the flags mark alignment or state as changed.
     */
    public static final void renderLabeledBox(al3 state, p6 alignment, hk0 content, yr1 composer, int changed) {
        composer.Y(-1090171650);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        int stateChangedBit = 1;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // Set when the alignment group equals 32 (composer.f reported it), when the state
            // group equals 4, or when bit 8 is set and a fresh composer.f reports the state
            // changed.
            int inputsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.f(state)) ? 0 : stateChangedBit);
            Object remembered = composer.L();
            if (inputsChanged != 0 || remembered == ql0.a) {
                bv1 provider = new bv1();
                remembered = provider;
                provider.l = alignment;
                provider.m = state;
                // n starts at 0 on every rebuild of the provider.
                provider.n = 0L;
                composer.g0(remembered);
            }
            bv1 positionProvider = (bv1) remembered;
            zo4 inherit = zo4.Inherit;
            ic.a(positionProvider, null, new vx3(1920, false, false), content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.R();
        }
        x84 scope = composer.r();
        if (scope != null) {
            d5 restart = new d5((byte) 2);
            restart.n = state;
            restart.o = alignment;
            restart.p = content;
            restart.m = changed;
            scope.d = restart;
        }
    }

    /**
     * Registers one observer per back-stack entry through ue6.m, keyed on that entry's lifecycle.
     * Each observer holds the entry, the inspecting flag and the shared visibleEntries list, and
     * is rebuilt when any of those three changes.
     */
    public static final void updateVisibility(g15 visibleEntries, List entries, yr1 composer, int changed) {
        composer.Y(1537894851);
        int dirty = changed | (composer.h(visibleEntries) ? 4 : 2) | (composer.h(entries) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            boolean inspecting = (Boolean) composer.j(g32.a);
            for (id3 entry : (List<id3>) entries) {
                yu2 lifecycle = entry.u;
                boolean keysChanged = composer.g(inspecting) | composer.h(visibleEntries) | composer.h(entry);
                Object remembered = composer.L();
                if (keysChanged || remembered == ql0.a) {
                    y70 observer = new y70((byte) 1);
                    remembered = observer;
                    observer.n = entry;
                    observer.m = inspecting;
                    observer.o = visibleEntries;
                    composer.g0(remembered);
                }
                ue6.m(lifecycle, (kq1) remembered, composer);
            }
        } else {
            composer.R();
        }
        x84 scope = composer.r();
        if (scope != null) {
            ve3 restart = new ve3((byte) 13);
            restart.m = visibleEntries;
            restart.n = entries;
            scope.d = restart;
        }
    }

    /**
     * Renders a text field for text bound to onTextChange: a focus requester is remembered and
     * passed to an effect, the trailing part appears only for non-empty text, and all colors
     * handed to the color builder are built from the same zero components.
     */
    public static final void renderTitle(String text, kq1 onTextChange, yr1 composer, int changed) {
        composer.Y(-1755803619);
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.h(onTextChange) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            Object rememberedFocus = composer.L();
            kz5 empty = ql0.a;
            if (rememberedFocus == empty) {
                rememberedFocus = new lm1();
                composer.g0(rememberedFocus);
            }
            lm1 focusRequester = (lm1) rememberedFocus;
            Object rememberedEffect = composer.L();
            // The effect is keyed on the constant gz5.a, so its key never changes between runs.
            if (rememberedEffect == empty) {
                rememberedEffect = new x5(focusRequester, null, (byte) 1);
                composer.g0(rememberedEffect);
            }
            ue6.q((oq1) rememberedEffect, composer, gz5.a);
            w35 themeLocal = i33.b;
            dj5 textStyle = ((g33) composer.j(themeLocal)).b.j;
            hk0 trailingIcon = null;
            lm2 keyboardOptions = new lm2(0, 3, 119);
            // The trailing clear button exists only when text is non-empty; its ba0 block holds
            // onTextChange.
            if (text.length() == 0) {
                composer.X(1261649920);
            } else {
                composer.X(1261664274);
                ba0 clearButton = new ba0((byte) 0);
                clearButton.m = onTextChange;
                trailingIcon = fg2.U0(-1292303464, clearButton, composer);
            }
            composer.p(false);
            ue4 colorSpace = ji0.u;
            // All 38 colors are built from the same four zero components in colorSpace, so every
            // color slot passed to .b receives the same value.
            long color1 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color2 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color3 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color4 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color5 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color6 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color7 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color8 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color9 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color10 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color11 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color12 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color13 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color14 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color15 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color16 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color17 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color18 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color19 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color20 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color21 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color22 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color23 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color24 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color25 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color26 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color27 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color28 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color29 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color30 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color31 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color32 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color33 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color34 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color35 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color36 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color37 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            long color38 = ww.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
            fe5 colors = wv3.v0(((g33) composer.j(themeLocal)).a, (xi5) composer.j(yi5.a))
                    .b(color1, color2, color3, color4, 0L, 0L, color5, color6, color7, color8, null, 0L, 0L, color9, color10,
                    color11, color12, color13, color14, color15, color16, color17, color18, color19, color20, color21, color22,
                    color23, color24, color25, color26, color27, color28, color29, color30, color31, color32, color33, color34,
                    color35, color36, color37, color38);
            n83 fieldModifier = j33.W(wy4.a, focusRequester);
            hk0 placeholder = zv5.u;
            // The placeholder block is built once and kept in the static zv5.u for every later
            // call.
            if (placeholder == null) {
                ke placeholderContent = new ke((byte) 22);
                placeholder = zv5.u = new hk0(-1220159934, false, placeholderContent);
            }
            dp2.a(text, onTextChange, fieldModifier, false, textStyle, placeholder, trailingIcon, null, keyboardOptions, null, true, 0, 0, null,
                    colors, composer, dirty & 0xe | 0xc00000 | dirty & 0x70);
        } else {
            composer.R();
        }
        x84 scope = composer.r();
        if (scope != null) {
            ve3 restart = new ve3((byte) 7);
            restart.m = text;
            restart.n = onTextChange;
            scope.d = restart;
        }
    }

    /**
     * Renders a handle for state. pointsLeft picks ww.b or ww.a as the alignment and is stored in
     * the semantics block; when bit 0x10 of defaults is set, touchSize is replaced by a default
     * value and its dirty bits are cleared.
     */
    public static final void renderSlide(al3 state, boolean isStartHandle, ld4 direction, boolean handlesCrossed, long touchSize,
            float padding, n83 modifier, yr1 composer, int changed, int defaults) {
        composer.Y(-466280168);
        int base = (composer.f(state) ? 4 : 2) | changed;
        int dirty = ((changed & 0x30) == 0 ? base | (composer.g(isStartHandle) ? 32 : 16) : base) | (composer.d(direction.ordinal()) ? 256 : 128)
                | (composer.g(handlesCrossed) ? 2048 : 1024) | ((defaults & 0x10) == 0 && composer.e(touchSize) ? 16384 : 8192)
                | (composer.f(modifier) ? 1048576 : 524288);
        boolean always = true;
        if (composer.O(dirty & 1, (0x82493 & dirty) != 533650)) {
            composer.T();
            // Between T() and q() the default argument is applied; on a restart where x() is false
            // the call skips with R and only the dirty bits are cleared, keeping the touchSize it
            // was given.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.R();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else if ((defaults & 0x10) != 0) {
                dirty &= ~0xe000;
                touchSize = 9205357640488583168L;
            }
            composer.q();
            boolean pointsLeft;
            if (isStartHandle) {
                bs4 defaultShape = uq4.a;
                // Truth table for the start handle: Ltr uncrossed gives true, Ltr crossed false,
                // Rtl crossed true, Rtl uncrossed false. The end-handle branch below gives the
                // opposite result for each of these four cases.
                if (direction == ld4.Ltr && !handlesCrossed || direction == ld4.Rtl && handlesCrossed) {
                    pointsLeft = true;
                } else {
                    pointsLeft = false;
                }
            } else {
                bs4 defaultShape = uq4.a;
                if ((direction != ld4.Ltr || handlesCrossed) && (direction != ld4.Rtl || !handlesCrossed)) {
                    pointsLeft = true;
                } else {
                    pointsLeft = false;
                }
            }
            vu handleAlignment = pointsLeft ? ww.b : ww.a;
            int stateBits = dirty & 0xe;
            // The semantics block is rebuilt when state or isStartHandle are flagged as changed or
            // when composer.g reports pointsLeft changed.
            boolean semanticsChanged = stateBits == 4 | ((dirty & 0x70) != 32 ? false : always) | composer.g(pointsLeft);
            Object remembered = composer.L();
            if (semanticsChanged || remembered == ql0.a) {
                mc semantics = new mc();
                remembered = semantics;
                semantics.l = state;
                semantics.m = isStartHandle;
                semantics.n = pointsLeft;
                composer.g0(remembered);
            }
            n83 handleModifier = sr4.b(modifier, false, (kq1) remembered);
            t56 viewConfiguration = (t56) composer.j(jm0.o);
            oc handleContent = new oc();
            handleContent.l = viewConfiguration;
            handleContent.m = touchSize;
            handleContent.n = pointsLeft;
            handleContent.o = handleModifier;
            handleContent.p = state;
            renderLabeledBox(state, handleAlignment, fg2.U0(1365123137, handleContent, composer), composer, stateBits | 0x180);
        } else {
            composer.R();
        }
        x84 scope = composer.r();
        if (scope != null) {
            pc restart = new pc();
            restart.l = state;
            restart.m = isStartHandle;
            restart.n = direction;
            restart.o = handlesCrossed;
            restart.p = touchSize;
            restart.q = padding;
            restart.r = modifier;
            restart.s = (byte) changed;
            restart.t = (byte) defaults;
            scope.d = restart;
        }
    }

    /**
     * Draws a 25 × 25 box through cr2.c, sized with wy4.h and drawn by a tc block holding onClick
     * and enabled.
     */
    public static final void renderIconBox(n83 modifier, zp1 onClick, boolean enabled, yr1 composer, int changed) {
        composer.Y(2111672474);
        int dirty = ((changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed) | (composer.h(onClick) ? 32 : 16)
                | (composer.g(enabled) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            bs4 defaultShape = uq4.a;
            n83 sized = wy4.h(modifier, 25.0F, 25.0F);
            tc drawing = new tc((byte) 0);
            drawing.n = onClick;
            drawing.m = enabled;
            cr2.c(composer, o9.l(sized, drawing));
        } else {
            composer.R();
        }
        x84 scope = composer.r();
        if (scope != null) {
            sc restart = new sc();
            restart.l = modifier;
            restart.m = onClick;
            restart.n = enabled;
            restart.o = (byte) changed;
            scope.d = restart;
        }
    }

    /**
     * Returns a pair of approximations for type in wl.a and wl.b. A bj1 type has both halves of
     * each bound approximated recursively and recombined; a captured type (constructor o50) is
     * replaced by its projected type on one side and a bound from wo2.x on the other; a type whose
     * arguments match its parameters has each argument approximated and is rebuilt with
     * substituteArguments; anything else returns as (type, type).
     */
    public static final wl computeProjection(pn2 type) {
        if (type.I0() instanceof bj1) {
            wl lowerBounds = computeProjection(rf4.C(type));
            wl upperBounds = computeProjection(rf4.U(type));
            return new wl(cp2.o(tn2.r(rf4.C((pn2) lowerBounds.a), rf4.U((pn2) upperBounds.a)), type),
                    cp2.o(tn2.r(rf4.C((pn2) lowerBounds.b), rf4.U((pn2) upperBounds.b)), type));
        }
        gv5 constructor = type.F0();
        boolean captured = type.F0() instanceof o50;
        int approximated = 1;
        if (captured) {
            kw5 projection = ((o50) constructor).c();
            pn2 projectedType = projection.b();
            pn2 nullabilityAdjusted = vw5.h(projectedType, type.G0());
            int ordinal = projection.a().ordinal();
            // Projection ordinal 1 puts the projected type in a and wo2.x(type).n() in b; ordinal
            // 2 puts wo2.x(type).m() in a and the projected type in b; any other kind reaches
            // nt1.A with the error text and returns null.
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return new wl(vw5.h(wo2.x(type).m(), type.G0()), nullabilityAdjusted);
                }
                nt1.A(projection, "Only nontrivial projections should have been captured, not: ");
                return null;
            }
            return new wl(nullabilityAdjusted, wo2.x(type).n());
        }
        // Needs at least one argument and exactly one per constructor parameter; otherwise the
        // type is its own approximation on both sides.
        if (!type.D0().isEmpty() && type.D0().size() == constructor.b().size()) {
            ArrayList lowerArguments = new ArrayList<>();
            ArrayList upperArguments = new ArrayList<>();
            List arguments = type.D0();
            List parameters = constructor.b();
            for (br3 pair : (ArrayList<br3>) vh0.Y0(arguments, parameters)) {
                kw5 argument = (kw5) pair.l;
                fw5 parameter = (fw5) pair.m;
                o36 variance = parameter.a0();
                sw5 substitutor = sw5.b;
                // Star arguments (argument.c()) count as OUT; otherwise sw5.b merges the
                // parameter's variance with the argument's. Ordinal 0 uses the argument type in
                // both positions, ordinal 1 pairs it with h31.e(parameter).n() and ordinal 2 puts
                // h31.e(parameter).m() first; Objects.requireNonNull throws if argument.b() is
                // null.
                int ordinal = (argument.c() ? o36.OUT_VARIANCE : sw5.b(variance, argument.a())).ordinal();
                vu5 typeArgument;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            nt1.b();
                            return null;
                        }
                        typeArgument = new vu5(parameter, h31.e(parameter).m(), Objects.requireNonNull(argument.b()));
                    } else {
                        typeArgument = new vu5(parameter, Objects.requireNonNull(argument.b()), h31.e(parameter).n());
                    }
                } else {
                    typeArgument = new vu5(parameter, Objects.requireNonNull(argument.b()), Objects.requireNonNull(argument.b()));
                }
                // Star arguments go into both lists unchanged and are not approximated further.
                if (argument.c()) {
                    lowerArguments.add(typeArgument);
                    upperArguments.add(typeArgument);
                    continue;
                }
                // Both new arguments keep the original parameter; the lower one takes the in
                // type's upper result with the out type's lower result, the upper one the opposite
                // pair.
                wl inBounds = computeProjection(typeArgument.b);
                pn2 inLower = (pn2) inBounds.a;
                pn2 inUpper = (pn2) inBounds.b;
                wl outBounds = computeProjection(typeArgument.c);
                pn2 outLower = (pn2) outBounds.a;
                pn2 outUpper = (pn2) outBounds.b;
                fw5 argumentParameter;
                vu5 lowerArgument = new vu5(argumentParameter = typeArgument.a, inUpper, outLower);
                vu5 upperArgument = new vu5(argumentParameter, inLower, outUpper);
                lowerArguments.add(lowerArgument);
                upperArguments.add(upperArgument);
            }
            // The lower bound collapses when any argument is inconsistent.
            inconsistent: {
                consistent: {
                    if (!lowerArguments.isEmpty()) {
                        Iterator iterator = lowerArguments.iterator();
                        vu5 lowerArgument;
                        do {
                            if (!iterator.hasNext()) {
                                break consistent;
                            }
                            lowerArgument = (vu5) iterator.next();
                        } while (rn2.a.b(lowerArgument.b, lowerArgument.c));
                        break inconsistent;
                    }
                }
                approximated = 0;
            }
            // approximated stays 1 only when some lower argument fails rn2.a.b; the lower result
            // then falls back to wo2.x(type).m(), while the upper result is always rebuilt from
            // upperArguments.
            return new wl(approximated != 0 ? wo2.x(type).m() : substituteArguments(type, lowerArguments), substituteArguments(type, upperArguments));
        }
        return new wl(type, type);
    }

    /**
     * Bundles source with an f84 over the reader from source.i() and es2.g of source.g() into a bi
     * record; the reader is obtained once per call.
     */
    public static final bi toNativeRecord(j15 source) {
        bi record = new bi((byte) 8);
        record.m = source;
        r15 reader = source.i();
        record.n = new f84(reader);
        record.o = es2.g(source.g());
        return record;
    }

    /**
     * The only abstract member; a subclass supplies the returned String.
     */
    public abstract String getLabel();

    /**
     * Moves source to target, trying an atomic replacing move first. When the file system cannot
     * move atomically, or the atomic attempt throws FileAlreadyExistsException (with ATOMIC_MOVE
     * the replace option need not apply), it retries as a plain replacing move. If the retry also
     * fails, the new exception and the first one go to o9.g and the new one is thrown; other
     * IOExceptions from the first attempt propagate unchanged.
     */
    public static final void moveFile(File source, File target) throws IOException {
        Path sourcePath = source.toPath();
        Path targetPath = target.toPath();
        try {
            Files.move(sourcePath, targetPath, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            return;
        } catch (AtomicMoveNotSupportedException atomicFailure) {
            try {
                Files.move(sourcePath, targetPath, StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException fallbackFailure) {
                o9.g(fallbackFailure, atomicFailure);
                throw fallbackFailure;
            }
        } catch (FileAlreadyExistsException existsFailure) {
            try {
                Files.move(sourcePath, targetPath, StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException fallbackFailure) {
                o9.g(fallbackFailure, existsFailure);
                throw fallbackFailure;
            }
        }
    }

    // Bits per transform digit for an input of the given bit length.
    public static int chooseRadix(int bitLength) {
        // Digit size falls one bit per band, from 19 bits for inputs up to 9728 bits down to 8
        // bits above 1207959552 bits: 9728 bits gives 19, 40000 gives 17, 262144 gives 16, and 0
        // falls in the first band.
        return bitLength <= 9728 ? 19 : bitLength <= 18432 ? 18 : bitLength <= 69632 ? 17 : bitLength <= 262144 ? 16
                : bitLength <= 983040 ? 15 : bitLength <= 3670016 ? 14 : bitLength <= 13631488 ? 13 : bitLength <= 25165824 ? 12
                : bitLength <= 92274688 ? 11 : bitLength <= 335544320 ? 10 : bitLength <= 1207959552 ? 9 : 8;
    }

    /**
     * Builds count points of the unit circle at angles k·(π/2)/count for k from 0 to count - 1, so
     * the table spans the first quarter turn. Only k below count/2 uses cos and sin; entry count -
     * k stores the same pair swapped, because cos(π/2 − θ) = sin θ, and the middle entry is fixed
     * at 45 degrees. Example count 4: angles 0, π/8, π/4 and 3π/8, the last stored as (sin π/8,
     * cos π/8).
     */
    public static br createRoots(int count) {
        // A single root is just 1 + 0i; the general code would write index half = 0 after index 0
        // and overwrite it.
        if (count == 1) {
            br roots = new br(1);
            roots.I(0, 1.0);
            roots.y(0, 0.0);
            return roots;
        }
        br roots = new br(count);
        roots.K(0, 1.0, 0.0);
        int half = count / 2;
        roots.K(half, 0.7071067811865476, 0.7071067811865475);
        double step = 1.5707963267948966 / count;
        for (int k = 1; k < half; k++) {
            double angle = k * step;
            double cos = Math.cos(angle);
            double sin = Math.sin(angle);
            roots.K(k, cos, sin);
            roots.K(count - k, sin, cos);
        }
        return roots;
    }

    /**
     * Throws when offset or byteCount is negative, offset passes size, or the range runs past
     * size. OR-ing the two longs is negative exactly when either sign bit is set, and size -
     * offset < byteCount avoids the overflow that offset + byteCount could hit. Example: size 10,
     * offset 8, byteCount 3 fails since 2 < 3.
     */
    public static final void checkBounds(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Same keys as toKotlinSimpleName, returning the fully qualified Kotlin name (kotlin.Int,
     * kotlin.collections.Map.Entry, kotlin.Double.Companion and so on) or null. Here a failed
     * equals after a hash match returns null at once, and the FunctionN names with N from 10 to 22
     * are found through two nested default switches.
     */
    public static String toKotlinFqName(String str) {
        switch (str.hashCode()) {
            case -2061550653:
                if (str.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return "kotlin.Double.Companion";
                }
                return null;
            case -2056817302:
                if (str.equals("java.lang.Integer")) {
                    return "kotlin.Int";
                }
                return null;
            case -2034166429:
                if (str.equals("java.lang.Cloneable")) {
                    return "kotlin.Cloneable";
                }
                return null;
            case -1979556166:
                if (str.equals("java.lang.annotation.Annotation")) {
                    return "kotlin.Annotation";
                }
                return null;
            case -1571515090:
                if (str.equals("java.lang.Comparable")) {
                    return "kotlin.Comparable";
                }
                return null;
            case -1383349348:
                if (str.equals("java.util.Map")) {
                    return "kotlin.collections.Map";
                }
                return null;
            case -1383343454:
                if (str.equals("java.util.Set")) {
                    return "kotlin.collections.Set";
                }
                return null;
            case -1325958191:
                if (str.equals("double")) {
                    return "kotlin.Double";
                }
                return null;
            case -1182275604:
                if (str.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return "kotlin.Byte.Companion";
                }
                return null;
            case -1062240117:
                if (str.equals("java.lang.CharSequence")) {
                    return "kotlin.CharSequence";
                }
                return null;
            case -688322466:
                if (str.equals("java.util.Collection")) {
                    return "kotlin.collections.Collection";
                }
                return null;
            case -527879800:
                if (str.equals("java.lang.Float")) {
                    return "kotlin.Float";
                }
                return null;
            case -515992664:
                if (str.equals("java.lang.Short")) {
                    return "kotlin.Short";
                }
                return null;
            case -246476834:
                if (str.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return "kotlin.Char.Companion";
                }
                return null;
            case -207262728:
                if (str.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return "kotlin.Long.Companion";
                }
                return null;
            case -165139126:
                if (str.equals("java.util.Map$Entry")) {
                    return "kotlin.collections.Map.Entry";
                }
                return null;
            case 104431:
                if (str.equals("int")) {
                    return "kotlin.Int";
                }
                return null;
            case 3039496:
                if (str.equals("byte")) {
                    return "kotlin.Byte";
                }
                return null;
            case 3052374:
                if (str.equals("char")) {
                    return "kotlin.Char";
                }
                return null;
            case 3327612:
                if (str.equals("long")) {
                    return "kotlin.Long";
                }
                return null;
            case 64711720:
                if (str.equals("boolean")) {
                    return "kotlin.Boolean";
                }
                return null;
            case 65821278:
                if (str.equals("java.util.List")) {
                    return "kotlin.collections.List";
                }
                return null;
            case 77230534:
                if (str.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return "kotlin.Short.Companion";
                }
                return null;
            case 97526364:
                if (str.equals("float")) {
                    return "kotlin.Float";
                }
                return null;
            case 109413500:
                if (str.equals("short")) {
                    return "kotlin.Short";
                }
                return null;
            case 155276373:
                if (str.equals("java.lang.Character")) {
                    return "kotlin.Char";
                }
                return null;
            case 226173651:
                if (str.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return "kotlin.Enum.Companion";
                }
                return null;
            case 344809556:
                if (str.equals("java.lang.Boolean")) {
                    return "kotlin.Boolean";
                }
                return null;
            case 398507100:
                if (str.equals("java.lang.Byte")) {
                    return "kotlin.Byte";
                }
                return null;
            case 398585941:
                if (str.equals("java.lang.Enum")) {
                    return "kotlin.Enum";
                }
                return null;
            case 398795216:
                if (str.equals("java.lang.Long")) {
                    return "kotlin.Long";
                }
                return null;
            case 482629606:
                if (str.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return "kotlin.Float.Companion";
                }
                return null;
            case 499831342:
                if (str.equals("java.util.Iterator")) {
                    return "kotlin.collections.Iterator";
                }
                return null;
            case 577341676:
                if (str.equals("java.util.ListIterator")) {
                    return "kotlin.collections.ListIterator";
                }
                return null;
            case 599019395:
                if (str.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return "kotlin.String.Companion";
                }
                return null;
            case 761287205:
                if (str.equals("java.lang.Double")) {
                    return "kotlin.Double";
                }
                return null;
            case 1052881309:
                if (str.equals("java.lang.Number")) {
                    return "kotlin.Number";
                }
                return null;
            case 1063877011:
                if (str.equals("java.lang.Object")) {
                    return "kotlin.Any";
                }
                return null;
            case 1195259493:
                if (str.equals("java.lang.String")) {
                    return "kotlin.String";
                }
                return null;
            case 1275614662:
                if (str.equals("java.lang.Iterable")) {
                    return "kotlin.collections.Iterable";
                }
                return null;
            case 1383693018:
                if (str.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return "kotlin.Boolean.Companion";
                }
                return null;
            case 1630335596:
                if (str.equals("java.lang.Throwable")) {
                    return "kotlin.Throwable";
                }
                return null;
            case 1877171123:
                if (str.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return "kotlin.Int.Companion";
                }
                return null;
            case 80123371:
                if (str.equals("kotlin.jvm.functions.Function0")) {
                    return "kotlin.Function0";
                }
                return null;
            case 80123372:
                if (str.equals("kotlin.jvm.functions.Function1")) {
                    return "kotlin.Function1";
                }
                return null;
            case 80123373:
                if (str.equals("kotlin.jvm.functions.Function2")) {
                    return "kotlin.Function2";
                }
                return null;
            case 80123374:
                if (str.equals("kotlin.jvm.functions.Function3")) {
                    return "kotlin.Function3";
                }
                return null;
            case 80123375:
                if (str.equals("kotlin.jvm.functions.Function4")) {
                    return "kotlin.Function4";
                }
                return null;
            case 80123376:
                if (str.equals("kotlin.jvm.functions.Function5")) {
                    return "kotlin.Function5";
                }
                return null;
            case 80123377:
                if (str.equals("kotlin.jvm.functions.Function6")) {
                    return "kotlin.Function6";
                }
                return null;
            case 80123378:
                if (str.equals("kotlin.jvm.functions.Function7")) {
                    return "kotlin.Function7";
                }
                return null;
            case 80123379:
                if (str.equals("kotlin.jvm.functions.Function8")) {
                    return "kotlin.Function8";
                }
                return null;
            case 80123380:
                if (str.equals("kotlin.jvm.functions.Function9")) {
                    return "kotlin.Function9";
                }
                return null;
            default:
                switch (str.hashCode()) {
                    case -1811142716:
                        if (str.equals("kotlin.jvm.functions.Function10")) {
                            return "kotlin.Function10";
                        }
                        return null;
                    case -1811142715:
                        if (str.equals("kotlin.jvm.functions.Function11")) {
                            return "kotlin.Function11";
                        }
                        return null;
                    case -1811142714:
                        if (str.equals("kotlin.jvm.functions.Function12")) {
                            return "kotlin.Function12";
                        }
                        return null;
                    case -1811142713:
                        if (str.equals("kotlin.jvm.functions.Function13")) {
                            return "kotlin.Function13";
                        }
                        return null;
                    case -1811142712:
                        if (str.equals("kotlin.jvm.functions.Function14")) {
                            return "kotlin.Function14";
                        }
                        return null;
                    case -1811142711:
                        if (str.equals("kotlin.jvm.functions.Function15")) {
                            return "kotlin.Function15";
                        }
                        return null;
                    case -1811142710:
                        if (str.equals("kotlin.jvm.functions.Function16")) {
                            return "kotlin.Function16";
                        }
                        return null;
                    case -1811142709:
                        if (str.equals("kotlin.jvm.functions.Function17")) {
                            return "kotlin.Function17";
                        }
                        return null;
                    case -1811142708:
                        if (str.equals("kotlin.jvm.functions.Function18")) {
                            return "kotlin.Function18";
                        }
                        return null;
                    case -1811142707:
                        if (str.equals("kotlin.jvm.functions.Function19")) {
                            return "kotlin.Function19";
                        }
                        return null;
                    default:
                        switch (str.hashCode()) {
                            case -1811142685:
                                if (str.equals("kotlin.jvm.functions.Function20")) {
                                    return "kotlin.Function20";
                                }
                                return null;
                            case -1811142684:
                                if (str.equals("kotlin.jvm.functions.Function21")) {
                                    return "kotlin.Function21";
                                }
                                return null;
                            case -1811142683:
                                if (str.equals("kotlin.jvm.functions.Function22")) {
                                    return "kotlin.Function22";
                                }
                                return null;
                            default:
                                return null;
                        }
                }
        }
    }

    /**
     * Packs the three flows, in order, and transform into an ik1 without collecting anything.
     */
    public static final ik1 ofThree(Flow first, d84 second, d84 third, nk transform) {
        Flow[] flows = {first, second, third};
        ik1 combined = new ik1((byte) 2);
        combined.m = flows;
        combined.n = transform;
        return combined;
    }

    /**
     * Null sorts before any value and two nulls compare equal: (null, 5) gives -1 and (5, null)
     * gives 1; otherwise comparable.compareTo decides.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == null) {
            if (comparable2 == null) {
                return 0;
            }
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Maps a public-key credential DOM exception type string to an ft1 built by rf4.w from one of
     * 29 e variants (0 to 28) and msg, with a jt1 around variant 26 as fallback. An unmatched type
     * throws ip1 inside the try and the catch turns it into an et1 holding msg and errorType; an
     * ip1 thrown by rf4.w is caught the same way.
     */
    public static ft1 toDomException(String errorType, String msg) {
        try {
            jt1 fallback = new jt1(new e((byte) 26), null);
            Exception error;
            switch (errorType) {
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR":
                    error = rf4.w(new e((byte) 0), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR":
                    error = rf4.w(new e((byte) 1), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR":
                    error = rf4.w(new e((byte) 2), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR":
                    error = rf4.w(new e((byte) 3), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR":
                    error = rf4.w(new e((byte) 4), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR":
                    error = rf4.w(new e((byte) 5), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR":
                    error = rf4.w(new e((byte) 6), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR":
                    error = rf4.w(new e((byte) 7), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR":
                    error = rf4.w(new e((byte) 8), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR":
                    error = rf4.w(new e((byte) 9), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR":
                    error = rf4.w(new e((byte) 10), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR":
                    error = rf4.w(new e((byte) 11), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR":
                    error = rf4.w(new e((byte) 12), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR":
                    error = rf4.w(new e((byte) 13), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR":
                    error = rf4.w(new e((byte) 14), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR":
                    error = rf4.w(new e((byte) 15), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR":
                    error = rf4.w(new e((byte) 16), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR":
                    error = rf4.w(new e((byte) 17), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR":
                    error = rf4.w(new e((byte) 18), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR":
                    error = rf4.w(new e((byte) 19), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR":
                    error = rf4.w(new e((byte) 20), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR":
                    error = rf4.w(new e((byte) 21), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR":
                    error = rf4.w(new e((byte) 22), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR":
                    error = rf4.w(new e((byte) 23), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR":
                    error = rf4.w(new e((byte) 24), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR":
                    error = rf4.w(new e((byte) 25), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR":
                    error = rf4.w(new e((byte) 26), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR":
                    error = rf4.w(new e((byte) 27), msg, fallback);
                    break;
                case "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR":
                    error = rf4.w(new e((byte) 28), msg, fallback);
                    break;
                default:
                    // Unknown types leave the switch by exception so the single catch below
                    // handles them.
                    throw new ip1();
            }
            return (ft1) error;
        } catch (ip1 unknownType) {
            return new et1(msg, errorType);
        }
    }

    /**
     * Draws into a shared bitmap of at least 2·ceil(radius) pixels per side and returns it. The
     * bitmap, its canvas and the draw scope live in static fields of j33 and are reused while the
     * bitmap is large enough, so the returned bitmap may be larger than requested and is drawn
     * over by the next call.
     */
    public static final wa drawPreviewBitmap(x20 owner, float radius) {
        // The cast happens before the shift: radius 10.3 gives ceil 11 and size 22.
        int size = (int) (float) Math.ceil(radius) << 1;
        wa bitmap = j33.D;
        j8 canvas = j33.E;
        i50 drawScope = j33.F;
        reuse: {
            // Reuse needs both bitmap and canvas to exist and the bitmap to cover size in each
            // dimension; otherwise a new size × size bitmap and a canvas over it replace both
            // fields.
            if (bitmap != null && canvas != null) {
                Bitmap androidBitmap = bitmap.a;
                if (size <= androidBitmap.getWidth() && size <= androidBitmap.getHeight()) {
                    break reuse;
                }
            }
            bitmap = d11.g(size, size, 1);
            j33.D = bitmap;
            Canvas emptyCanvas = k8.a;
            canvas = new j8();
            canvas.a = new Canvas(ww.o(bitmap));
            j33.E = canvas;
        }
        if (drawScope == null) {
            drawScope = new i50();
            j33.F = drawScope;
        }
        h50 params = drawScope.l;
        oo2 layoutDirection = owner.l.getLayoutDirection();
        Bitmap androidBitmap = bitmap.a;
        float width = androidBitmap.getWidth();
        float height = androidBitmap.getHeight();
        // Width in the high 32 bits and height in the low 32, each as raw float bits; this is the
        // bitmap's actual size, which can exceed the requested size after reuse.
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        // The shared scope's four parameters are saved here and restored after drawing, so an
        // earlier user of the scope finds them as they were.
        g21 previousDensity = params.a;
        oo2 previousDirection = params.b;
        g50 previousCanvas = params.c;
        long previousSize = params.d;
        params.a = owner;
        params.b = layoutDirection;
        params.c = canvas;
        params.d = packedSize;
        canvas.l();
        u91.H(drawScope, -72057594037927936L, 0L, drawScope.e(), 0.0F, 58);
        // The radius is packed into both halves of the long, the same layout as the bitmap size
        // above.
        u91.H(drawScope, -72057594037927936L, 0L,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0.0F, 120);
        long radiusBits = Float.floatToRawIntBits(radius);
        u91.A(drawScope, -72057594037927936L, radius, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, 0, 120);
        canvas.i();
        params.a = previousDensity;
        params.b = previousDirection;
        params.c = previousCanvas;
        params.d = previousSize;
        return bitmap;
    }

    /**
     * Transforms the vector in place with radix-4 stages from the largest block down, then a
     * radix-2 stage when the exponent is odd, with no scaling. multiplyBig runs it on each
     * weighted input before the spectra are combined, and fftForwardRadix3 runs it on each third.
     * The length must be a power of two.
     */
    public static void fftBackwardRadix4(br vector, br[] roots) {
        int length = vector.l;
        double[] data = (double[]) vector.n;
        int level;
        // level starts at log2(length) and drops by 2, using blocks of 2^level and roots[level -
        // 2], whose 2^(level - 2) entries equal blockSize / 4. Length 16 runs level 4 (blocks of
        // 16) then level 2 (blocks of 4) and ends with level 0, so no radix-2 stage follows.
        for (level = 31 - Integer.numberOfLeadingZeros(length); level >= 2; level -= 2) {
            br omega = roots[level - 2];
            int blockSize = 1 << level;
            for (int start = 0; start < length; start += blockSize) {
                int k = 0;
                while (true) {
                    int quarter = blockSize / 4;
                    if (k >= quarter) {
                        break;
                    }
                    double cos = omega.H(k);
                    double sin = omega.x(k);
                    double cos2 = cos * cos + -sin * sin;
                    double sin2 = 2.0 * cos * sin;
                    int idx0 = start + k;
                    int idx1 = quarter + idx0;
                    int idx2 = blockSize / 2 + idx0;
                    int idx3 = blockSize * 3 / 4 + idx0;
                    double re0 = data[vector.J(idx0)];
                    // Butterfly first, twiddles after: idx0 gets x0+x1+x2+x3, while
                    // x0−i·x1−x2+i·x3, x0−x1+x2−x3 and x0+i·x1−x2−i·x3 are multiplied by the
                    // conjugate root, the conjugate of its square and the root itself before being
                    // stored at idx1, idx2 and idx3.
                    double sumRe01 = vector.H(idx1) + re0;
                    double im0 = data[vector.z(idx0)];
                    double sumIm01 = vector.x(idx1) + im0;
                    double sumRe012 = vector.H(idx2) + sumRe01;
                    double sumIm012 = vector.x(idx2) + sumIm01;
                    double sumRe = vector.H(idx3) + sumRe012;
                    double sumIm = vector.x(idx3) + sumIm012;
                    double re0Again = data[vector.J(idx0)];
                    double diff1Re = vector.x(idx1) + re0Again;
                    double diff1Im = data[vector.z(idx0)] - vector.H(idx1);
                    double diff1Re2 = diff1Re - vector.H(idx2);
                    double diff1Im2 = diff1Im - vector.x(idx2);
                    double diff1Re3 = diff1Re2 - vector.x(idx3);
                    double diff1Im3 = vector.H(idx3) + diff1Im2;
                    double out1Re = diff1Re3 * cos + diff1Im3 * sin;
                    double diff2Re = data[vector.J(idx0)] - vector.H(idx1);
                    double diff2Im = data[vector.z(idx0)] - vector.x(idx1);
                    double diff2Re2 = vector.H(idx2) + diff2Re;
                    double diff2Im2 = vector.x(idx2) + diff2Im;
                    double diff2Re3 = diff2Re2 - vector.H(idx3);
                    double diff2Im3 = diff2Im2 - vector.x(idx3);
                    double diff3Re = data[vector.J(idx0)] - vector.x(idx1);
                    double im0Again = data[vector.z(idx0)];
                    double diff3Im = vector.H(idx1) + im0Again;
                    double diff3Re2 = diff3Re - vector.H(idx2);
                    double diff3Im2 = diff3Im - vector.x(idx2);
                    double diff3Re3 = vector.x(idx3) + diff3Re2;
                    double diff3Im3 = diff3Im2 - vector.H(idx3);
                    // Every value is read before these writes, so the four positions can be
                    // overwritten in place.
                    vector.I(idx0, sumRe);
                    vector.y(idx0, sumIm);
                    vector.I(idx1, out1Re);
                    vector.y(idx1, -diff1Re3 * sin + diff1Im3 * cos);
                    vector.I(idx2, diff2Re3 * cos2 + diff2Im3 * sin2);
                    vector.y(idx2, -diff2Re3 * sin2 + diff2Im3 * cos2);
                    vector.I(idx3, diff3Re3 * cos + -diff3Im3 * sin);
                    vector.y(idx3, diff3Re3 * sin + diff3Im3 * cos);
                    k++;
                }
            }
        }
        // An odd exponent leaves one radix-2 stage.
        if (level > 0) {
            for (int k = 0; k < length; k += 2) {
                double re0 = data[vector.J(k)];
                double im0 = data[vector.z(k)];
                int next = k + 1;
                double re1 = data[vector.J(next)];
                double im1 = data[vector.z(next)];
                data[vector.J(k)] += re1;
                data[vector.z(k)] += im1;
                vector.I(next, re0 - re1);
                vector.y(next, im0 - im1);
            }
        }
    }

    /**
     * Applies a three-point transform across three sequences, index by index, and scales each
     * output. factor is sign · (−√3/2): sign +1 with scale 1 is the form fftForwardRadix3 uses,
     * sign −1 with scale 1/3 the form fftRadix3Split uses. Output 0 is the sum; outputs 1 and 2
     * are x0 − (x1 + x2)/2 plus and minus a rotated difference of x1 and x2.
     */
    public static void fftRadix3Pass(br first, br second, br third, int sign, double scale) {
        double factor = sign * -0.5 * 1.7320508075688772;
        // The loop length comes from first alone; the other two sequences must be at least as
        // long.
        for (int k = 0; k < first.l; k++) {
            double re0 = first.H(k);
            double sumRe01 = second.H(k) + re0;
            double sumRe = third.H(k) + sumRe01;
            double im0 = first.x(k);
            double sumIm01 = second.x(k) + im0;
            double sumIm = third.x(k) + sumIm01;
            // The difference of x2 and x1 turned a quarter turn and multiplied by factor: the real
            // part comes from the imaginary difference, the imaginary part from the real
            // difference taken in the opposite order.
            double rotatedRe = (third.x(k) - second.x(k)) * factor;
            double rotatedIm = (second.H(k) - third.H(k)) * factor;
            double re1 = second.H(k);
            double halfRe = (third.H(k) + re1) * 0.5;
            double im1 = second.x(k);
            double halfIm = (third.x(k) + im1) * 0.5;
            double out1Re = first.H(k) - halfRe + rotatedRe;
            double out1Im = first.x(k) + rotatedIm - halfIm;
            double out2Re = first.H(k) - halfRe - rotatedRe;
            double out2Im = first.x(k) - rotatedIm - halfIm;
            // Every input at index k is read before these writes, so the sequences may be updated
            // in place. Check: x0 = 1 with x1 = x2 = 0 gives 1·scale in all three outputs.
            first.I(k, sumRe * scale);
            first.y(k, sumIm * scale);
            second.I(k, out1Re * scale);
            second.y(k, out1Im * scale);
            third.I(k, out2Re * scale);
            third.y(k, out2Im * scale);
        }
    }

    /**
     * For lengths of 3 · 2^m: a radix-3 pass (sign +1, no scaling) across the three thirds,
     * twiddles on the second and third (the third receiving the value twice, through C or through
     * D past the table's end), then fftBackwardRadix4 on each third. fftRadix3Split applies the
     * matching steps in reverse order after the combining step.
     */
    public static void fftForwardRadix3(br vector, br[] roots, br omega) {
        int length = vector.l;
        int third = length / 3;
        int k = 0;
        br part0 = new br(vector, 0, third);
        int twoThirds;
        br part1 = new br(vector, third, twoThirds = third << 1);
        br part2 = new br(vector, twoThirds, length);
        fftRadix3Pass(part0, part1, part2, 1, 1.0);
        mh1 twiddle = new mh1();
        int quarter;
        while (true) {
            quarter = length / 4;
            if (k >= quarter) {
                break;
            }
            twiddle.a = omega.H(k);
            twiddle.b = omega.x(k);
            part1.C(k, twiddle);
            part2.C(k, twiddle);
            part2.C(k, twiddle);
            k++;
        }
        // Indexes from quarter to third - 1 reuse table entries from 0 onward through D, as
        // fftRadix3Split does with B.
        for (int index = quarter; index < third; index++) {
            int offset = index - quarter;
            twiddle.a = omega.H(offset);
            twiddle.b = omega.x(offset);
            part1.D(index, twiddle);
            part2.D(index, twiddle);
            part2.D(index, twiddle);
        }
        fftBackwardRadix4(part0, roots);
        fftBackwardRadix4(part1, roots);
        fftBackwardRadix4(part2, roots);
    }

    /**
     * Clamps the height bounds to 262142 (an unbounded max height stays Integer.MAX_VALUE), then
     * caps the width bounds by a limit that shrinks as height grows: below 8191 the limit is
     * 262142, below 32767 it is 65534, below 65535 it is 32766, and otherwise 8190. The height
     * tested is the clamped max, or the clamped min when the max is unbounded. Example: maxHeight
     * 40000 gives limit 32766, so maxWidth 50000 becomes 32766; an unbounded maxWidth stays
     * unbounded. go0.a packs the four results.
     */
    public static long computeSafeLimitMin(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int limit = 262142;
        int clampedMinHeight = Math.min(minHeight, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMaxHeight;
        if (maxHeight == Integer.MAX_VALUE) {
            clampedMaxHeight = Integer.MAX_VALUE;
        } else {
            clampedMaxHeight = Math.min(maxHeight, 262142);
        }
        int size;
        if (clampedMaxHeight == Integer.MAX_VALUE) {
            size = clampedMinHeight;
        } else {
            size = clampedMaxHeight;
        }
        if (size >= 8191) {
            if (size < 32767) {
                limit = 65534;
            } else if (size < 65535) {
                limit = 32766;
            } else {
                if (size >= 262143) {
                    go0.l(size);
                    c.c();
                    return 0L;
                }
                limit = 8190;
            }
        }
        int resolvedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(limit, maxWidth) : unbounded;
        return go0.a(Math.min(limit, minWidth), resolvedMaxWidth, clampedMinHeight, clampedMaxHeight);
    }

    /**
     * Same scheme with the axes swapped: width bounds are clamped and the resulting size limits
     * the height bounds. Example: maxWidth 10000 gives limit 65534, so minHeight 70000 becomes
     * 65534.
     */
    public static long computeSafeLimitMax(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int limit = 262142;
        int clampedMinWidth = Math.min(minWidth, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMaxWidth;
        if (maxWidth == Integer.MAX_VALUE) {
            clampedMaxWidth = Integer.MAX_VALUE;
        } else {
            clampedMaxWidth = Math.min(maxWidth, 262142);
        }
        int size;
        if (clampedMaxWidth == Integer.MAX_VALUE) {
            size = clampedMinWidth;
        } else {
            size = clampedMaxWidth;
        }
        if (size >= 8191) {
            if (size < 32767) {
                limit = 65534;
            } else if (size < 65535) {
                limit = 32766;
            } else {
                if (size >= 262143) {
                    go0.l(size);
                    c.c();
                    return 0L;
                }
                limit = 8190;
            }
        }
        int resolvedMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(limit, maxHeight) : unbounded;
        return go0.a(clampedMinWidth, clampedMaxWidth, Math.min(limit, minHeight), resolvedMaxHeight);
    }

    /**
     * Plain plus when the nk0 (22) fold finds nothing in either context. Otherwise original is
     * folded through nk0 (20) from EmptyCoroutineContext, appended is folded through nk0 (21) when
     * its own check was true or used as is, and the two results are joined with plus, so elements
     * from the appended side win on equal keys.
     */
    public static final CoroutineContext combineContexts(CoroutineContext original, CoroutineContext appended, boolean addingContext) {
        Object appendedValue = appended;
        Boolean no = Boolean.FALSE;
        boolean originalHasCopyable = (Boolean) original.fold(no, new nk0((byte) 22));
        boolean appendedHasCopyable = (Boolean) appended.fold(no, new nk0((byte) 22));
        if (!originalHasCopyable && !appendedHasCopyable) {
            return original.plus(appended);
        }
        nk0 folder = new nk0((byte) 20);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        return ((CoroutineContext) original.fold(emptyContext, folder)).plus((CoroutineContext) (appendedHasCopyable ? ((CoroutineContext) appended).fold(emptyContext, new nk0((byte) 21)) : appendedValue));
    }

    public UtilityHelpers(int unused) {}
}
