// Stands in for a Material composable that ComposeRequest's restart lambda calls (RequestContent.render:
// a slider-like control with badge, range and shape options) and its option types. The stand-in renders
// nothing for it.
package unnamed

/** A remembered interaction source handed to the control. */
open class Memo
open class BadgeOption
open class RangeOption
open class ShapeOption

object RequestContent {
    @JvmStatic
    fun render(icon: String?, modifier: Modifier2?, onChange: Invokable?, enabled: Boolean, events: Memo?, brush: ComposableWrapper?,
               background: ComposableWrapper?, max: ComposableWrapper?, donor: ComposableWrapper?, min: ComposableWrapper?,
               badge: BadgeOption?, range: RangeOption?, shape: ShapeOption?, visible: Boolean, count: Int, precision: Byte,
               palette: Shape?, padding: Spacing?, composer: ComposeSession, changed: Int, changed1: Int, default: Int) {
    }
}

/** A composable holder and a slot table that BlockInvoker hands on with its block. */
open class ComposableHolder
open class SlotTable
