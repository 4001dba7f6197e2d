package unnamed

/** The settings of the spans the SDK makes (kind 0: the API call's span, named [spanName]). */
class SpanSettings(@JvmField val kind: Byte) {
    @JvmField var spanName: String? = null
}

/** How the client traces its calls; with no kind set, telemetry stays DISABLED. */
enum class ContextKind { DISABLED }

/** The client's own tracing settings (none are set: tracing comes only from the registered OpenTelemetry). */
class InstrumentationSettings

/** The client's tracing options: its [settings]. */
class TracingOptions {
    @JvmField var settings = InstrumentationSettings()
}

/** Whether the client logs at a level: at most its configured [RequestContext.logLevel] (none or OFF logs nothing). */
class SdkLogger(private val context: RequestContext) {
    fun isEnabled(level: LogLevel): Boolean {
        val configured = context.logLevel ?: return false
        return level != LogLevel.OFF && configured >= level
    }
}

/** The attribute kind (t52.a, 1-based, as its ordinal) to TelemetrySupport.putAttribute's case: one case per kind. */
object TelemetrySupportMappings {
    @JvmField val TYPE_CASES = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8)
}

/** A function of no arguments whose result its kind chooses: 11, the name of the client's tracer (its package). */
open class cw4(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        11 -> ClientBuilder2::class.java.`package`?.name ?: "unnamed"
        else -> throw UnsupportedOperationException("cw4 kind $kind")
    }
}
