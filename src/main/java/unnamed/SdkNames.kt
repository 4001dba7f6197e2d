package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.buffer

// The SDK models' other names for the JSON names (see ExcludeMissing, JsonElement2, NullField).
typealias JsonElement = JsonElement2
typealias JsonNull = NullField
typealias BaseSerializer<T> = SerializerBase<T>
typealias DataErrors = Errors
typealias ValidationErrors = Errors
typealias u20 = CacheControlEphemeral

/** Base of the SDK's union deserializers: reads the value as a tree and hands it to [deserialize]. */
abstract class BaseDeserializer<T : Any>(type: KClass<T>) : StdDeserializer<T>(type.java) {

    abstract fun deserialize(node: JsonNode, codec: ObjectCodec): T

    override fun deserialize(parser: JsonParser, context: DeserializationContext): T =
        deserialize(parser.codec.readTree<JsonNode>(parser), parser.codec)
}

/** The node read as the given type, or null when it doesn't read as that type. */
fun <T> ObjectCodec.tryDeserialize(node: JsonNode, type: TypeReference<T>): T? =
    try {
        readValue(treeAsTokens(node), type)
    } catch (e: Exception) {
        null
    }

/** The SDK's invalid-data failures under their short names. */
object re4 {
    /** A `when` with no branch for its value. */
    @JvmStatic fun c(): Nothing = Unreachable.noBranch()

    @JvmStatic fun i(message: String, cause: Throwable?): Nothing = Errors.invalid(message, cause)

    @JvmStatic fun k(value: Any?, prefix: String): Nothing = Errors.reportUnknown(value, prefix)
}

/** JSON values from trees and plain values. */
object ww {
    /** A new mutable interaction source. */
    @JvmStatic fun h(): Anchor = Anchor()

    /** Handle alignments: [a] pointing right, [b] pointing left. */
    @JvmField val a: vu = object : vu {}
    @JvmField val b: vu = object : vu {}

    /** A colour packed from its components in [space] (sRGB: ARGB in the upper 32 bits). */
    @JvmStatic fun b(red: Float, green: Float, blue: Float, alpha: Float, space: ue4): Long {
        fun c(v: Float) = (v.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
        return ((c(alpha) shl 24) or (c(red) shl 16) or (c(green) shl 8) or c(blue)).toLong() shl 32
    }

    /** The platform bitmap of an image. */
    @JvmStatic fun o(image: wa): android.graphics.Bitmap = image.a

    @JvmStatic fun A(node: JsonNode): JsonElement2 = JsonLiterals.fromNode(node)

    @JvmStatic fun z(value: Any?): JsonElement2 = JsonLiterals.from(value)

    /** The ARGB int of a packed color (its upper 32 bits for an sRGB color). */
    @JvmStatic fun K(color: Long): Int = (color ushr 32).toInt()

    /** The flow with a buffer of [capacity] (-1: conflated, only the latest value kept). */
    @JvmStatic fun p(flow: kotlinx.coroutines.flow.Flow<Any?>, capacity: Int): kotlinx.coroutines.flow.Flow<Any?> =
        flow.buffer(capacity)

    /** (A) A composition local's current value at [node]. */
    @JvmStatic fun v(node: Any?, key: LocalKey): Any? = NodeUtils.currentValueOf(node, key)
}

/** Counts of the fields that hold what they should (see HashCombiner). */
object vy3 {
    /** [hash] with an int's or a flag's hash added, times [factor]. */
    @JvmStatic fun f(value: Int, hash: Int, factor: Int): Int = (hash + value) * factor
    @JvmStatic fun g(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

    /** The cache slot of a kind: its index. */
    @JvmStatic fun z(kind: Int): Int = kind

    /** One more when the value is the given literal. */
    @JvmStatic fun i(literal: String, value: JsonElement2, count: Int): Int = HashCombiner.countIfEqual(literal, value, count)

    /** One more when the field holds a known value. */
    @JvmStatic fun h(field: JsonField<*>, count: Int): Int = HashCombiner.countIfPresent(field, count)

    /** Restores [context]'s canvas after a save and sets its size back to [size]. */
    @JvmStatic fun v(context: bi, size: Long) {
        context.n().i()
        context.D(size)
    }
}

/** The default of a model field that the JSON leaves out: the absent value. */
object Providers {
    /** Whether a point (x and y packed as float bits) lies in [rect], its edges included. */
    @JvmStatic fun contains(point: Long, rect: RectF2): Boolean {
        val x = Float.fromBits((point shr 32).toInt())
        val y = Float.fromBits(point.toInt())
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom
    }

    @JvmField val default: JsonMissing = JsonMissing

    /** Under this name also a UI toolkit composable (colours, shape, items): the toolkit stand-in renders nothing. */
    @JvmStatic fun render(modifier: Modifier2?, color: Long, contentColor: Long, shape: Shape?, items: List<*>?, composer: Composer, changed: Int) {}

    /** A value made once, on first use (a lazily built descriptor). */
    @JvmStatic fun memoize(make: () -> Any?): Lazy<Any?> = lazy(make)

    /** The UI toolkit's progress indicator under this name (DispatchLambda kind 10); the toolkit stand-in renders nothing. */
    @JvmStatic fun progress(modifier: Modifier2, color: Long, spec: Any?, composer: Composer, changed: Int) {}

    /** Attaches the composition trace that [trace] builds to [error], as a suppressed exception. */
    @JvmStatic fun attachTrace(error: Throwable, trace: CancellableCallback) {
        error.addSuppressed(CompositionTraceException(trace.invoke() as List<*>))
    }
}
