// Part of the UI toolkit stand-in: writes a property of the node being emitted, through the runtime,
// so the applier sets it on the node when the changes apply.
package unnamed

object Updater {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(setter: Any, composer: Composer, value: Any?) =
        composer.real.apply(value, setter as (UiLayoutNode, Any?) -> Unit)

    /** The key hash is already set through [set]; with no layout engine nothing else keys on it. */
    @JvmStatic
    fun applyKeyHash(composer: Composer) {}
}
