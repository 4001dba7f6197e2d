// Part of the UI toolkit stand-in: string resources read in a composition, from the context of the
// activity whose content is being composed.
package unnamed

object StringResources {
    /** A packed colour with its alpha multiplied by [alpha] (NaN or 1 and above leave it). */
    @JvmStatic
    fun applyAlpha(alpha: Float, color: Long): Long =
        if (alpha.isNaN() || alpha >= 1f) color else Offsets.withAlpha(Offsets.alpha(color) * alpha, color)

    /** Re-entered by SuspendStateMachine after a resume (see SuspendHelpers). */
    @JvmStatic
    fun load(id: Long, holder: ValueHolder2?, frame: SuspendStateMachine): Any? {
        frame.resumeLabel = frame.resumeLabel and Int.MAX_VALUE
        return SuspendHelpers.resumed(frame.result)
    }

    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = ComposeHost.context(composer).getString(id)
    @JvmStatic
    fun getString(id: Int, composer: Composer): String = stringResource(id, composer)
    @JvmStatic
    fun E(id: Int, composer: Composer): String = stringResource(id, composer)

    /** A view's parent in the view tree. */
    @JvmStatic
    fun parentOf(view: android.view.View): android.view.ViewParent? = view.parent
}
