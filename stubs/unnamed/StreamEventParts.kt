// Stands in for the HTTP API SDK's models that EventHandler's checks (kind 13: a stream event) and counts (kind 8:
// a message's content params) name and no first-commit file defines: the stream events and their deltas, the
// content block params and their callers, and the message's container, diagnostics and stop details. Each keeps
// the JSON object it is read from (SdkModel); the fields the checks read are typed JSON fields, `validated` marks
// one that passed, and a union is read by its "type" into the one variant that it holds.
package unnamed

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/** A JSON field under the name EventHandler's telemetry reads it by: its known value. */
interface JsonSlot<out T> {
    fun known(): java.util.Optional<out T>
}

/** A JSON value under the name EventHandler's checks read a type tag by. */
interface RawJson

/** A model with a "type" tag: [validCount] counts its known keys (the SDK's validity), [validate] has nothing more to check. */
abstract class CheckedModel : SdkModel() {
    @JvmField @field:JsonIgnore var validated: Boolean = false
    @JvmField @field:JsonProperty("type") @field:ExcludeMissing var type: JsonElement2 = JsonMissing.of()

    fun getType(): JsonElement2 = type

    open fun validCount(): Int =
        additionalProperties().values.count { it !is JsonMissing } + (if (type is JsonMissing) 0 else 1)

    open fun validate() {}
}

/** Reads [node] as the one variant its "type" names (a class of [variants]), else null. */
internal fun readVariant(node: JsonNode, codec: ObjectCodec, variants: Map<String, Class<*>>): Any? =
    variants[node.get("type")?.asText()]?.let { codec.treeToValue(node, it) }

/** One event of a message stream, as its "type" names it; another type is kept only as [raw]. */
@JsonDeserialize(using = StreamEvent.Deserializer::class)
class StreamEvent(
    @JvmField val messageStart: MessageStart? = null,
    @JvmField val messageDelta: MessageDelta? = null,
    @JvmField val messageStop: MessageStop? = null,
    @JvmField val contentBlockStart: ContentBlockStart? = null,
    @JvmField val contentBlockDelta: ContentBlockDelta? = null,
    @JvmField val contentBlockStop: ContentBlockStop? = null,
    @JvmField val raw: JsonElement2,
) {
    @JvmField var validated: Boolean = false

    class Deserializer : yq<StreamEvent>(StreamEvent::class) {
        override fun n0(node: JsonNode, codec: ObjectCodec): Any {
            val raw = JsonLiterals.fromNode(node)
            val value = readVariant(node, codec, mapOf(
                "message_start" to MessageStart::class.java, "message_delta" to MessageDelta::class.java,
                "message_stop" to MessageStop::class.java, "content_block_start" to ContentBlockStart::class.java,
                "content_block_delta" to ContentBlockDelta::class.java, "content_block_stop" to ContentBlockStop::class.java,
            ))
            return StreamEvent(value as? MessageStart, value as? MessageDelta, value as? MessageStop,
                value as? ContentBlockStart, value as? ContentBlockDelta, value as? ContentBlockStop, raw)
        }
    }
}

class MessageStart : CheckedModel() {
    @JvmField @field:JsonProperty("message") @field:ExcludeMissing var message: JsonField<ApiMessage> = JsonMissing.of()
}

class MessageDelta : CheckedModel() {
    @JvmField @field:JsonProperty("delta") @field:ExcludeMissing var delta: JsonField<Delta> = JsonMissing.of()
    @JvmField @field:JsonProperty("usage") @field:ExcludeMissing var usage: JsonField<UsageDelta> = JsonMissing.of()

    class Delta : CheckedModel() {
        @JvmField @field:JsonProperty("container") @field:ExcludeMissing var container: JsonField<Finalizer> = JsonMissing.of()
        @JvmField @field:JsonProperty("stop_details") @field:ExcludeMissing var stopDetails: JsonField<PendingBlock> = JsonMissing.of()
        @JvmField @field:JsonProperty("stop_reason") @field:ExcludeMissing var stopReason: JsonField<SpanCloser> = JsonMissing.of()
        @JvmField @field:JsonProperty("stop_sequence") @field:ExcludeMissing var stopSequence: JsonField<String> = JsonMissing.of()
    }
}

class MessageStop : CheckedModel()

