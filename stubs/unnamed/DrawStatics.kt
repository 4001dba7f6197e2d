// Stands in for the UI toolkit's draw helpers that DatabaseQueryTask's drawing cases call under short names:
// the column lookup of Room's statement utilities (un2), the cached circle image (j32), blend modes (j33).
// There is no renderer: images are empty handles.
package unnamed

object un2 {
    /** The 0-based index of column [name] of [statement]; throws when it has none. */
    @JvmStatic
    fun p(statement: m85, name: String): Int = CursorUtil.getColumnIndexOrThrow(statement as SqliteCursor, name)

    /** Whether [type] is an error type (its classifier an error one). */
    @JvmStatic
    fun r(type: pn2): Boolean = jf1.f(type.F0().d())
}

object j32 {
    /** (U) Two icons' images. */
    @JvmStatic fun B(): ImageVector = IB
    @JvmStatic fun C(): ImageVector = IC
    private val IB = ImageVector("j32.B")
    private val IC = ImageVector("j32.C")

    /** The image of a circle of [radius] for [scope]'s draw cache. */
    @JvmStatic
    fun t(scope: x20, radius: Float): wa = UtilityHelpers.drawPreviewBitmap(scope, radius)

    /** The product of two big integers (through UtilityHelpers' transform multiplication). */
    @JvmStatic
    fun N(left: java.math.BigInteger, right: java.math.BigInteger?): java.math.BigInteger = UtilityHelpers.multiplyBig(left, right!!)
}

object j33 {
    /** The platform blend mode of the toolkit's blend mode [mode] (same order: 0 clear, 3 source-over, 5 source-in...). */
    @JvmStatic
    fun w0(mode: Int): android.graphics.BlendMode = android.graphics.BlendMode.entries[mode]

    /** (C) The serialization runtime's descriptor of an inline class [name] that wraps [primitive]'s value. */
    @JvmStatic
    fun D(primitive: ml2, name: String): v12 = v12(name, primitive.a())

    /** The bitmap, canvas and draw scope UtilityHelpers.drawPreviewBitmap draws into and keeps for the next call. */
    @JvmField var D: wa? = null
    @JvmField var E: j8? = null
    @JvmField var F: i50? = null

    /** Modifier.focusRequester(requester): nothing takes focus here, so the modifier as it is. */
    @JvmStatic
    fun W(modifier: n83, requester: lm1): n83 = modifier

    /** A number as a percentage's text: whole numbers without a fraction, others to one decimal. */
    @JvmStatic
    fun u0(value: Double): String {
        val rounded = Math.round(value * 10.0) / 10.0
        return if (rounded == Math.rint(rounded)) rounded.toLong().toString() else rounded.toString()
    }

    /** The shape a toggle button shows, animated toward [shape] with [spec]: with no frames, [shape] itself. */
    @JvmStatic
    fun r0(shape: fg4, spec: Any?, composer: yr1, changed: Int): tv4 = shape
}

/** A draw result or a draw context's transform, of kind [kind] (nothing is drawn): [m] holds what it draws; (S) or an attributes builder. */
open class vn0(@JvmField val kind: Byte, @JvmField val flag: Boolean) {
    @JvmField var m: Any? = null

    /** Scales by ([sx], [sy]) about [pivot]. */
    fun W(sx: Float, sy: Float, pivot: Long) {}

    /** Rotates by [degrees] about [pivot]. */
    fun V(degrees: Float, pivot: Long) {}

    private val attributes = LinkedHashMap<t52, Any>()

    /** (S) As OpenTelemetry's attributes builder (jo.builder()): sets [key] to [value]. */
    fun T(key: t52, value: Any): vn0 = apply { attributes[key] = value }

    /** (S) The attributes set so far, in the order they were set. */
    fun H(): Map<t52, Any> = LinkedHashMap(attributes)
}
