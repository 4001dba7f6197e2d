/*
 * Helpers that attach a vertical animated modifier to a node chain, build a looping transition
 * from a builder and a shared factory, and animate a node's offset toward an anchor's position.
 * runWithFling runs a block in a coroutine scope and quietly ends it when a FinishedSignal is
 * thrown.
 */
package unnamed

import unnamed.AnimationBuilder as Builder

val defaultTweenSpec = DefaultLambda(6)

val defaultFloatSpec = DefaultLambda(7)

val defaultSharedSpec: JobFactory = JobFactory(FactoryLambda(8))

fun Modifier.template(
    node: NodeChain,
    clip: Boolean,
    flingDecay: FlingDistanceCalculator,
): Modifier =
    then(AnimatedModifierNode(node, Orientation.Vertical, clip, flingDecay))

fun createTransition(
    node: NodeChain,
    layer: LayoutModifier,
    animationMode: Invokable,
    spec: AnimationSpec,
): LoopAnimation {
    return LoopAnimation(
        Builder(node, animationMode, LayoutCallback(layer, 0), 4),
        defaultSharedSpec,
        spec,
        LoopDefaults.DEFAULT,
    )
}

suspend fun animateTo(
    node: NodeChain,
    velocity: Float,
    scope: DragScope,
    anchors: AnchorMap,
    value: Any?,
    spec: AnimationSpec,
) {
    val targetOffset = anchors.positionOf(value)
    // An unset (NaN) current offset starts the animation from 0.
    val currentOffset =
        if ((node.offset as FloatState).floatValue().isNaN()) 0.0f else (node.offset as FloatState).floatValue()
    // Animates only when the anchor has a position and the offset differs. For example, an offset
    // of 0 and a target of 120 animate from 0 to 120, while a target of NaN or 120 does nothing.
    if (!targetOffset.isNaN() && currentOffset != targetOffset) {
        Animations.animate(currentOffset, targetOffset, velocity, spec, ValueCallback(scope, 3))
    }
}

suspend fun runWithFling(source: InputSource, block: Function2<Any?, Any?, Any?>) {
    try {
        Coroutines.coroutineScope(LaunchBlock(source, block, null, 2))
    } catch (ignored: FinishedSignal) {
        // A finished signal ends the block quietly.
    }
}
