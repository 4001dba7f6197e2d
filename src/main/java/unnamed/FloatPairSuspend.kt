package unnamed

class FloatPairSuspend(
    private val holder: TargetHolder,
    private val first: Float,
    private val second: Float
) : suspend (et0) -> Unit {
    /**
     * The low-half mask keeps a negative second float's sign bits out of the first.
     */
    override suspend operator fun invoke(scope: et0) {
        // Both floats packed into one long, the first in the high half
        val bits = (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
        FloatPairCalls.send(holder.target, bits)
    }
}
