/*
 * Suspend block with three behaviours chosen by the kind byte. Kinds 0 and 1 animate the primary
 * or secondary animation of a ScaleAnimationState to the stored scale. They use the shared default
 * spec when useDefaultSpec is set, and return Unit when that animation is null. Kind 2 calls the
 * node's scroll-by-offset semantics action with the value argument and returns the float it
 * reports back.
 */
package unnamed

import kotlin.coroutines.Continuation

class FloatScaleCoroutine private constructor(
    private val kind: Byte,
    private val owner: Any,
    private var scale: Float,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion) {

    constructor(state: ScaleAnimationState, scale: Float, completion: Continuation<Any?>?, kind: Byte) :
        this(kind, state, scale, completion)

    constructor(element: SemanticsElement, completion: Continuation<Any?>?) :
        this(2, element, 0f, completion)

    suspend fun execute(value: Float = scale): Any? {
        return when (kind.toInt()) {
            0 -> {
                val state = owner as ScaleAnimationState
                val animation = state.primaryAnimation ?: return Unit
                val spec = if (state.useDefaultSpec) SharedConstants.defaultSpec else state.animationSpec
                animation.animateTo(scale, spec)
                Unit
            }
            1 -> {
                val state = owner as ScaleAnimationState
                val animation = state.secondaryAnimation ?: return Unit
                val spec = if (state.useDefaultSpec) SharedConstants.defaultSpec else state.animationSpec
                animation.animateTo(scale, spec)
                Unit
            }
            else -> {
                val node = (owner as SemanticsElement).node
                // checkNotNull throws IllegalStateException when the node has no scroll-by-offset
                // action.
                val action = checkNotNull(
                    node.config.values.lookup(SemanticsActions.scrollByOffset) as (suspend (ScrollOffset) -> ScrollOffset)?
                )
                node.config.require(SemanticsProperties.axisRange)
                // the amount travels in the low 32 bits of the packed offset
                val result = action(ScrollOffset(value.toRawBits().toLong() and 0xffffffffL))
                // Only the low 32 bits of the result are read back as float bits; for example,
                // 1.0f travels as 0x3F800000.
                Float.fromBits((result.packedValue and 0xffffffffL).toInt())
            }
        }
    }
}
