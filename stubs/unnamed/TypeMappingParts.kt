// Stands in for what TypeMappingFunction's callbacks name and no file defines: the UI toolkit's saved text-field
// pieces (a text field's scroll position, the savers of a text and of a selection range, a text range, an annotated
// range) and the SDK's tool models as that function's validators read them (a tool's allowed callers, its type,
// input examples and schema properties).
package unnamed

/** A text field's scroll position: its axis and [offset] (no layout engine here, so nothing scrolls). */
class AxisOffset(@JvmField val orientation: Axis, initial: Float) {
    @JvmField
    var offset = initial

    companion object SAVER
}

/** A text range, start and end packed in one long. */
class PackedRange(@JvmField val packedValue: Long) {
    companion object {
        const val ORIGIN = 0
    }
}

/** A thing a callback is handed and ignores (TypeMappingFunction 5 and 7). */
interface Handle

/** A range of a text's records: the data, its start and end, and whether it is marked. */
class RangeEntry(@JvmField val data: ParsedData, @JvmField val start: Int, @JvmField val end: Int, @JvmField val flag: Boolean)

/** The savers of a text field's text (kept as its string) and of a range (kept as [start, end]). */
object Savers {
    @JvmField
    val styledTextSaver = StateSaver(
        object : Invokable { override fun invoke(value: Any?): Any? = (value as StyledText).text },
        object : Invokable { override fun invoke(value: Any?): Any? = StyledText(value as String) },
    )

    @JvmField
    val rangeSaver = StateSaver(
        object : Invokable {
            override fun invoke(value: Any?): Any? {
                val packed = (value as PackedRange).packedValue
                return listOf((packed shr 32).toInt(), packed.toInt())
            }
        },
        object : Invokable {
            override fun invoke(value: Any?): Any? {
                val list = value as List<*>
                return PackedRange(((list[0] as Int).toLong() shl 32) or ((list[1] as Int).toLong() and 0xffffffffL))
            }
        },
    )
}

/** A tool's allowed callers (TypeMappingFunction 18): direct, or code execution of a given version. */
class Delegate(value: JsonField<*>) : SdkKind(value) {
    /** Checked against the known values. */
    @JvmField
    var flagged = false

    companion object {
        @JvmField val DIRECT = Delegate(JsonFieldFactory.of("direct"))
        @JvmField val CODE_EXECUTION_20250825 = Delegate(JsonFieldFactory.of("code_execution_20250825"))
        @JvmField val CODE_EXECUTION_20260120 = Delegate(JsonFieldFactory.of("code_execution_20260120"))
        @JvmField val CODE_EXECUTION_20260521 = Delegate(JsonFieldFactory.of("code_execution_20260521"))
    }
}

/** A tool's type (TypeMappingFunction 21): only [SUPPORTED] ("custom") is known. */
class TypeTag(value: JsonField<*>) : SdkKind(value) {
    @JvmField
    var validated = false

    companion object {
        @JvmField val SUPPORTED = TypeTag(JsonFieldFactory.of("custom"))
    }
}

/** A tool's model as its validators read it: its input examples and its schema's properties, each validated once. */
class ToolSpec {
    class Item {
        @JvmField
        var validated = false
    }

    class InputSchema {
        class Properties {
            @JvmField
            var validated = false
        }
    }
}

/** A custom tool's model: its input examples, each validated once. */
class CustomTool {
    class Item {
        @JvmField
        var validated = false
    }
}
