// Stands in for the SDK's tool definitions that TokenCounter counts and no file defines: the tools list's union
// (ToolUnion: one variant set), the bash and text editor (20250124) tools, the computer toolset and its action configs,
// the other tool versions that count their own fields, the known allowed-caller kinds each variant resolves to, a
// server tool's caller, and the request's speed and tool-call details. Fields are read as the JSON gave them
// (JsonMissing where it left them out; the rest kept as extra properties).
package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

/** A tool of a request's tools list: the one variant that is set (TokenCounter 1 counts its known fields). */
class ToolUnion(
    @JvmField val tool: Tool? = null,
    @JvmField val toolUseBlock: ToolUseBlock? = null,
    @JvmField val codeExecution20250522: CodeExecutionTool20250522? = null,
    @JvmField val codeExecution20250825: CodeExecutionTool? = null,
    @JvmField val codeExecution20260120: CodeExecutionTool20260120? = null,
    @JvmField val codeExecution20260521: CodeExecutionTool2? = null,
    @JvmField val browserToolset: BrowserToolset? = null,
    @JvmField val memoryTool: MemoryTool? = null,
    @JvmField val computerToolset: ComputerToolsetBlock? = null,
    @JvmField val toolDefinition: TextEditorTool20250124? = null,
    @JvmField val textEditorTool: TextEditorTool? = null,
    @JvmField val memoryToolBlock: MemoryToolBlock? = null,
    @JvmField val webSearchToolBlock: WebSearchToolBlock? = null,
    @JvmField val webFetchToolBlock: WebFetchToolBlock? = null,
    @JvmField val codeExecutionToolBlock: CodeExecutionToolBlock? = null,
    @JvmField val bashToolBlock: BashToolBlock? = null,
    @JvmField val textEditorToolBlock: TextEditorToolBlock? = null,
    @JvmField val computerToolBlock: ComputerToolBlock? = null,
    @JvmField val webFetchTool: WebFetchTool20260318? = null,
    @JvmField val photoRecord: PhotoRecord? = null,
    @JvmField val videoRecord: VideoRecord? = null,
)

// The known allowed callers each tool variant resolves its caller to (_UNKNOWN: a value no constant has).
enum class AllowedCallerResolution { DIRECT, CODE_EXECUTION_20250825, CODE_EXECUTION_20260120, CODE_EXECUTION_20260521, _UNKNOWN }
enum class ServerToolResolution { DIRECT, CODE_EXECUTION_20250825, CODE_EXECUTION_20260120, CODE_EXECUTION_20260521, _UNKNOWN }
enum class CodeExecutionResolution20250522 { DIRECT, CODE_EXECUTION_20250825, CODE_EXECUTION_20260120, CODE_EXECUTION_20260521, _UNKNOWN }
enum class CodeExecutionResolution20250825 { DIRECT, CODE_EXECUTION_20250825, CODE_EXECUTION_20260120, CODE_EXECUTION_20260521, _UNKNOWN }
enum class CodeExecutionResolution20260120 { DIRECT, CODE_EXECUTION_20250825, CODE_EXECUTION_20260120, CODE_EXECUTION_20260521, _UNKNOWN }
enum class CodeExecutionResolution20260521 { DIRECT, CODE_EXECUTION_20250825, CODE_EXECUTION_20260120, CODE_EXECUTION_20260521, _UNKNOWN }
enum class ToolResolution { DIRECT, CODE_EXECUTION_20250825, CODE_EXECUTION_20260120, CODE_EXECUTION_20260521, _UNKNOWN }
enum class TextEditorResolution { DIRECT, CODE_EXECUTION_20250825, CODE_EXECUTION_20260120, CODE_EXECUTION_20260521, _UNKNOWN }
enum class MemoryResolution { DIRECT, CODE_EXECUTION_20250825, CODE_EXECUTION_20260120, CODE_EXECUTION_20260521, _UNKNOWN }

/** A custom tool's type, known ("custom") or not. */
enum class ToolVariantResolution { CUSTOM, _UNKNOWN }

