// Stands in for Material's scaffold pieces that ScaffoldMeasurePolicy measures with: the window insets it keeps clear
// (pixels on each side), its slots, the inner padding state its content reads, the layout info giving default insets,
// and the content slot that hands the padding to the content. No layout engine: see MeasureScope.subcompose.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The insets (pixels) a scaffold keeps clear on each side. */
class ScaffoldSpacing(@JvmField val left: Int = 0, @JvmField val top: Int = 0, @JvmField val right: Int = 0, @JvmField val bottom: Int = 0) : ContentInsets {
    fun startSpacing(scope: LayoutScope, direction: oo2): Int = if (direction == oo2.Ltr) left else right
    fun endSpacing(scope: LayoutScope, direction: oo2): Int = if (direction == oo2.Ltr) right else left
    fun topSpacing(scope: LayoutScope): Int = top
    fun bottomSpacing(scope: LayoutScope): Int = bottom
    override fun getLeft(density: LayoutScope, direction: oo2): Int = left
    override fun getRight(density: LayoutScope, direction: oo2): Int = right
}

enum class ScaffoldSlot { TopBar, MainContent, Snackbar, Fab, BottomBar }

/** The padding (a Color holding padding values) a scaffold gives its content. */
class ScaffoldState {
    @JvmField val state: MutableState<Any?> = mutableStateOf(Color())
}

/** The default insets of a scaffold without top or bottom bar: its spacing's, in dp. */
class ScaffoldLayoutInfo {
    @JvmField var spacing: ScaffoldSpacing? = null
    @JvmField var scope: MeasureScope? = null

    fun defaultTopOffset(): Float = scope!!.toDp(spacing!!.topSpacing(scope!!))
    fun defaultBottomOffset(): Float = scope!!.toDp(spacing!!.bottomSpacing(scope!!))
}

/** The scaffold's content slot (kind 2): runs [content] with the padding [state] holds. */
class ContentSlotHolder(@JvmField val kind: Byte) : BinaryOperation {
    @JvmField var content: ComposableWrapper? = null
    @JvmField var state: ScaffoldState? = null

    override fun combine(composer: Any?, changed: Any?): Any? = content!!.invoke(state!!.state.value, composer, changed)
}

object ConstraintsUtils {
    /** [constraints] grown by [width] and [height] (negative shrinks), never below zero. */
    @JvmStatic
    fun adjust(width: Int, height: Int, constraints: Long): Long {
        fun add(v: Int, d: Int) = if (v == Int.MAX_VALUE) v else (v + d).coerceAtLeast(0)
        return Constraints.of(
            add(Constraints.minWidth(constraints), width), add(Constraints.maxWidth(constraints), width),
            add(Constraints.minHeight(constraints), height), add(Constraints.maxHeight(constraints), height),
        )
    }
}

object AlignmentLines {
    @JvmField val EMPTY: Map<Any?, Int> = emptyMap()
}