class ContentBlockStart : CheckedModel() {
    @JvmField @field:JsonProperty("content_block") @field:ExcludeMissing var contentBlock: JsonField<ContentBlocks> = JsonMissing.of()
    @JvmField @field:JsonProperty("index") @field:ExcludeMissing var index: JsonField<Long> = JsonMissing.of()
}

class ContentBlockDelta : CheckedModel() {
    @JvmField @field:JsonProperty("delta") @field:ExcludeMissing var delta: JsonField<BlockDelta> = JsonMissing.of()
    @JvmField @field:JsonProperty("index") @field:ExcludeMissing var index: JsonField<Long> = JsonMissing.of()
}

class ContentBlockStop : CheckedModel() {
    @JvmField @field:JsonProperty("index") @field:ExcludeMissing var index: JsonField<Long> = JsonMissing.of()
}

/** A content block's delta: text, input JSON, citations, thinking or signature, as its "type" names it. */
@JsonDeserialize(using = BlockDelta.Deserializer::class)
class BlockDelta(
    @JvmField val text: TextDelta? = null,
    @JvmField val inputJson: InputJsonDelta? = null,
    @JvmField val citations: CitationDelta? = null,
    @JvmField val thinking: ThinkingDelta? = null,
    @JvmField val signature: SignatureDelta? = null,
    @JvmField val raw: JsonElement2,
) {
    @JvmField var validated: Boolean = false

    class Deserializer : yq<BlockDelta>(BlockDelta::class) {
        override fun n0(node: JsonNode, codec: ObjectCodec): Any {
            val value = readVariant(node, codec, mapOf(
                "text_delta" to TextDelta::class.java, "input_json_delta" to InputJsonDelta::class.java,
                "citations_delta" to CitationDelta::class.java, "thinking_delta" to ThinkingDelta::class.java,
                "signature_delta" to SignatureDelta::class.java,
            ))
            return BlockDelta(value as? TextDelta, value as? InputJsonDelta, value as? CitationDelta,
                value as? ThinkingDelta, value as? SignatureDelta, JsonLiterals.fromNode(node))
        }
    }
}

class TextDelta : CheckedModel() {
    @JvmField @field:JsonProperty("text") @field:ExcludeMissing var text: JsonField<String> = JsonMissing.of()
}

class ThinkingDelta : CheckedModel() {
    @JvmField @field:JsonProperty("thinking") @field:ExcludeMissing var thinking: JsonField<String> = JsonMissing.of()
}

class CitationDelta : CheckedModel() {
    @JvmField @field:JsonProperty("citation") @field:ExcludeMissing var citation: JsonField<Citation> = JsonMissing.of()

    /** A citation's location, as its "type" names it; each kept as its JSON object. */
    @JsonDeserialize(using = Citation.Deserializer::class)
    class Citation(
        @JvmField val charLocation: Block? = null,
        @JvmField val pageLocation: Block? = null,
        @JvmField val blockLocation: Block? = null,
        @JvmField val webSearchLocation: Block? = null,
        @JvmField val searchResultLocation: Block? = null,
        @JvmField val raw: JsonElement2,
    ) {
        @JvmField var validated: Boolean = false

        class Deserializer : yq<Citation>(Citation::class) {
            override fun n0(node: JsonNode, codec: ObjectCodec): Any {
                val type = node.get("type")?.asText()
                val block = if (type in LOCATIONS) codec.treeToValue(node, Block::class.java) else null
                fun at(name: String) = if (type == name) block else null
                return Citation(at("char_location"), at("page_location"), at("content_block_location"),
                    at("web_search_result_location"), at("search_result_location"), JsonLiterals.fromNode(node))
            }
        }

        private companion object {
            val LOCATIONS = setOf("char_location", "page_location", "content_block_location",
                "web_search_result_location", "search_result_location")
        }
    }
}

/** A message's container (its id and expiry): nothing to check beyond the JSON object it keeps. */
class Finalizer : SdkModel() {
    fun finish() {}
}
typealias no0 = Finalizer

/** A message's stop details: nothing to check beyond the JSON object it keeps. */
class PendingBlock : SdkModel() {
    fun finish() {}
}
typealias pb4 = PendingBlock