/** The bash tool (bash_20250124): its name, type, callers, cache control, deferred loading, input examples, strictness. */
class ToolUseBlock : SdkModel() {
    @JvmField @field:JsonProperty("name") @field:ExcludeMissing var name: JsonElement2 = JsonMissing.of()
    @JvmField @field:JsonProperty("type") @field:ExcludeMissing var type: JsonElement2 = JsonMissing.of()
    @JvmField @field:JsonProperty("allowed_callers") @field:ExcludeMissing var allowedCallers: JsonField<List<ServerToolType>> = JsonMissing.of()
    @JvmField @field:JsonProperty("cache_control") @field:ExcludeMissing var cacheControl: JsonField<CacheControlEphemeral> = JsonMissing.of()
    @JvmField @field:JsonProperty("defer_loading") @field:ExcludeMissing var deferLoading: JsonField<Boolean> = JsonMissing.of()
    @JvmField @field:JsonProperty("input_examples") @field:ExcludeMissing var entries: JsonField<List<Entry>> = JsonMissing.of()
    @JvmField @field:JsonProperty("strict") @field:ExcludeMissing var strict: JsonField<Boolean> = JsonMissing.of()

    /** An input example: its keys as they came. */
    class Entry : SdkModel() {
        fun countPresent(): Int = presentCount(additionalProperties())
    }
}

/** The text editor tool of 2025-01-24 (name "str_replace_editor"), with the same members as the bash tool. */
class TextEditorTool20250124 : SdkModel() {
    @JvmField @field:JsonProperty("name") @field:ExcludeMissing var name: JsonElement2 = JsonMissing.of()
    @JvmField @field:JsonProperty("type") @field:ExcludeMissing var type: JsonElement2 = JsonMissing.of()
    @JvmField @field:JsonProperty("allowed_callers") @field:ExcludeMissing var allowedCallers: JsonField<List<ToolType>> = JsonMissing.of()
    @JvmField @field:JsonProperty("cache_control") @field:ExcludeMissing var cacheControl: JsonField<CacheControlEphemeral> = JsonMissing.of()
    @JvmField @field:JsonProperty("defer_loading") @field:ExcludeMissing var deferLoading: JsonField<Boolean> = JsonMissing.of()
    @JvmField @field:JsonProperty("input_examples") @field:ExcludeMissing var inputExamples: JsonField<List<InputExample>> = JsonMissing.of()
    @JvmField @field:JsonProperty("strict") @field:ExcludeMissing var strict: JsonField<Boolean> = JsonMissing.of()

    /** An input example: its keys as they came. */
    class InputExample : SdkModel() {
        fun countPresent(): Int = presentCount(additionalProperties())
    }
}

/** The computer toolset (computer_toolset_20260801): its type (as [name]), cache control and action configs. */
class ComputerToolsetBlock : SdkModel() {
    @JvmField @field:JsonProperty("type") @field:ExcludeMissing var name: JsonElement2 = JsonMissing.of()
    @JvmField @field:JsonProperty("cache_control") @field:ExcludeMissing var cacheControl: JsonField<CacheControlEphemeral> = JsonMissing.of()
    @JvmField @field:JsonProperty("configs") @field:ExcludeMissing var configs: JsonField<ComputerToolset> = JsonMissing.of()
}

