// Stands in for the three screens that ContentLambda2's destinations compose (Renderer.render,
// SectionRenderer.render, ContentWrapper.wrap) and for their runner (SectionRunner): no first-commit
// file holds their bodies, and their callers hand them only the container, callbacks and a state. A
// plain stand-in that lets the destinations compose: each screen shows nothing; the runner leaves the
// destination.
package unnamed

/** The second destination's screen (the container, its runner or callback, and what goes back). */
object SectionRenderer {
    @JvmStatic
    fun render(state: DeviceInfoCollector, runner: Computable?, callback: Computable?, onScope: Computable, composer: Composer, changed: Int) {}
}

/** The third destination's screen (the container, its model, the state's value, onValue, the navigation handler). */
object ContentWrapper {
    @JvmStatic
    fun wrap(state: DeviceInfoCollector, model: ScreenModel, value: ContentValue?, onValue: ValueCallback, handler: ValueCallback, composer: Composer, changed: Int) {}
}

/** A destination's action (kinds 2 and 3) over [config], the container [state] and the navigation [scope]: it leaves the destination. */
class SectionRunner(@JvmField val kind: Byte) : Computable {
    @JvmField var config: kotlinx.coroutines.CoroutineScope? = null
    @JvmField var state: DeviceInfoCollector? = null
    @JvmField var scope: ScopeRef? = null

    override fun invoke(): Any? {
        scope!!.back()
        return kotlin.Unit
    }
}

/** kotlin.reflect.KFunction under the name ContentLambda2 casts a bound function reference to ([FunctionReference] is one). */
interface KFunction
