// Stands in for what ActionDispatcher's callbacks name and no file defines: the SDK's per-tool kinds that its
// validators check (allowed callers, cache TTLs), a text content part, the semantics marker property, and the UI
// toolkit's scoped read observer that a node stops on detach.
package unnamed

/** The allowed callers of one tool (ActionDispatcher's default case): direct, or code execution of a given version. */
class CallerPolicy(value: JsonField<*>) : SdkKind(value) {
    @JvmField var validated = false

    companion object {
        @JvmField val FIRST = CallerPolicy(JsonFieldFactory.of("direct"))
        @JvmField val SECOND = CallerPolicy(JsonFieldFactory.of("code_execution_20250825"))
        @JvmField val THIRD = CallerPolicy(JsonFieldFactory.of("code_execution_20260120"))
        @JvmField val FOURTH = CallerPolicy(JsonFieldFactory.of("code_execution_20260521"))
    }
}

/** The same, of another tool (ActionDispatcher 25). */
class CallerScope(value: JsonField<*>) : SdkKind(value) {
    @JvmField var validated = false

    companion object {
        @JvmField val FIRST = CallerScope(JsonFieldFactory.of("direct"))
        @JvmField val SECOND = CallerScope(JsonFieldFactory.of("code_execution_20250825"))
        @JvmField val THIRD = CallerScope(JsonFieldFactory.of("code_execution_20260120"))
        @JvmField val FOURTH = CallerScope(JsonFieldFactory.of("code_execution_20260521"))
    }
}

/** The same, of a third tool (ActionDispatcher 27). */
class CallerMode(value: JsonField<*>) : SdkKind(value) {
    @JvmField var validated = false

    companion object {
        @JvmField val FIRST = CallerMode(JsonFieldFactory.of("direct"))
        @JvmField val SECOND = CallerMode(JsonFieldFactory.of("code_execution_20250825"))
        @JvmField val THIRD = CallerMode(JsonFieldFactory.of("code_execution_20260120"))
        @JvmField val FOURTH = CallerMode(JsonFieldFactory.of("code_execution_20260521"))
    }
}

/** A cache entry's time to live (ActionDispatcher 15): five minutes or an hour. */
class CacheTtl(value: JsonField<*>) : SdkKind(value) {
    @JvmField var validated = false

    companion object {
        @JvmField val FIRST = CacheTtl(JsonFieldFactory.of("5m"))
        @JvmField val SECOND = CacheTtl(JsonFieldFactory.of("1h"))
    }
}

/** A part of a message that is text (ActionDispatcher 18 gives its text). */
class TextContent(@JvmField val text: String)

/** The semantics properties set with no value. */
object SemanticsProperties {
    @JvmField val marker = bs4("Marker")

    /** A scrollable's axis range (its value, scroll position and maximum). */
    @JvmField val axisRange = bs4("AxisRange")

    /** Set on a node hidden from autofill and accessibility. */
    @JvmField val hidden = bs4("Hidden")
}

/** A node element whose reads are observed in a scope. */
interface VerticalAlignmentElement

/** A scoped read observer: [active] until its node detaches. */
open class ScopedObserverImpl : VerticalAlignmentElement {
    @JvmField var active = true
}
