// Part of the UI toolkit stand-in: modifier helpers of the composition.
package unnamed

object ModifierUtils {
    /** The modifier a node takes: composed modifiers have nothing to expand here. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier2): UiModifier = modifier as UiModifier
}
