// Stands in for what ClipboardPasteRoutine's bodies call under short names: the UI toolkit's clip entry (se0), text
// styles as a pasted clip's annotations encode them (the span style w15 and its range mg, the parcel decoder gz0,
// baseline shift hr, geometric transform bi5; the font weight, style and synthesis, decoration and shadow are the
// toolkit stand-ins' own classes under these names), and the receivers of its suspend bodies (a flow source that
// waits to start, a magnifier node, a focus/scroll node, a pointer-input node), with only the members called; a
// frame wait (Invokable kind 28 does nothing with the frame time) and kotlinx's conflated flow.
package unnamed

import android.content.ClipData
import android.os.Parcel
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation as KContinuation

@Suppress("UNCHECKED_CAST")
private fun start(continuation: KContinuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as KContinuation<Any?>)

/** A clipboard entry: its clip. */
class se0(@JvmField val a: ClipData)

/** A font weight (1..1000). */
typealias vn1 = WeightSpec

/** A font style (0 normal, 1 italic). */
typealias tn1 = FontWeightSpec

/** Which font styles may be synthesized (bits). */
typealias un1 = FontSynthesisSpec

/** Text decorations (bits: 1 underline, 2 line-through). */
typealias oc5 = TextDecoration

/** The decoration's bits. */
val TextDecoration.a: Int get() = flags

/** A text shadow. */
typealias qv4 = Shadow

/** A baseline shift: [a] is the fraction of the font's ascent the text moves up. */
class hr {
    @JvmField var a: Float = 0f
}

/** A text's geometric transform: horizontal scale and skew. */
data class bi5(@JvmField val a: Float, @JvmField val b: Float)

/** A span style: colours packed as the toolkit packs them, sizes as packed text units, null for what it leaves alone. */
data class w15(
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: vn1?,
    @JvmField val fontStyle: tn1?,
    @JvmField val fontSynthesis: un1?,
    @JvmField val fontFamily: Any?,
    @JvmField val fontFeatureSettings: String?,
    @JvmField val letterSpacing: Long,
    @JvmField val baselineShift: hr?,
    @JvmField val textGeometricTransform: bi5?,
    @JvmField val localeList: Any?,
    @JvmField val background: Long,
    @JvmField val textDecoration: oc5?,
    @JvmField val shadow: qv4?,
    /** The fields left at their defaults (bits 14 and 15: platform style and draw style, not kept here). */
    @JvmField val defaults: Int,
)

/** A style over the text from [a] to [b]. */
data class mg(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: w15)

/** Reads encoded span-style values from the parcel [a]. */
class gz0 {
    @JvmField var a: Parcel? = null

    /** A colour (packed in a long). */
    fun a(): Long = a!!.readLong()

    /** A text unit: its type (1 sp, 2 em, else unspecified, which has no value), then its value. */
    fun b(): Long {
        val parcel = a!!
        val type = when (parcel.readByte().toInt()) {
            1 -> 0x1_0000_0000L
            2 -> 0x2_0000_0000L
            else -> return bq2.z()
        }
        return type or (parcel.readFloat().toRawBits().toLong() and 0xffffffffL)
    }
}

/** A flow source that collects its values once its start signal is there. */
interface fy0 {
    val s: Start
    fun b(): Values

    interface Start {
        val m: Any?
    }

    interface Values {
        val labeler: Flow<Any?>
    }
}

/** A signal that suspends until it is given. */
interface kj0 {
    fun A(continuation: KContinuation<*>): Any?
}

/** A magnifier node: its platform magnifier (K.m) and the signal that the magnified content changed (P). */
interface i13 {
    val K: Magnified?
    val P: Signal?

    interface Magnified {
        val m: Any
    }

    interface Signal {
        fun t(continuation: KContinuation<*>): Any?
    }
}

/** A node that runs one of two steps as [B] says. */
interface r54 {
    val B: Boolean
    fun h1(continuation: KContinuation<*>): Any?
    fun i1(continuation: KContinuation<*>): Any?
}

/** A pointer-input node: the handler it runs over its events. */
interface c95 {
    val B: PointerInputEventHandler
}

/** A function of the toolkit chosen by kind (28: a frame callback that does nothing with the frame time). */
fun Invokable(kind: Int): Invokable = object : Invokable {
    override fun validate(value: Any?): Any? = Unit
}

/** Waits for the value (Deferred.await). */
fun CompletableDeferred<*>.a(continuation: KContinuation<*>): Any? = start(continuation) { await() }

/** Cancels the job (Job.cancel). */
fun Job.i(cause: java.util.concurrent.CancellationException?) = cancel(cause)

/** Waits for the job to finish (Job.join). */
fun Job.n(continuation: KContinuation<*>): Any? = start(continuation) { join() }

/** Sets the state's value (a state flow's update with no expected value). */
fun <T> MutableStateFlow<T>.k(expect: Any?, value: T) {
    this.value = value
}