/** A message's diagnostics: the cache miss reason, checked once ([reported]). */
class CacheMissTracker : SdkModel() {
    @JvmField @field:JsonIgnore var reported: Boolean = false
    @JvmField @field:JsonProperty("cache_miss_reason") @field:ExcludeMissing var json: JsonField<CacheMissReason> = JsonMissing.of()
}

/** The usage that a message delta reports. */
class UsageDelta : SdkModel() {
    @JvmField @field:JsonIgnore var validated: Boolean = false
    @JvmField @field:JsonProperty("cache_creation_input_tokens") @field:ExcludeMissing var cacheCreationInputTokens: JsonField<Long> = JsonMissing.of()
    @JvmField @field:JsonProperty("cache_read_input_tokens") @field:ExcludeMissing var cacheReadInputTokens: JsonField<Long> = JsonMissing.of()
    @JvmField @field:JsonProperty("input_tokens") @field:ExcludeMissing var inputTokens: JsonField<Long> = JsonMissing.of()
    @JvmField @field:JsonProperty("output_tokens") @field:ExcludeMissing var outputTokens: JsonField<Long> = JsonMissing.of()
    @JvmField @field:JsonProperty("output_tokens_details") @field:ExcludeMissing var outputTokensDetails: JsonField<OutputTokensDetails> = JsonMissing.of()
    @JvmField @field:JsonProperty("server_tool_use") @field:ExcludeMissing var serverToolUse: JsonField<ToolUseEntry> = JsonMissing.of()
}
typealias r63 = UsageDelta

/** The usage's cache creation: input tokens written to the 5-minute and the 1-hour cache. */
class CacheCreation : SdkModel() {
    @JvmField @field:JsonProperty("ephemeral_5m_input_tokens") @field:ExcludeMissing var ephemeral5mInputTokens: JsonField<Long> = JsonMissing.of()
    @JvmField @field:JsonProperty("ephemeral_1h_input_tokens") @field:ExcludeMissing var ephemeral1hInputTokens: JsonField<Long> = JsonMissing.of()

    fun getEphemeral5mInputTokens(): JsonField<Long> = ephemeral5mInputTokens

    fun getEphemeral1hInputTokens(): JsonField<Long> = ephemeral1hInputTokens

    /** Whether TokenCounter 10 has checked both counts once. */
    @JvmField var validated = false

    fun validate() {
        ephemeral5mInputTokens.optional("ephemeral_5m_input_tokens")
        ephemeral1hInputTokens.optional("ephemeral_1h_input_tokens")
    }
}

/** The usage's service tier, a string ("standard", "priority", "batch"). */
class ServiceTier @com.fasterxml.jackson.annotation.JsonCreator(mode = com.fasterxml.jackson.annotation.JsonCreator.Mode.DELEGATING)
constructor(value: String) : SdkName(value) {
    fun getTier(): JsonField<String> = RawValue.of(value)

    /** Whether TokenCounter 13 has found it among the known tiers once. */
    @JvmField var validated = false

    companion object {
        @JvmField val AUTO = ServiceTier("auto")
        @JvmField val PRIORITY = ServiceTier("priority")
        @JvmField val STANDARD = ServiceTier("standard")
    }
}

// The content params that a message's content counts (EventHandler kind 8).

/** A message's content: a plain text, or a list of content block params. */
class ContentSummary(@JvmField val text: String?, @JvmField val blocks: List<ContentParam>?)

/** A content block param: one variant, as its "type" names it. */
@JsonDeserialize(using = ContentParam.Deserializer::class)
class ContentParam(value: Any?) {
    @JvmField val text = value as? TextParam
    @JvmField val image = value as? ImageParam
    @JvmField val document = value as? DocumentParam
    @JvmField val searchResult = value as? SearchResultParam
    @JvmField val thinking = value as? ThinkingParam
    @JvmField val redactedThinking = value as? RedactedThinkingParam
    @JvmField val toolUse = value as? ToolUseParam
    @JvmField val toolResult = value as? ToolResultParam
    @JvmField val serverToolUse = value as? ServerToolUseParam
    @JvmField val webSearchResult = value as? WebSearchResultParam
    @JvmField val webFetchResult = value as? WebFetchResultParam
    @JvmField val codeExecutionResult = value as? CodeExecutionResultParam
    @JvmField val bashExecutionResult = value as? BashExecutionResultParam
    @JvmField val textEditorExecutionResult = value as? TextEditorExecutionResultParam
    @JvmField val toolSearchResult = value as? ToolSearchResultParam
    @JvmField val containerUpload = value as? ContainerUploadParam

