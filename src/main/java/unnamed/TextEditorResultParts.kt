package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import java.util.Objects

/** The node read as the given type, or null when it doesn't read as that type (as the SDK's unions call it). */
fun <T> tryDeserialize(codec: ObjectCodec, node: JsonNode, type: TypeReference<T>): T? = codec.tryDeserialize(node, type)

/**
 * Base of the text editor tool's result variants: their fields (as [fields] lists them, for equals, hash and
 * toString), the keys the SDK doesn't know, and whether the variant already validated.
 */
abstract class TextEditorResultModel : SdkModel() {
    @JvmField var validated: Boolean = false

    protected abstract fun fields(): List<Any?>

    override fun equals(other: Any?): Boolean = super.equals(other) && fields() == (other as TextEditorResultModel).fields()

    override fun hashCode(): Int = Objects.hash(super.hashCode(), fields())

    override fun toString(): String = "${javaClass.simpleName}{${fields()}, additionalProperties=${additionalProperties()}}"
}

/** A text editor tool call that failed: its error code and message. */
class TextEditorCodeExecutionToolResultErrorParam @JsonCreator constructor(
    @param:ExcludeMissing @param:JsonProperty("error_code") @get:ExcludeMissing @get:JsonProperty("error_code")
    val errorCode: JsonField<TextEditorCodeExecutionToolResultErrorCode> = JsonMissing.of(),
    @param:ExcludeMissing @param:JsonProperty("error_message") @get:ExcludeMissing @get:JsonProperty("error_message")
    val errorMessage: JsonField<String> = JsonMissing.of(),
    @param:ExcludeMissing @param:JsonProperty("type") @get:ExcludeMissing @get:JsonProperty("type")
    val type: JsonElement2 = JsonMissing.of(),
) : TextEditorResultModel() {
    fun _type(): JsonElement2 = type

    override fun fields() = listOf(errorCode, errorMessage, type)
}

/** A text editor tool call's error code ("error_code"). */
class TextEditorCodeExecutionToolResultErrorCode @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) : SdkName(value) {
    /** Throws for a code the SDK doesn't know. */
    fun validate() {
        if (value !in KNOWN) Errors.unknown(value, "Unknown TextEditorCodeExecutionToolResultErrorCode: ")
    }

    /** 1 for a code the SDK knows, else 0. */
    fun validity(): Int = if (value in KNOWN) 1 else 0

    private companion object {
        val KNOWN = setOf("invalid_tool_input", "unavailable", "too_many_requests", "execution_time_exceeded", "file_not_found")
    }
}

/** The text editor's view of a file: its content, kind and line counts. */
class TextEditorCodeExecutionViewResultBlockParam @JsonCreator constructor(
    @param:ExcludeMissing @param:JsonProperty("content") @get:ExcludeMissing @get:JsonProperty("content")
    val content: JsonField<String> = JsonMissing.of(),
    @param:ExcludeMissing @param:JsonProperty("file_type") @get:ExcludeMissing @get:JsonProperty("file_type")
    val fileType: JsonField<TextEditorCodeExecutionFileType> = JsonMissing.of(),
    @param:ExcludeMissing @param:JsonProperty("num_lines") @get:ExcludeMissing @get:JsonProperty("num_lines")
    val numLines: JsonField<Long> = JsonMissing.of(),
    @param:ExcludeMissing @param:JsonProperty("start_line") @get:ExcludeMissing @get:JsonProperty("start_line")
    val startLine: JsonField<Long> = JsonMissing.of(),
    @param:ExcludeMissing @param:JsonProperty("total_lines") @get:ExcludeMissing @get:JsonProperty("total_lines")
    val totalLines: JsonField<Long> = JsonMissing.of(),
    @param:ExcludeMissing @param:JsonProperty("type") @get:ExcludeMissing @get:JsonProperty("type")
    val type: JsonElement2 = JsonMissing.of(),
) : TextEditorResultModel() {
    fun _type(): JsonElement2 = type

    override fun fields() = listOf(content, fileType, numLines, startLine, totalLines, type)
}

/** The kind of file the text editor viewed ("file_type"). */
class TextEditorCodeExecutionFileType @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) : SdkName(value) {
    @JvmField var validated: Boolean = false

    companion object {
        @JvmField val TEXT = TextEditorCodeExecutionFileType("text")
        @JvmField val IMAGE = TextEditorCodeExecutionFileType("image")
        @JvmField val PDF = TextEditorCodeExecutionFileType("pdf")
    }
}

/** The known file kinds, and _UNKNOWN for any other. */
enum class TextEditorCodeExecutionFileTypeValue { TEXT, IMAGE, PDF, _UNKNOWN }

/** The text editor created a file, or updated one that was there. */
class TextEditorCodeExecutionCreateResultBlockParam @JsonCreator constructor(
    @param:ExcludeMissing @param:JsonProperty("is_file_update") @get:ExcludeMissing @get:JsonProperty("is_file_update")
    val isFileUpdate: JsonField<Boolean> = JsonMissing.of(),
    @param:ExcludeMissing @param:JsonProperty("type") @get:ExcludeMissing @get:JsonProperty("type")
    val type: JsonElement2 = JsonMissing.of(),
) : TextEditorResultModel() {
    fun _type(): JsonElement2 = type

    override fun fields() = listOf(isFileUpdate, type)
}

/** The text editor replaced a string: the changed lines and where they stand. */
class TextEditorCodeExecutionStrReplaceResultBlockParam @JsonCreator constructor(
    @param:ExcludeMissing @param:JsonProperty("lines") @get:ExcludeMissing @get:JsonProperty("lines")
    val lines: JsonField<List<String>> = JsonMissing.of(),
    @param:ExcludeMissing @param:JsonProperty("new_lines") @get:ExcludeMissing @get:JsonProperty("new_lines")
    val newLines: JsonField<Long> = JsonMissing.of(),
    @param:ExcludeMissing @param:JsonProperty("new_start") @get:ExcludeMissing @get:JsonProperty("new_start")
    val newStart: JsonField<Long> = JsonMissing.of(),
    @param:ExcludeMissing @param:JsonProperty("old_lines") @get:ExcludeMissing @get:JsonProperty("old_lines")
    val oldLines: JsonField<Long> = JsonMissing.of(),
    @param:ExcludeMissing @param:JsonProperty("old_start") @get:ExcludeMissing @get:JsonProperty("old_start")
    val oldStart: JsonField<Long> = JsonMissing.of(),
    @param:ExcludeMissing @param:JsonProperty("type") @get:ExcludeMissing @get:JsonProperty("type")
    val type: JsonElement2 = JsonMissing.of(),
) : TextEditorResultModel() {
    fun _type(): JsonElement2 = type

    override fun fields() = listOf(lines, newLines, newStart, oldLines, oldStart, type)
}
