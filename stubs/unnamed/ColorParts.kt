// Stands in for the UI toolkit's colour spaces (ColorSpec, ColorSpaceInfo, RgbSpace with its white point, Illuminants) and
// its packed colours (ValueCodec.pack, Offsets.red/green/blue/alpha: 8 bits a channel in the high 32 bits, as sRGB
// colours are packed). No chromatic adaptation (NodeUtils.adapted hands the space back); nothing is drawn.
package unnamed

import java.util.function.DoubleUnaryOperator

/** A colour space of colour model [model]: channel values to and from CIE XYZ. */
open class ColorSpec(@JvmField val model: Long) {
    /** x and y of the XYZ value of (r, g, b), as float bits in the high and low 32 bits. */
    open fun toXy(r: Float, g: Float, b: Float): Long = Offsets.pack(r, g)

    /** Z of the XYZ value of (r, g, b). */
    open fun toZ(r: Float, g: Float, b: Float): Float = b

    /** The packed colour of XYZ (x, y, z) and [alpha] in this space; [target] is the colour's space. */
    open fun fromXyz(x: Float, y: Float, z: Float, alpha: Float, target: ColorSpec): Long = ValueCodec.pack(x, y, z, alpha, target)
}

open class ColorSpaceInfo(model: Long) : ColorSpec(model)

/** A white point by its chromaticity. */
class WhitePoint(@JvmField val x: Float, @JvmField val y: Float) {
    fun toXyz(): FloatArray = floatArrayOf(x / y, 1f, (1f - x - y) / y)
}

object Illuminants {
    @JvmField val D50 = WhitePoint(0.34567f, 0.35850f)
    @JvmField val DEFAULT_WHITE: FloatArray = D50.toXyz()
}

/** An RGB space: transfer functions and the matrix (column by column) from linear RGB to XYZ. */
class RgbSpace(
    @JvmField val whitePoint: WhitePoint,
    @JvmField val toXyzMatrix: FloatArray,
    @JvmField val toLinear: DoubleUnaryOperator,
    @JvmField val fromLinear: DoubleUnaryOperator,
) : ColorSpaceInfo(RGB_MODEL) {
    private fun xyz(r: Float, g: Float, b: Float): FloatArray {
        val lr = toLinear.applyAsDouble(r.toDouble()).toFloat()
        val lg = toLinear.applyAsDouble(g.toDouble()).toFloat()
        val lb = toLinear.applyAsDouble(b.toDouble()).toFloat()
        val m = toXyzMatrix
        return floatArrayOf(lr * m[0] + lg * m[3] + lb * m[6], lr * m[1] + lg * m[4] + lb * m[7], lr * m[2] + lg * m[5] + lb * m[8])
    }

    override fun toXy(r: Float, g: Float, b: Float): Long = xyz(r, g, b).let { Offsets.pack(it[0], it[1]) }

    override fun toZ(r: Float, g: Float, b: Float): Float = xyz(r, g, b)[2]

    override fun fromXyz(x: Float, y: Float, z: Float, alpha: Float, target: ColorSpec): Long {
        val m = inverse(toXyzMatrix)
        val r = fromLinear.applyAsDouble((x * m[0] + y * m[3] + z * m[6]).toDouble()).toFloat()
        val g = fromLinear.applyAsDouble((x * m[1] + y * m[4] + z * m[7]).toDouble()).toFloat()
        val b = fromLinear.applyAsDouble((x * m[2] + y * m[5] + z * m[8]).toDouble()).toFloat()
        return ValueCodec.pack(r, g, b, alpha, target)
    }

    companion object {
        const val RGB_MODEL = 12884901888L

        private fun inverse(m: FloatArray): FloatArray {
            val a = m[0]; val b = m[3]; val c = m[6]; val d = m[1]; val e = m[4]; val f = m[7]; val g = m[2]; val h = m[5]; val i = m[8]
            val det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g)
            return floatArrayOf(
                (e * i - f * h) / det, (f * g - d * i) / det, (d * h - e * g) / det,
                (c * h - b * i) / det, (a * i - c * g) / det, (b * g - a * h) / det,
                (b * f - c * e) / det, (c * d - a * f) / det, (a * e - b * d) / det,
            )
        }
    }
}