/** The computer toolset's configs, one per action, as TokenCounter names them. */
class ComputerToolset : SdkModel() {
    @JvmField @field:JsonProperty("click") @field:ExcludeMissing var click: JsonField<ComputerClickConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("double_click") @field:ExcludeMissing var doubleClick: JsonField<ComputerDoubleClickConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("hold_key") @field:ExcludeMissing var holdKey: JsonField<ComputerHoldKeyConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("key") @field:ExcludeMissing var key: JsonField<ComputerKeyConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("left_click_drag") @field:ExcludeMissing var leftClickDrag: JsonField<ComputerLeftClickDragConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("left_mouse_down") @field:ExcludeMissing var leftMouseDown: JsonField<ComputerLeftMouseDownConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("left_mouse_up") @field:ExcludeMissing var leftMouseUp: JsonField<ComputerLeftMouseUpConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("middle_click") @field:ExcludeMissing var middleClick: JsonField<ComputerMiddleClickConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("right_click") @field:ExcludeMissing var rightClick: JsonField<ComputerRightClickConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("mouse_move") @field:ExcludeMissing var mouseMove: JsonField<ComputerMouseMoveConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("triple_click") @field:ExcludeMissing var tripleClick: JsonField<ComputerTripleClickConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("screenshot") @field:ExcludeMissing var screenshot: JsonField<ComputerScreenshotConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("drag") @field:ExcludeMissing var drag: JsonField<ComputerDragConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("scroll") @field:ExcludeMissing var scroll: JsonField<ComputerScrollConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("type") @field:ExcludeMissing var type: JsonField<ComputerTypeConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("wait") @field:ExcludeMissing var wait: JsonField<ComputerWaitConfig> = JsonMissing.of()
    @JvmField @field:JsonProperty("zoom") @field:ExcludeMissing var zoom: JsonField<ComputerZoomConfig> = JsonMissing.of()
}

class ComputerDoubleClickConfig : ComputerActionConfig()
class ComputerLeftClickDragConfig : ComputerActionConfig()
class ComputerLeftMouseDownConfig : ComputerActionConfig()
class ComputerLeftMouseUpConfig : ComputerActionConfig()
class ComputerMiddleClickConfig : ComputerActionConfig()
class ComputerRightClickConfig : ComputerActionConfig()
class ComputerTripleClickConfig : ComputerActionConfig()

/** A tool version that counts its own fields: the keys its JSON gave that are neither null nor missing. */
abstract class ToolBlockModel : SdkModel() {
    fun estimateTokens(): Int = presentCount(additionalProperties())
}

/** How many of [values] are neither JSON null nor missing. */
internal fun presentCount(values: Map<String, JsonElement2>): Int = values.values.count { it !is JsonNull && it !is JsonMissing }

/** The memory tool of another version; [Entry] is one of its entries, flagged once TokenCounter 0 has seen it. */
class MemoryToolBlock : ToolBlockModel() {
    class Entry {
        @JvmField var flagged = false
    }
}

class WebSearchToolBlock : ToolBlockModel()
class WebFetchToolBlock : ToolBlockModel()
class CodeExecutionToolBlock : ToolBlockModel()
class BashToolBlock : ToolBlockModel()
class TextEditorToolBlock : ToolBlockModel()
class ComputerToolBlock : ToolBlockModel()

/** A server tool's block; [Entry] is who called it: a client tool use, a server tool caller or a server tool use. */
class ServerToolCallerBlock {
    class Entry(
        @JvmField val toolUseEntry: ToolUseEntry? = null,
        @JvmField val serverToolCaller: ServerToolCaller? = null,
        @JvmField val serverToolUse: ServerToolUse? = null,
        /** The caller's JSON as it came, reported when no form above is set. */
        @JvmField val callerLabel: JsonElement2? = null,
    ) {
        @JvmField var validated = false
    }
}

/** The details of a model's tool calls: checked once (TokenCounter 12). */
class ToolCallDetails : SdkModel() {
    @JvmField var validated = false

    fun validate() {
        validated = true
    }
}

/** A request's speed ("fast", "standard"), or a value no constant has, kept as it came. */
class Speed(@JvmField val value: JsonField<String>) {
    @JvmField var validated = false

    override fun equals(other: Any?): Boolean = this === other || other is Speed && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    companion object {
        @JvmField val FAST = Speed(JsonFields.of("fast"))
        @JvmField val STANDARD = Speed(JsonFields.of("standard"))

        @JsonCreator @JvmStatic fun of(value: JsonField<String>): Speed = Speed(value)
    }
}
