// Part of the UI toolkit stand-in: shared constants of the compiled composables (arrangements and
// the cached composable lambdas they share).
package unnamed

object AnimationSpecs {
    /** Children placed from the top. */
    @JvmField val verticalArrangement: Any = "Top"

    /** The button label lambda, made once and shared. */
    @JvmField var buttonContent: ComposableWrapper? = null
}
