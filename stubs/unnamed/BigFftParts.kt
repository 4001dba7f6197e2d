// Stands in for a big-integer library's complex vector (br) and complex number (mh1), as UtilityHelpers'
// transform multiplication (multiplyBig and its fft* steps) works on them: re/im pairs interleaved in one
// double array; a view over part of a vector shares its array.
package unnamed

/** A complex number: real part [a], imaginary part [b]. */
class mh1 {
    @JvmField var a: Double = 0.0
    @JvmField var b: Double = 0.0
}

/** [l] complex entries, entry i at n[J(i)] (real) and n[z(i)] (imaginary). */
class br private constructor(@JvmField val n: DoubleArray, private val offset: Int, @JvmField val l: Int) {
    constructor(length: Int) : this(DoubleArray(2 * length), 0, length)

    /** A decimal significand of about [bits] bits being built from digit groups (t, w) into a big integer (M). */
    constructor(bits: Long) : this(0) {
        significand = java.math.BigInteger.ZERO
    }

    private var significand: java.math.BigInteger = java.math.BigInteger.ZERO

    /** Adds [value] to the significand. */
    fun t(value: Int) {
        significand = significand.add(java.math.BigInteger.valueOf(value.toLong()))
    }

    /** Shifts the significand by eight decimal digits and adds the group [value]. */
    fun w(value: Int) {
        significand = significand.multiply(java.math.BigInteger.valueOf(100_000_000L)).add(java.math.BigInteger.valueOf(value.toLong()))
    }

    /** The significand. */
    fun M(): java.math.BigInteger = significand

    /** A view of entries [from, to) of [parent]. */
    constructor(parent: br, from: Int, to: Int) : this(parent.n, parent.offset + from, to - from)

    fun J(i: Int): Int = 2 * (offset + i)
    fun z(i: Int): Int = 2 * (offset + i) + 1
    fun H(i: Int): Double = n[J(i)]
    fun x(i: Int): Double = n[z(i)]
    fun I(i: Int, value: Double) { n[J(i)] = value }
    fun y(i: Int, value: Double) { n[z(i)] = value }
    fun K(i: Int, re: Double, im: Double) { n[J(i)] = re; n[z(i)] = im }

    private fun times(i: Int, re: Double, im: Double) {
        val r = H(i)
        val m = x(i)
        K(i, r * re - m * im, r * im + m * re)
    }

    /** Weights each entry by [w]'s entry (the right-angle weighting). */
    fun v(w: br) { for (i in 0 until l) times(i, w.H(i), w.x(i)) }

    /** Undoes [v]: each entry times the conjugate of [w]'s entry. */
    fun u(w: br) { for (i in 0 until l) times(i, w.H(i), -w.x(i)) }

    /** Entry by entry product with [other]. */
    fun E(other: br) { for (i in 0 until l) times(i, other.H(i), other.x(i)) }

    /** Squares every entry. */
    fun L() { for (i in 0 until l) times(i, H(i), x(i)) }

    /** Entry i times the conjugate of [t] (forward twiddle for angles below a quarter turn). */
    fun C(i: Int, t: mh1) = times(i, t.a, -t.b)

    /** Entry i times -i times the conjugate of [t] (forward twiddle a quarter turn further). */
    fun D(i: Int, t: mh1) = times(i, -t.b, -t.a)

    /** Entry i times [t] (inverse of [C]). */
    fun A(i: Int, t: mh1) = times(i, t.a, t.b)

    /** Entry i times i times [t] (inverse of [D]). */
    fun B(i: Int, t: mh1) = times(i, -t.b, t.a)
}
