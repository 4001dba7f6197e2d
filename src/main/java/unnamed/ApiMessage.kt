package unnamed

import java.util.Collections
import java.util.Objects
import java.util.Optional
import com.fasterxml.jackson.annotation.JsonCreator

/**
 * A message that the model sent back: its content blocks (text, tool_use...), the model, why it
 * stopped and the tokens it used. Keys the SDK doesn't name are kept as they came.
 */
class ApiMessage @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
    @JvmField val id: JsonField<String>,
    @JvmField val content: JsonField<List<ContentBlocks>>,
    @JvmField val model: JsonField<ModelName>,
    @JvmField val role: JsonValue,
    @JvmField val stopReason: JsonField<SpanCloser>,
    @JvmField val stopSequence: JsonField<String>,
    @JvmField val type: JsonValue,
    @JvmField val usage: JsonField<TokenUsage>,
    private val additionalProperties: MutableMap<String, JsonValue>,
) {
    @JvmField var validated: Boolean = false

    // The message's other parts, as the stream event checks (EventHandler) read them.
    @JvmField @field:JsonProperty("container") @field:ExcludeMissing var container: JsonField<Finalizer> = JsonMissing.of()
    @JvmField @field:JsonProperty("diagnostics") @field:ExcludeMissing var diagnostics: JsonField<CacheMissTracker> = JsonMissing.of()
    @JvmField @field:JsonProperty("stop_details") @field:ExcludeMissing var stopDetails: JsonField<PendingBlock> = JsonMissing.of()

    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("id") id: JsonField<String> = JsonMissing.of(),
        @ExcludeMissing @JsonProperty("content") content: JsonField<List<ContentBlocks>> = JsonMissing.of(),
        @ExcludeMissing @JsonProperty("model") model: JsonField<ModelName> = JsonMissing.of(),
        @ExcludeMissing @JsonProperty("role") role: JsonValue = JsonMissing.of(),
        @ExcludeMissing @JsonProperty("stop_reason") stopReason: JsonField<SpanCloser> = JsonMissing.of(),
        @ExcludeMissing @JsonProperty("stop_sequence") stopSequence: JsonField<String> = JsonMissing.of(),
        @ExcludeMissing @JsonProperty("type") type: JsonValue = JsonMissing.of(),
        @ExcludeMissing @JsonProperty("usage") usage: JsonField<TokenUsage> = JsonMissing.of(),
    ) : this(id, content, model, role, stopReason, stopSequence, type, usage, LinkedHashMap())

    fun id(): String = id.required("id")

    fun content(): List<ContentBlocks> = content.required("content")

    fun stopReason(): Optional<SpanCloser> = stopReason.optional("stop_reason")

    fun usage(): TokenUsage = usage.required("usage")

    fun getId(): JsonField<String> = id

    fun getModel(): JsonField<ModelName> = model

    fun getRole(): JsonValue = role

    fun getStopReason(): JsonField<SpanCloser> = stopReason

    fun getType(): JsonValue = type

    fun getUsage(): JsonField<TokenUsage> = usage

    @ExcludeMissing @JsonProperty("id") fun _id(): JsonField<String> = id

    @ExcludeMissing @JsonProperty("content") fun _content(): JsonField<List<ContentBlocks>> = content

    @ExcludeMissing @JsonProperty("model") fun _model(): JsonField<ModelName> = model

    @ExcludeMissing @JsonProperty("role") fun _role(): JsonValue = role

    @ExcludeMissing @JsonProperty("stop_reason") fun _stopReason(): JsonField<SpanCloser> = stopReason

    @ExcludeMissing @JsonProperty("stop_sequence") fun _stopSequence(): JsonField<String> = stopSequence

    @ExcludeMissing @JsonProperty("type") fun _type(): JsonValue = type

    @ExcludeMissing @JsonProperty("usage") fun _usage(): JsonField<TokenUsage> = usage

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

    override fun equals(other: Any?): Boolean = this === other ||
        other is ApiMessage && id == other.id && content == other.content && model == other.model &&
        role == other.role && stopReason == other.stopReason && stopSequence == other.stopSequence &&
        type == other.type && usage == other.usage && additionalProperties == other.additionalProperties

    override fun hashCode(): Int =
        Objects.hash(id, content, model, role, stopReason, stopSequence, type, usage, additionalProperties)

    override fun toString(): String =
        "Message{id=$id, content=$content, model=$model, role=$role, stopReason=$stopReason, " +
            "stopSequence=$stopSequence, type=$type, usage=$usage, additionalProperties=$additionalProperties}"
}

/** The message under the name that the streaming events use. */
typealias Message = ApiMessage
