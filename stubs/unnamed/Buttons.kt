// Part of the UI toolkit stand-in: the Button composables. Each emits a button node, shown as a
// Button labelled with the text its content emits; a press runs onClick. Styling only rides along.
package unnamed

object Buttons {
    private const val BUTTON_KEY = 0x42544e

    /** A filled button. Bit 2 of [defaults] means [enabled] was left to its default, true. */
    @JvmStatic
    fun primary(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = UiLayoutNode.emit(composer, BUTTON_KEY, null, onClick, enabled || defaults and 4 != 0, content)

    /** An outlined button. */
    @JvmStatic
    fun secondary(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = UiLayoutNode.emit(composer, BUTTON_KEY + 1, null, onClick, enabled || defaults and 4 != 0, content)
}
