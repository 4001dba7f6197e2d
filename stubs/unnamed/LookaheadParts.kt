// Stands in for the UI toolkit's lookahead measuring of a layout modifier's coordinator: the coordinator (its
// modifier node and the coordinator it wraps), the lookahead placeable base, alignment keys and the constraints box.
// There is no layout engine: a measure runs the node's measure and keeps the size it reports; no alignment lines.
package unnamed

/** A layout modifier node that also answers intrinsic sizes, by measuring under the matching constraints. */
interface IntrinsicMeasurer : LayoutMeasurer {
    private fun sizeOf(scope: MeasureScope, measurable: Measurable, constraints: Long): LayoutResult =
        measure(scope, measurable, constraints) as LayoutResult

    fun minIntrinsicHeight(scope: MeasureScope, measurable: Measurable, width: Int): Int =
        sizeOf(scope, measurable, Constraints.of(width, width, 0, Int.MAX_VALUE)).height

    fun maxIntrinsicHeight(scope: MeasureScope, measurable: Measurable, width: Int): Int = minIntrinsicHeight(scope, measurable, width)

    fun minIntrinsicWidth(scope: MeasureScope, measurable: Measurable, height: Int): Int =
        sizeOf(scope, measurable, Constraints.of(0, Int.MAX_VALUE, height, height)).width

    fun maxIntrinsicWidth(scope: MeasureScope, measurable: Measurable, height: Int): Int = minIntrinsicWidth(scope, measurable, height)
}

/** A node's coordinator: its layout modifier [modifierNode] (if any), the coordinator it [wrapped], its graphics layer. */
open class ModifierCoordinator(@JvmField val modifierNode: IntrinsicMeasurer?, @JvmField val wrapped: ModifierCoordinator?) {
    /** The layer block last set, and the layer properties it gave. */
    @JvmField var layerBlock: (LayerScope.() -> Unit)? = null
    @JvmField var layer: LayerScope? = null

    /** Sets the layer block and applies it to this coordinator's layer. */
    fun updateLayerBlock(block: LayerScope.() -> Unit, forceUpdate: Boolean) {
        if (!forceUpdate && block === layerBlock) return
        layerBlock = block
        layer = LayerScope().apply(block)
    }

    /** What this coordinator measures in lookahead (none for the innermost, which measures nothing). */
    @JvmField var lookahead: Measurable? = null

    fun lookaheadDelegate(): Measurable = lookahead ?: object : Measurable {
        override fun measure(constraints: Long): Placeable = Placeable()
    }
}

/** An alignment line a parent may ask a child for. */
class AlignmentKey(@JvmField val name: String)

/** Something measured that can be placed. */
interface MeasuredPlaceable

/** The lookahead side of a coordinator: a measure scope that keeps its constraints, measured size and alignment lines. */
abstract class LookaheadPlaceable(@JvmField val coordinator: ModifierCoordinator) : MeasureScope(), MeasuredPlaceable {
    @JvmField val cachedAlignmentLines = HashMap<Any?, Any?>()
    @JvmField var constraints: Long = 0L
    @JvmField var measured: MeasureOutcome? = null

    fun setConstraints(constraints: Long) {
        this.constraints = constraints
    }

    fun applyMeasureResult(result: MeasureOutcome) {
        measured = result
    }

    abstract fun calculateAlignmentLine(alignmentLine: AlignmentKey): Int
    abstract fun measure(constraints: Long): MeasuredPlaceable
    abstract fun minIntrinsicHeight(width: Int): Int
    abstract fun minIntrinsicWidth(height: Int): Int
    abstract fun maxIntrinsicHeight(width: Int): Int
    abstract fun maxIntrinsicWidth(height: Int): Int
}

object LayoutHelpers {
    /** The position of [line] in [placeable]'s measured layout: none is kept here (Int.MIN_VALUE, unspecified). */
    @JvmStatic fun calculateAlignment(placeable: LookaheadPlaceable, line: AlignmentKey): Int = Int.MIN_VALUE
}

object ConstraintsValue {
    @JvmStatic fun box(value: Long): Constraints = Constraints(value)
}

/** The coordinator of [node] ([kind] names which of its coordinators; there is one per node here). */
fun requireCoordinator(node: m83, kind: Int): ModifierCoordinator = node.coordinator ?: error("$node has no coordinator")

/** A graphics layer's properties as a layer block sets them. */
class LayerScope(override val density: Float = 1f, override val fontScale: Float = 1f) : g21 {
    var shadowElevation = 0f
    var layerShape: OutlineShape? = null
    var clipToShape = false
    var ambientShadowColor: ColorValue? = null
    var spotShadowColor: ColorValue? = null

    fun toPx(dimension: Dimension): Float = D(dimension.value)
}

/** A shape a layer is outlined with. */
typealias OutlineShape = Shape

/** A colour value. */
typealias ColorValue = Color

/** A node that sets up a graphics layer with [layerBlock]. */
class GraphicsLayerBlockNode(@JvmField var layerBlock: LayerScope.() -> Unit) : m83()
