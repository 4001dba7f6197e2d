// Part of the UI toolkit stand-in: the Text composable. It emits a text node, shown as a TextView;
// the styling arguments only ride along.
package unnamed

object ProviderScope {
    /** Runs [content] with [values] provided. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun provide(values: Array<androidx.compose.runtime.ProvidedValue<*>>, content: ComposableWrapper, composer: Composer, changed: Int) {
        composer.real.startProviders(values)
        ComposeCalls.call(content, composer, 0)
        composer.real.endProviders()
    }

    private const val TEXT_KEY = 0x54455854

    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, letterSpacing: Long, fontWeight: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = UiLayoutNode.emit(composer, TEXT_KEY, text, null, true, null)
}
