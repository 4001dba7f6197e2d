// Part of the UI toolkit stand-in: remembering a composable lambda at its place in the composition,
// so one ComposableWrapper stays there and takes the latest block.
package unnamed

object ComposableLambdas {
    /** remember under the name some restart lambdas call. */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any?, composer: Composer): ComposableWrapper = remember(key, block, composer)

    @JvmStatic
    fun remember(key: Int, block: Any?, composer: Composer): ComposableWrapper {
        val v = composer.rememberedValue()
        if (v is ComposableWrapper) {
            v.content = block as Source?
            return v
        }
        val created = ComposableWrapper(key, true, block as Source?)
        composer.updateRememberedValue(created)
        return created
    }
}
