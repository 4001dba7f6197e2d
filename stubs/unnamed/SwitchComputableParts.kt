// Stands in for the library pieces that SwitchComputable's computations read, under their short names: the
// UI toolkit's text-input view owner, managed-values store, bottom-sheet state, node attachments, a value
// reader; the HTTP SDK's response body reader and its charset decoder, the request-context holder and server
// event parser, the SDK models whose hashes it computes; Room's driver request; the serialization runtime's
// polymorphic kind, descriptors and contextual descriptor; a scheduled executor holder. Nothing is drawn.
package unnamed

import java.io.InputStream
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import java.nio.charset.CodingErrorAction

/** A view that takes text input: [a] the view. */
class gu2(@JvmField val a: android.view.View)

/** A composition's managed values store: [m] whether it is disposed, [n] whether it entered a composition; a() installs it. */
open class y13 {
    @JvmField var m = false
    @JvmField var n = false
    open fun a() {}
}

/** A retained value: [a] holds the store in its [u4.m]. */
class bv2(@JvmField val a: u4)

/** Failed checks: a(message) a broken state rule. */
object ey3 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalStateException(message)
}

/** A response's content type holder: [m] its headers (G() the Content-Type). */
class tz2(@JvmField val m: ContentTypeHeaders)

/** Headers that answer G(), the Content-Type value. */
fun interface ContentTypeHeaders {
    fun G(): String?
}

/** A response: [l] its body source. */
class uz2(@JvmField val l: FlowSource)

/** A decoder of [a]'s bytes into text, malformed input replaced. */
class n12(@JvmField val a: Charset) {
    @JvmField val decoder: CharsetDecoder = a.newDecoder()
        .onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE)
}

/** A reader of a response body: its stream [l], lock [m] and decoder [o]; read() the whole text. */
class vz2 {
    @JvmField var l: InputStream? = null
    @JvmField var m: Any? = null
    @JvmField var o: n12? = null

    fun read(): String = synchronized(m ?: this) {
        o!!.decoder.decode(java.nio.ByteBuffer.wrap(l!!.readBytes())).toString()
    }
}

/** An SDK model with twelve fields, hashed in order. */
class a63(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?,
    @JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?,
    @JvmField val i: Any?, @JvmField val j: Any?, @JvmField val k: Any?, @JvmField val l: Any?,
)

/** An SDK model with two fields, hashed in order. */
class jp3(@JvmField val a: Any?, @JvmField val b: Any?)

/** An SDK model with four fields, hashed in order. */
class qv3(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)

/** An SDK model with four fields, hashed in order. */
class l64(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)

/** An SDK model with four fields, hashed in order. */
class y64(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)

/** A client's options: [a] its request context. */
class b73(@JvmField val a: RequestContext)

/** A parser of server-sent events from a response, with [a] the JSON mapper. */
class ServerEventParser(@JvmField val a: od2, @JvmField val b: Any?)

/** A bottom sheet's positions. */
enum class qw4 { Hidden, Expanded, PartiallyExpanded }

/** A bottom sheet's current position (a state). */
class p21(initial: Any?) : tr3(initial, null)

/** A bottom sheet's drag state: [f] its current position. */
class SheetDrag {
    @JvmField val f = p21(qw4.Hidden)
}

/** A node that runs e1() for its value. */
fun interface vf3 {
    fun e1(): Any?
}

/** What a node attachment carries. */
class tl3

/** A node attachment: it runs [action]; b(node) binds it to a node. */
class af3(@JvmField val action: u4) {
    @JvmField var node: rl3? = null
    fun b(node: rl3) { this.node = node }
}

/** A node holding its attachment [c]. */
class rl3 {
    @JvmField var c: af3? = null
}

/** A request to open database [m] with the driver [l]. */
class js3(@JvmField val l: ClassLoaderHolder, @JvmField val m: String)

/** An executor holder: [l] the executor. */
class qu3(@JvmField val l: java.util.concurrent.ExecutorService)

/** A queue of screen work: [b] whether work is pending, [a] the runner it posts to. */
class ql(@JvmField val a: tj) {
    @JvmField var b = false
}

/** A task of kind [kind] for the runner [m]. */
class rl(@JvmField val kind: Byte) : Runnable {
    @JvmField var m: Any? = null
    override fun run() {}
}

/** A polymorphic kind; [b] open. */
class nx3(name: String) : NodeKind(name) {
    companion object {
        @JvmField val b = nx3("OPEN")
    }
}

/** A descriptor built from a builder: its serial name [a], kind, and elements. */
class vs4(@JvmField val a: String, @JvmField val kind: NodeKind, private val names: List<String>, private val elements: List<ts4>) : ts4 {
    override fun b(): String = a
    override fun d(index: Int): String = names[index]
    override fun f(): Boolean = false
    override fun g(): Any = kind
    override fun j(index: Int): ts4 = elements[index]
}

/** A contextual descriptor: the descriptor [a] of base class [b], under the serial name [c]. */
class cr0 {
    @JvmField var a: vs4? = null
    @JvmField var b: yi2? = null
    @JvmField var c: String? = null
}

/** A copyable value: m(value) its copy. */
open class tx3 {
    companion object {
        @JvmStatic fun m(value: tx3): Any? = value
    }
}