    class Deserializer : yq<ContentParam>(ContentParam::class) {
        override fun n0(node: JsonNode, codec: ObjectCodec): Any = ContentParam(readVariant(node, codec, mapOf(
            "text" to TextParam::class.java, "image" to ImageParam::class.java, "document" to DocumentParam::class.java,
            "search_result" to SearchResultParam::class.java, "thinking" to ThinkingParam::class.java,
            "redacted_thinking" to RedactedThinkingParam::class.java, "tool_use" to ToolUseParam::class.java,
            "tool_result" to ToolResultParam::class.java, "server_tool_use" to ServerToolUseParam::class.java,
            "web_search_tool_result" to WebSearchResultParam::class.java,
            "web_fetch_tool_result" to WebFetchResultParam::class.java,
            "code_execution_tool_result" to CodeExecutionResultParam::class.java,
            "bash_code_execution_tool_result" to BashExecutionResultParam::class.java,
            "text_editor_code_execution_tool_result" to TextEditorExecutionResultParam::class.java,
            "tool_search_tool_result" to ToolSearchResultParam::class.java,
            "container_upload" to ContainerUploadParam::class.java,
        )))
    }
}

class TextParam : CheckedModel()
class ImageParam : CheckedModel()
class DocumentParam : CheckedModel()
class SearchResultParam : CheckedModel()
class WebSearchResultData : CheckedModel()
class CodeExecutionResultData : CheckedModel()

/** A tool's caller as a param: direct, code execution, or the earlier code execution. */
@JsonDeserialize(using = ParamCaller.Deserializer::class)
open class ParamCaller(value: Any?) {
    @JvmField val direct = value as? DirectCaller
    @JvmField val codeExecution = value as? CodeExecutionCaller
    @JvmField val legacyCodeExecution = value as? LegacyCodeExecutionCaller

    class Deserializer : CallerDeserializer<ParamCaller>(ParamCaller::class, ::ParamCaller)
}

/** Reads a caller by its "type" into the one variant it holds. */
open class CallerDeserializer<T : ParamCaller>(type: kotlin.reflect.KClass<T>, private val make: (Any?) -> T) : yq<T>(type) {
    override fun n0(node: JsonNode, codec: ObjectCodec): Any = make(readVariant(node, codec, mapOf(
        "direct" to DirectCaller::class.java, "code_execution_20260120" to CodeExecutionCaller::class.java,
        "code_execution_20250825" to LegacyCodeExecutionCaller::class.java,
    )))
}

/** A direct caller (TaggedFunction reads it as the tool use entry it is): [validCount] counts its keys. */
class DirectCaller : ToolUseEntry() {
    fun validCount(): Int = additionalProperties().values.count { it !is JsonMissing }
}
class CodeExecutionCaller : CheckedModel()
class LegacyCodeExecutionCaller : CheckedModel()

/** A param whose fields a tool block shares: its cache control. */
abstract class CachedParam : CheckedModel() {
    @JvmField @field:JsonProperty("cache_control") @field:ExcludeMissing var cacheControl: JsonField<CacheControlEphemeral> = JsonMissing.of()
}

abstract class ToolResultBase<C> : CachedParam() {
    @JvmField @field:JsonProperty("content") @field:ExcludeMissing var content: JsonField<C> = JsonMissing.of()
    @JvmField @field:JsonProperty("tool_use_id") @field:ExcludeMissing var toolUseId: JsonField<String> = JsonMissing.of()
}

class ThinkingParam : CheckedModel() {
    @JvmField @field:JsonProperty("signature") @field:ExcludeMissing var signature: JsonField<String> = JsonMissing.of()
    @JvmField @field:JsonProperty("thinking") @field:ExcludeMissing var thinking: JsonField<String> = JsonMissing.of()
}

class RedactedThinkingParam : CheckedModel() {
    @JvmField @field:JsonProperty("data") @field:ExcludeMissing var data: JsonField<String> = JsonMissing.of()
}

