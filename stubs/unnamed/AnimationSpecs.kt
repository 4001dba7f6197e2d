// Part of the UI toolkit stand-in: shared constants of the compiled composables (arrangements and
// the cached composable lambdas they share).
package unnamed

object AnimationSpecs {
    /** Children placed from the top. */
    @JvmField val verticalArrangement: Any = "Top"

    /** The button label lambda, made once and shared. */
    @JvmField var buttonContent: ComposableWrapper? = null

    /** A tween of durationMillis (the compiled call with default arguments: mask bit 2 a default delay of 0). */
    @JvmStatic @JvmName("tween\$default")
    fun tweenDefault(durationMillis: Int, mask: Int, delayMillis: Any?): AnimationSpec =
        AnimationSpec("tween", null, durationMillis.toFloat())

    /** A serializer that also takes null: the stand-in decoder has no null token, so the serializer itself. */
    @JvmStatic
    fun of(strategy: DeserializationStrategy): DeserializationStrategy = strategy

    /** A spring (the compiled call with default arguments: mask bit 1 no bounce (1), bit 2 medium stiffness (1500)). */
    @JvmStatic @JvmName("spring\$default")
    fun springDefault(dampingRatio: Float, stiffness: Float, threshold: Any?, mask: Int): AnimationSpec =
        AnimationSpec("spring", null, if (mask and 2 != 0) 1500f else stiffness)
}
