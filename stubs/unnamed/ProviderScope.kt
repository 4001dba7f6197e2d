// Part of the UI toolkit stand-in: the Text composable. It emits a text node, shown as a TextView;
// the styling arguments only ride along.
package unnamed

object ProviderScope {
    private const val TEXT_KEY = 0x54455854

    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, letterSpacing: Long, fontWeight: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = UiLayoutNode.emit(composer, TEXT_KEY, text, null, true, null)
}
