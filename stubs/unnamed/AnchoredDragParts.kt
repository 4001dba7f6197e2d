// Stands in for the UI toolkit's anchored drag (Material's anchored draggable): its defaults, the state's builder and
// loop animation holder, the drag modifier element, anchors, a drag scope, a float animation stepped on a timer, and
// the drag-finished signal. No gesture system feeds it; an animation moves a drag scope's value by delay-timed steps.
package unnamed

import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

/** The directions a drag or scroll runs in, under the compiled name. */
typealias Orientation = Axis

/** A default of an anchored drag, by kind (6: its tween spec, 7: its float spec). */
class DefaultLambda(@JvmField val kind: Int)

/** A factory lambda of the toolkit, by kind (8: the shared spec's). */
class FactoryLambda(@JvmField val kind: Int)

/** A shared spec made by [factory]. */
class JobFactory(@JvmField val factory: FactoryLambda)

/** A loop animation's default option. */
object LoopDefaults {
    @JvmField val DEFAULT: Any = LoopDefaults
}

/** How far a fling carries (a decay). */
interface FlingDistanceCalculator

/** A callback of a layout change on [layer], by kind. */
open class LayoutCallback(@JvmField val layer: Any?, @JvmField val kind: Int)

/** The settings an anchored drag's state is built from: its node, value-change check, layout callback, defaults mask. */
class AnimationBuilder(@JvmField val node: NodeChain, @JvmField val mode: Invokable, @JvmField val callback: LayoutCallback, @JvmField val mask: Int)

/** An anchored drag's state: its settings, shared spec, snap spec and option. */
class LoopAnimation(@JvmField val builder: AnimationBuilder, @JvmField val shared: JobFactory, @JvmField val spec: AnimationSpec, @JvmField val option: Any)

/** The drag modifier element of [node] along [orientation]. */
data class AnimatedModifierNode(
    @JvmField val node: NodeChain,
    @JvmField val orientation: Orientation,
    @JvmField val clip: Boolean,
    @JvmField val flingDecay: FlingDistanceCalculator,
) : UiModifier

/** The anchors of a drag (AnchoredParts' Anchors). */
typealias AnchorMap = Anchors

/** A float value that can be read (AnchoredParts' FloatValueState). */
typealias FloatState = FloatValueState

/** Where a drag moves its offset to (AnchoredParts' AnimatedOffset: update(position, velocity)). */
typealias DragScope = AnimatedOffset

/** The source an anchored drag runs its block on (the state's anchoredDrag). */
fun interface InputSource {
    suspend fun drag(block: Function2<Any?, Any?, Any?>): Any?
}

/** Thrown when an anchored drag is finished before its block ends. */
class FinishedSignal : CancellationException("anchored drag finished")

/** The block an anchored drag's scope launches, by kind (2: runs [block] on [source]). */
class LaunchBlock(
    @JvmField val source: InputSource,
    @JvmField val block: Function2<Any?, Any?, Any?>,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = source.drag(block)
}

object Animations {
    /**
     * Animates from [from] to [to] linearly over [spec]'s tween duration (300 ms for a spring or none) in 16 ms steps,
     * and hands every value to [callback]; the last value is [to].
     */
    @JvmStatic
    suspend fun animate(from: Float, to: Float, velocity: Float, spec: AnimationSpec, callback: Invokable) {
        var inner: AnimationSpec? = spec
        while (inner != null && inner.name != "tween" && inner.name != "spring") inner = inner.spec
        val duration = if (inner?.name == "tween") inner.value.toInt() else 300
        var elapsed = 0
        while (elapsed < duration) {
            callback.invoke(from + (to - from) * elapsed / duration)
            delay(16)
            elapsed += 16
        }
        callback.invoke(to)
    }
}