class ToolUseParam : CachedParam() {
    @JvmField @field:JsonProperty("id") @field:ExcludeMissing var id: JsonField<String> = JsonMissing.of()
    @JvmField @field:JsonProperty("input") @field:ExcludeMissing var input: JsonField<Input> = JsonMissing.of()
    @JvmField @field:JsonProperty("name") @field:ExcludeMissing var name: JsonField<String> = JsonMissing.of()
    @JvmField @field:JsonProperty("caller") @field:ExcludeMissing var caller: JsonField<Caller> = JsonMissing.of()
    @JvmField @field:JsonProperty("options") @field:ExcludeMissing var options: JsonField<JsonElement2> = JsonMissing.of()

    class Input : CheckedModel()
    @JsonDeserialize(using = Caller.Deserializer::class)
    class Caller(value: Any?) : ParamCaller(value) {
        class Deserializer : CallerDeserializer<Caller>(Caller::class, ::Caller)
    }
}

class ServerToolUseParam : CachedParam() {
    @JvmField @field:JsonProperty("id") @field:ExcludeMissing var id: JsonField<String> = JsonMissing.of()
    @JvmField @field:JsonProperty("input") @field:ExcludeMissing var input: JsonField<Input> = JsonMissing.of()
    @JvmField @field:JsonProperty("name") @field:ExcludeMissing var name: JsonField<ServerToolName> = JsonMissing.of()
    @JvmField @field:JsonProperty("caller") @field:ExcludeMissing var caller: JsonField<Caller> = JsonMissing.of()

    class Input : CheckedModel()
    @JsonDeserialize(using = Caller.Deserializer::class)
    class Caller(value: Any?) : ParamCaller(value) {
        class Deserializer : CallerDeserializer<Caller>(Caller::class, ::Caller)
    }
}

class WebSearchResultParam : ToolResultBase<WebSearchResultData>() {
    @JvmField @field:JsonProperty("caller") @field:ExcludeMissing var caller: JsonField<Caller> = JsonMissing.of()

    @JsonDeserialize(using = Caller.Deserializer::class)
    class Caller(value: Any?) : ParamCaller(value) {
        class Deserializer : CallerDeserializer<Caller>(Caller::class, ::Caller)
    }
}

class WebFetchResultParam : ToolResultBase<WebFetchResultParam.Content>() {
    @JvmField @field:JsonProperty("caller") @field:ExcludeMissing var caller: JsonField<Caller> = JsonMissing.of()

    class Content : CheckedModel()
    @JsonDeserialize(using = Caller.Deserializer::class)
    class Caller(value: Any?) : ParamCaller(value) {
        class Deserializer : CallerDeserializer<Caller>(Caller::class, ::Caller)
    }
}

class CodeExecutionResultParam : ToolResultBase<CodeExecutionResultData>()

class BashExecutionResultParam : ToolResultBase<BashExecutionResultParam.Content>() {
    class Content : CheckedModel()
}

class TextEditorExecutionResultParam : ToolResultBase<TextEditorExecutionResultParam.Content>() {
    class Content : CheckedModel()
}

class ToolSearchResultParam : ToolResultBase<ToolSearchResultParam.Content>() {
    class Content : CheckedModel()
}

class ToolResultParam : ToolResultBase<ToolResultParam.Content>() {
    @JvmField @field:JsonProperty("is_error") @field:ExcludeMissing var isError: JsonField<Boolean> = JsonMissing.of()
    @JvmField @field:JsonProperty("options") @field:ExcludeMissing var options: JsonField<JsonElement2> = JsonMissing.of()

    class Content : CheckedModel()
}

class ContainerUploadParam : CachedParam() {
    @JvmField @field:JsonProperty("file_id") @field:ExcludeMissing var fileId: JsonField<String> = JsonMissing.of()
}

/** The SDK's validity sums: one for a known field, one for the expected type tag. */
object ValidityScores {
    @JvmStatic fun addKnown(field: JsonField<*>, score: Int): Int = score + (if (field.known().isPresent) 1 else 0)

    @JvmStatic fun addType(expected: String, type: JsonElement2, score: Int): Int =
        score + (if (type == JsonElement2.from(expected)) 1 else 0)
}

/** Compares two JSON values, as the checks compare a type tag with the expected one. */
object JsonEquality {
    @JvmStatic fun matches(value: Any?, expected: Any?): Boolean = value == expected
}
