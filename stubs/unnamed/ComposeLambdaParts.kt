// Stands in for the toolkit and library pieces ComposeLambda calls under their compiled names: Material's Icon (dz1),
// Text (ki5), stringResource (as2), painterResource's painter (yq3), padding values (vq3, vn), the layout node's role
// (jl0) and its locals, measure policy and local key roles (hm0, s33, km0), the modifier-chain walk's node kinds
// (fm0, s11, xg3), kotlin's coroutine context under the compiled names (vs0, ts0, lc1, zi0), the credential
// request's cancellation check (lu0), DataStore's update acknowledgement (z53, wa2, nj0) and two transition-scope
// roles (re, n42). No icon art is drawn: an icon with a description shows that word, one without shows nothing.
package unnamed

import android.os.CancellationSignal
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** An icon's image (a vector in the toolkit); [name] says which getter made it. */
class ImageVector(@JvmField val name: String)

/** Material's Icon: a(image), b(painter); the description stands for the art, and no description shows nothing. */
object dz1 {
    @JvmStatic
    fun a(image: ImageVector?, description: String?, modifier: n83?, tint: Long, composer: yr1, changed: Int, defaults: Int) =
        show(description, composer)

    @JvmStatic
    fun b(painter: yq3?, description: String?, modifier: n83?, tint: Long, composer: yr1, changed: Int, defaults: Int) =
        show(description, composer)

    private fun show(description: String?, composer: yr1) {
        if (description != null) ProviderScope.text(description, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
    }
}

/** Material's Text under its compiled name. */
object ki5 {
    @JvmStatic
    fun b(
        text: String, modifier: n83?, color: Long, fontSize: Long, letterSpacing: Long, fontWeight: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: yr1, changed: Int, changed1: Int, defaults: Int,
    ) = ProviderScope.text(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

/** stringResource under its compiled name. */
object as2 {
    /** [view]'s parent, for a walk up the view tree. */
    @JvmStatic fun k(view: android.view.View): Any? = view.parent

    @JvmStatic
    fun E(id: Int, composer: yr1): String = StringResources.stringResource(id, composer)
}

/** A painter of a drawable resource [id] (nothing is drawn). */
class yq3(@JvmField val id: Int)

/** Padding values: start, top, end, bottom in dp. */
open class vq3(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

/** The default padding values ([a]: none). */
object vn {
    @JvmField val a = vq3(0f, 0f, 0f, 0f)
}

/** A node the composition's node setters act on (a layout node is one). */
interface jl0

/** The composition locals in force at a node. */
interface hm0

/** A composition local's key. */
interface km0

/** A layout's measure policy. */
interface s33

/** A modifier node that reads composition locals; [a] is told they changed. */
interface fm0 {
    fun a() {}
}

/** A modifier node that hands its work on to the nodes it delegates to: [A] the first of them. */
open class s11 : m83() {
    @JvmField var A: m83? = null
}

/** Tells an attached node that reads composition locals that they changed. */
object xg3 {
    @JvmStatic
    fun c(node: m83) {
        (node as? fm0)?.a()
    }
}

/** kotlin's CoroutineContext under the compiled names: q get, C minusKey, o plus. */
interface vs0 : CoroutineContext {
    fun q(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key)

    fun C(key: CoroutineContext.Key<*>): vs0 = of(minusKey(key))

    fun o(element: ts0): vs0 = of(plus(element))

    companion object {
        /** [context] under these names. */
        @JvmStatic
        fun of(context: CoroutineContext): vs0 = when {
            context is vs0 -> context
            context === EmptyCoroutineContext -> lc1.l
            else -> View(context)
        }
    }

    private class View(context: CoroutineContext) : vs0, CoroutineContext by context
}

/** A context element under the compiled names. */
interface ts0 : vs0, CoroutineContext.Element

/** The empty context under its compiled name ([l]). */
class lc1 private constructor() : vs0, CoroutineContext by EmptyCoroutineContext {
    companion object {
        @JvmField val l = lc1()
    }
}

/** A context of [left] with [element] added. */
class zi0(element: CoroutineContext.Element, left: CoroutineContext) : vs0, CoroutineContext by left.plus(element)

/** Whether a credential request's [signal] was cancelled: its callback then does not run. */
object lu0 {
    @JvmStatic
    fun a(signal: CancellationSignal?): Boolean = signal?.isCanceled == true
}

/** A DataStore update waiting in its queue: [b] acknowledges it. */
class z53(@JvmField val b: wa2)

/** A deferred result; Y completes it with a value, or with the failure a [nj0] carries. */
class wa2 {
    @JvmField val deferred = CompletableDeferred<Any?>()

    fun Y(state: Any?): Boolean = if (state is nj0) deferred.completeExceptionally(state.a) else deferred.complete(state)
}

/** A completion by failure [a]; [b] whether it was handled. */
class nj0(@JvmField val a: Throwable, @JvmField val b: Boolean)

/** The scope an animated content's transition spec is made in. */
interface re

/** A content of an animated transition. */
interface n42

/** What a Material control that LambdaInvoker re-runs renders from (a role only). */
interface ComposableHost

