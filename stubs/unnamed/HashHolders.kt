// Stands in for the value holders whose fields ObjectHasher hashes (fields only, as it reads them) and the node whose work its kind 24 launches.
package unnamed

class HashHolder0(@JvmField val first: Any? = null, @JvmField val second: Any? = null, @JvmField val third: Any? = null)
class HashHolder1(@JvmField val first: Any? = null, @JvmField val second: Any? = null, @JvmField val third: Any? = null)
class HashHolder11(@JvmField val first: Any? = null, @JvmField val second: Any? = null, @JvmField val third: Any? = null, @JvmField val fourth: Any? = null, @JvmField val fifth: Any? = null, @JvmField val sixth: Any? = null, @JvmField val seventh: Any? = null, @JvmField val eighth: Any? = null)
class HashHolder13(@JvmField val first: Any? = null, @JvmField val second: Any? = null, @JvmField val third: Any? = null, @JvmField val fourth: Any? = null, @JvmField val fifth: Any? = null, @JvmField val sixth: Any? = null, @JvmField val seventh: Any? = null, @JvmField val eighth: Any? = null)
class HashHolder14(@JvmField val first: Any? = null, @JvmField val second: Any? = null, @JvmField val third: Any? = null, @JvmField val fourth: Any? = null, @JvmField val fifth: Any? = null, @JvmField val sixth: Any? = null, @JvmField val seventh: Any? = null)
class HashHolder15(@JvmField val first: Any? = null, @JvmField val second: Any? = null, @JvmField val third: Any? = null, @JvmField val fourth: Any? = null, @JvmField val fifth: Any? = null, @JvmField val sixth: Any? = null, @JvmField val seventh: Any? = null, @JvmField val eighth: Any? = null)
class HashHolder17(@JvmField val first: Any? = null, @JvmField val second: Any? = null, @JvmField val third: Any? = null, @JvmField val fourth: Any? = null, @JvmField val fifth: Any? = null, @JvmField val sixth: Any? = null, @JvmField val seventh: Any? = null, @JvmField val eighth: Any? = null)
class HashHolder18(@JvmField val first: Any? = null, @JvmField val second: Any? = null, @JvmField val third: Any? = null, @JvmField val fourth: Any? = null, @JvmField val fifth: Any? = null, @JvmField val sixth: Any? = null)
class HashHolder21(@JvmField val first: Any? = null, @JvmField val second: Any? = null, @JvmField val third: Any? = null)
class HashHolder22(@JvmField val first: Any? = null, @JvmField val second: Any? = null, @JvmField val third: Any? = null, @JvmField val fourth: Any? = null, @JvmField val fifth: Any? = null, @JvmField val sixth: Any? = null, @JvmField val seventh: Any? = null, @JvmField val eighth: Any? = null)
class HashHolder23(@JvmField val first: Any? = null, @JvmField val second: Any? = null, @JvmField val third: Any? = null, @JvmField val fourth: Any? = null, @JvmField val fifth: Any? = null, @JvmField val sixth: Any? = null)
class HashHolder25(@JvmField val first: Any? = null, @JvmField val second: Any? = null, @JvmField val third: Any? = null)
class HashHolder26(@JvmField val first: Any? = null, @JvmField val second: Any? = null, @JvmField val third: Any? = null)
class HashHolder28(@JvmField val first: Any? = null, @JvmField val second: Any? = null, @JvmField val third: Any? = null, @JvmField val fourth: Any? = null, @JvmField val fifth: Any? = null, @JvmField val sixth: Any? = null)
class HashHolder4(@JvmField val first: Any? = null, @JvmField val second: Any? = null, @JvmField val third: Any? = null)
class HashHolder5(@JvmField val first: Any? = null, @JvmField val second: Any? = null, @JvmField val third: Any? = null)
class HashHolder6(@JvmField val first: Any? = null, @JvmField val second: Any? = null)
class HashHolder8(@JvmField val first: Any? = null, @JvmField val second: Any? = null, @JvmField val third: Any? = null)
class j30(@JvmField val a: Any? = null, @JvmField val b: Any? = null, @JvmField val c: Any? = null)
class jb0(@JvmField val a: Any? = null, @JvmField val b: Any? = null, @JvmField val c: Any? = null, @JvmField val d: Any? = null, @JvmField val e: Any? = null, @JvmField val f: Any? = null, @JvmField val g: Any? = null)
class l30(@JvmField val a: Any? = null, @JvmField val b: Any? = null)
class nb0(@JvmField val a: Any? = null, @JvmField val b: Any? = null, @JvmField val c: Any? = null, @JvmField val d: Any? = null, @JvmField val e: Any? = null, @JvmField val f: Any? = null, @JvmField val g: Any? = null)
class rb0(@JvmField val a: Any? = null, @JvmField val b: Any? = null)
class rf0(@JvmField val a: Any? = null, @JvmField val b: Any? = null, @JvmField val c: Any? = null, @JvmField val d: Any? = null, @JvmField val e: Any? = null, @JvmField val f: Any? = null)
class v20(@JvmField val a: Any? = null, @JvmField val b: Any? = null, @JvmField val c: Any? = null)
class xf0(@JvmField val a: Any? = null, @JvmField val b: Any? = null, @JvmField val c: Any? = null, @JvmField val d: Any? = null, @JvmField val e: Any? = null, @JvmField val f: Any? = null, @JvmField val g: Any? = null)

/** A node that launches its work in its own coroutine scope (ObjectHasher kind 24): the work is task(kind). */
abstract class LayoutHost {
    abstract fun getScope(): kotlinx.coroutines.CoroutineScope

    abstract fun task(kind: Byte, completion: kotlin.coroutines.Continuation<*>): Any?
}

/** A LayoutHost's work as a block for the coroutine launcher. */
class HostTask(@JvmField val host: LayoutHost, completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = host.task(kind, completion as kotlin.coroutines.Continuation<*>)
}
