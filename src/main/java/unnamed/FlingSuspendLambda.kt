/*
 * Runs a fling from a fixed starting velocity inside a drag context, then writes the value that
 * performFling returns into the caller's FloatHolder.
 */
package unnamed

class FlingSuspendLambda(
    private val scrollState: FlingState,
    private val initialValue: FloatHolder,
    private val initialVelocity: Float,
) : SuspendLambdaBase(3), SuspendLambda2 {

    private var currentValue: FloatHolder = initialValue
    private var started = false
    private var dragScope: DragContext? = null

    override suspend fun invoke(o: Any?, o1: Any?): Any? {
        val drag = o as DragContext
        // Each invoke builds a fresh instance, so separate calls never share dragScope.
        val lambda = FlingSuspendLambda(scrollState, initialValue, initialVelocity)
        lambda.dragScope = drag
        return lambda.runFling(Unit)
    }

    suspend fun runFling(o: Any?): Unit {
        val startScope = FlingScopeAdapter(0.toByte())
        startScope.state = this.scrollState
        startScope.dragContext = this.dragScope
        val resolvedFlingBehavior = this.scrollState.resolvedFlingBehavior

        dragScope = null
        currentValue = initialValue
        started = true
        val remaining = resolvedFlingBehavior.performFling(startScope, initialVelocity)
        // currentValue was reset to initialValue, so the result lands in the holder passed to the
        // constructor.
        currentValue.value = remaining.toFloat()
    }
}
