// Stands in for the UI toolkit's vector-image builder (uz1), image (vz1), path builder (uv1) and solid
// colour brush (o15), as UtilityHelpers' and MiscUtilsKt's icons build them: the path nodes are the
// toolkit's node classes (us3 move, ts3 line, ...); nothing is drawn.
package unnamed

/** A solid colour brush of packed colour [a]. */
class o15(@JvmField val a: Long)

/** A built vector image: its name, sizes and its paths (each a node list and its fill). */
class vz1(
    @JvmField val name: String,
    @JvmField val defaultWidth: Float,
    @JvmField val defaultHeight: Float,
    @JvmField val viewportWidth: Float,
    @JvmField val viewportHeight: Float,
    @JvmField val paths: List<Pair<List<Any?>, o15?>>,
    @JvmField val tintColor: Long,
    @JvmField val tintBlendMode: Int,
    @JvmField val autoMirror: Boolean,
)

/** Collects paths (b) and builds the image (d). */
class uz1(
    private val name: String,
    private val defaultWidth: Float,
    private val defaultHeight: Float,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    private val tintColor: Long,
    private val tintBlendMode: Int,
    private val autoMirror: Boolean,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    private val paths = ArrayList<Pair<List<Any?>, o15?>>()

    fun d(): vz1 = vz1(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths.toList(), tintColor, tintBlendMode, autoMirror)

    companion object {
        /** Adds a path of [nodes] filled with [fill]. */
        @JvmStatic
        fun b(builder: uz1, nodes: List<*>, fill: o15?) {
            builder.paths.add(nodes.toList() to fill)
        }
    }
}

/** Builds a path's node list [a]. */
class uv1(@Suppress("UNUSED_PARAMETER") kind: Byte) {
    @JvmField val a: ArrayList<Any?> = ArrayList(32)

    /** Move to. */
    fun h(x: Float, y: Float) { a.add(us3(x, y)) }

    /** Line to. */
    fun f(x: Float, y: Float) { a.add(ts3(x, y)) }

    /** Relative line. */
    fun g(dx: Float, dy: Float) { a.add(bt3(dx, dy)) }

    /** Horizontal line to. */
    fun d(x: Float) { a.add(ss3(x)) }

    /** Relative horizontal line. */
    fun e(dx: Float) { a.add(at3(dx)) }

    /** Relative vertical line. */
    fun l(dy: Float) { a.add(gt3(dy)) }

    /** Relative cubic curve. */
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { a.add(zs3(dx1, dy1, dx2, dy2, dx3, dy3)) }

    /** Close. */
    fun a() { a.add(qs3.c) }
}
