// Stands in for the UI toolkit's layout constraints and measurables, the local that provides the layout modifier,
// and the sized-shape modifier and theme colour that DispatchLambda's composables use (no layout engine, nothing drawn).
package unnamed

/**
 * Packed layout constraints: minimum and maximum width and height, 16 bits each (min width lowest); 0xffff is
 * no limit.
 */
class Constraints(@JvmField val value: Long) {
    companion object {
        private const val INFINITE = 0xffff

        @JvmStatic fun minWidth(value: Long): Int = (value and 0xffff).toInt()

        @JvmStatic fun maxWidth(value: Long): Int = ((value shr 16) and 0xffff).toInt().let { if (it == INFINITE) Int.MAX_VALUE else it }

        @JvmStatic fun minHeight(value: Long): Int = ((value shr 32) and 0xffff).toInt()

        @JvmStatic fun minWidthOf(value: Long): Int = minWidth(value)

        @JvmStatic fun maxWidthOf(value: Long): Int = maxWidth(value)

        @JvmStatic fun copyWith(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
            copyWithBounds(value, minWidth, maxWidth, minHeight, maxHeight, mask)

        @JvmStatic fun maxHeight(value: Long): Int = ((value shr 48) and 0xffff).toInt().let { if (it == INFINITE) Int.MAX_VALUE else it }

        @JvmStatic
        fun of(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            fun bits(v: Int) = if (v == Int.MAX_VALUE) INFINITE.toLong() else v.coerceIn(0, INFINITE - 1).toLong()
            return bits(minWidth) or (bits(maxWidth) shl 16) or (bits(minHeight) shl 32) or (bits(maxHeight) shl 48)
        }

        /** copyWithBounds under the names other callers use. */
        @JvmStatic
        fun bounds(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
            copyWithBounds(value, minWidth, maxWidth, minHeight, maxHeight, mask)

        @JvmStatic
        fun copyWithDefaults(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
            copyWithBounds(value, minWidth, maxWidth, minHeight, maxHeight, mask)

        /** A copy of [value] with the given bounds; bit i of [mask] keeps bound i (min width, max width, min height, max height). */
        @JvmStatic
        fun copyWithBounds(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = of(
            if (mask and 1 != 0) minWidth(value) else minWidth,
            if (mask and 2 != 0) maxWidth(value) else maxWidth,
            if (mask and 4 != 0) minHeight(value) else minHeight,
            if (mask and 8 != 0) maxHeight(value) else maxHeight,
        )
    }
}

/** Fits a width into packed constraints. */
object ConstraintHelper {
    @JvmStatic
    fun clampWidth(width: Int, constraints: Long): Int = width.coerceIn(Constraints.minWidth(constraints), Constraints.maxWidth(constraints))
}

/** A child that a layout measures under packed constraints. */
interface Measurable : o33 {
    /** As a child: measured under [constraints] (a layout-modifier node measures its child through its scope instead). */
    fun measure(constraints: Long): Placeable = throw UnsupportedOperationException("a layout modifier node is measured through its scope")

    /** The width the child takes at [height] with no width limit. */
    fun intrinsicWidth(height: Int): Int = measure(Constraints.of(0, Int.MAX_VALUE, height, height)).width

    // Under this name also a layout-modifier node (ScrollingLayoutNode): measures [measurable] under [constraints] in [scope]
    // (by default placing it as it is), and its intrinsic sizes.
    fun measure(scope: MeasureScope, measurable: MeasurableScope, constraints: Long): MeasureResult = measurable.measure(constraints).let {
        scope.layout(it.width, it.height, null) { holder -> (holder as Holder).place(it, 0, 0, 0f) }
    }
    fun minIntrinsicWidth(store: NodeStore, measurable: MeasurableScope, size: Int): Int = measurable.intrinsicWidth(size)
    fun maxIntrinsicWidth(store: NodeStore, measurable: MeasurableScope, size: Int): Int = measurable.intrinsicWidthMax(size)
    fun minIntrinsicHeight(store: NodeStore, measurable: MeasurableScope, size: Int): Int = measurable.intrinsicHeight(size)
    fun maxIntrinsicHeight(store: NodeStore, measurable: MeasurableScope, size: Int): Int = measurable.intrinsicHeightMax(size)
}

/** A child a layout-modifier node measures: measured under constraints, and its intrinsic sizes. */
interface MeasurableScope : Measurable {
    fun intrinsicWidthMax(height: Int): Int
    fun intrinsicHeight(width: Int): Int
    fun intrinsicHeightMax(width: Int): Int
}

/** The scope intrinsic sizes are asked in. */
interface NodeStore

/** Alignment line maps, under the name a layout modifier passes them by. */
object Alignments {
    @JvmField val empty: Map<Any?, Int> = LineMaps.EMPTY
    @JvmField val Center: Map<Any?, Int> = LineMaps.EMPTY
}

/** The composition locals of nodes: LOCAL_KEY provides the layout modifier (none where nothing provides one). */
object NodeKeys {
    /** The view that owns the composition (none where nothing provides it). */
    @JvmField val OWNER = CompositionKey(object : CancellableCallback {
        override fun invoke(): Any? = null
    })

    /** The density local: pixels per dp (1 here, where nothing provides one). */
    @JvmField val density = LocalKey {
        object : LayoutModifier, g21 {
            override val density = 1f
            override val fontScale = 1f
        }
    }

    @JvmField val LOCAL_KEY = LocalKey { null }
    /** A semantics property set with no value (TypeMappingFunction 13). */
    @JvmField val MARKER = bs4("Marker")
    /** The locals a node reads (CaseDispatcher 8-10): its locale list and its platform (none provided here). */
    @JvmField val LOCALE_KEY = LocalKey { null }
    @JvmField val PLATFORM_KEY = LocalKey { null }

    /** The long-press delay (Android's long-press timeout) and haptic feedback (no vibrator here: nothing happens). */
    @JvmField val delayConfig = NodeValueKey<DelayConfig> { DelayConfig { android.view.ViewConfiguration.getLongPressTimeout().toLong() } }
    @JvmField val releasable = NodeValueKey<Releasable> { Releasable { } }

    /** The view that owns the composition (none where no composition provides it). */
    @JvmField val VIEW_KEY: OutMap = ComposeLocalKeys.VIEW_KEY
}

/** The theme colours. */
object Colors {
    @JvmField val PRIMARY = Color()

    /** A surface's base layer: nothing to add to the modifier here. */
    @JvmField val base: Modifier2 = BaseModifier
}

/** Shape modifiers: sized(colour, dp) is a square of that size in that colour (nothing drawn here). */
object Shapes {
    @JvmStatic
    fun sized(color: Color, size: Float): Modifier2 = SizedShape(color, size)

    /** The default shape: a rectangle. */
    @JvmField val DEFAULT: Shape = object : Shape {
        override fun toString() = "RectangleShape"
    }
}

class SizedShape(@JvmField val color: Color, @JvmField val size: Float) : UiModifier