/** The toolkit's colour packing, and the SDK's JSON values (JsonLiterals) under the same compiled name. */
object ValueCodec {
    @JvmStatic fun jsonOf(value: Any?): JsonElement2 = JsonLiterals.jsonOf(value)

    /** A string as a JSON value (a tool's constant name or type, as TokenCounter compares it). */
    @JvmStatic fun wrapString(value: String): JsonElement2 = JsonLiterals.jsonOf(value)

    /** A composition local's value at [node]: nodes here sit in no composition, so it is the local's default. */
    @JvmStatic fun <T> currentValue(node: Any?, key: NodeValueKey<T>): T = key.default()

    private fun channel(v: Float): Long = (v.coerceIn(0f, 1f) * 255f + 0.5f).toLong()

    /** (r, g, b, alpha) packed as ARGB in the high 32 bits. */
    @JvmStatic fun pack(r: Float, g: Float, b: Float, alpha: Float, space: ColorSpec?): Long =
        ((channel(alpha) shl 24) or (channel(r) shl 16) or (channel(g) shl 8) or channel(b)) shl 32

    /** A packed colour's channel at [shift] bits in its ARGB word, 0..1. */
    @JvmStatic fun channelOf(color: Long, shift: Int): Float = ((color ushr (32 + shift)) and 0xff).toFloat() / 255f

    /** A packed colour as an Android ARGB int. */
    @JvmStatic fun toArgb(color: Long): Int = (color ushr 32).toInt()

    /** pack under the name some callers use. */
    @JvmStatic fun encode(r: Float, g: Float, b: Float, alpha: Float, space: ColorSpec?): Long = pack(r, g, b, alpha, space)

    /** The fill directions, under this compiled name. */
    @JvmField val horizontal = FillAxis.Horizontal
    @JvmField val both = FillAxis.Both
}

object ColorSpaceSet {
    /** sRGB: D65 white, its primaries' matrix to XYZ and its transfer functions. */
    @JvmField val DEFAULT = RgbSpace(
        WhitePoint(0.31271f, 0.32902f),
        floatArrayOf(0.4124f, 0.2126f, 0.0193f, 0.3576f, 0.7152f, 0.1192f, 0.1805f, 0.0722f, 0.9505f),
        { v -> if (v <= 0.04045) v / 12.92 else Math.pow((v + 0.055) / 1.055, 2.4) },
        { v -> if (v <= 0.0031308) v * 12.92 else 1.055 * Math.pow(v, 1 / 2.4) - 0.055 },
    )
}

/** A navigation item's colours (packed), as Material's defaults make them. */
class ItemColors(
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val pressedContainerColor: Long,
    @JvmField val disabledContentColor: Long,
    @JvmField val iconColor: Long,
    @JvmField val badgeColor: Long,
)

/** A theme's colour scheme: a packed colour for each colour token, and the item colours made from it once. */
class ThemeColors(@JvmField val tokens: LongArray = LongArray(64)) {
    @JvmField var cachedItemColors: ItemColors? = null
}

/** The theme in force for colours (ThemeLocals.CURRENT). */
class ThemeHolder(@JvmField val colors: ThemeColors = ThemeColors())

object TokenColors {
    /** The scheme's colour for [token]: no Material scheme is rebuilt, so a token nobody set is transparent. */
    @JvmStatic fun resolve(theme: ThemeColors, token: Int): Long = theme.tokens.getOrElse(token) { 0L }
}

/** Material's dimension defaults. */
object DimensionDefaults {
    /** A navigation item's spacing, in dp. */
    @JvmField val size: Float = 8f
}
