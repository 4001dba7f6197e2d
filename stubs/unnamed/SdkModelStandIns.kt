// Stand-ins for the HTTP API SDK's models that the first commit's type tokens and models name but no file defines:
// each keeps whatever JSON object it is read from (every property, as a JSON value) and writes it back as it came.
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue as JacksonValue
import com.fasterxml.jackson.core.type.TypeReference
import java.util.Collections
import java.util.Objects

abstract class SdkModel {
    private val properties: MutableMap<String, JsonElement2> = LinkedHashMap()

    @JsonAnySetter
    fun putAdditionalProperty(key: String, value: JsonElement2) {
        properties[key] = value
    }

    @JsonAnyGetter
    fun additionalProperties(): Map<String, JsonElement2> = Collections.unmodifiableMap(properties)

    override fun equals(other: Any?): Boolean =
        this === other || other != null && other.javaClass == javaClass && (other as SdkModel).properties == properties

    override fun hashCode(): Int = Objects.hash(javaClass, properties)

    override fun toString(): String = "${javaClass.simpleName}$properties"
}

/** The hash of a model: its JSON fields and its extra properties, as its equals compares them. */
fun computeHash(model: Any): Int = Objects.hash(*model.javaClass.declaredFields
    .filter { JsonField::class.java.isAssignableFrom(it.type) || Map::class.java.isAssignableFrom(it.type) }
    .map { it.isAccessible = true; it.get(model) }
    .toTypedArray())

class BashCodeResult : SdkModel()
class BlockType : SdkModel()
class CapturedModel : SdkModel()
class CitationsConfig : SdkModel()
class ContentBlockItem : SdkModel()
class ContentItem : SdkModel()
class EntryItem : SdkModel()
class EventPayload : SdkModel()
class io5 : SdkModel()
class ListedItem : SdkModel()
class ListedEntry : SdkModel()
class ListedRecord : SdkModel()
class y86 : SdkModel()
class yc5 : SdkModel()
class NoResult : SdkModel()
class dq5 : SdkModel()
class ParsedItem : SdkModel()
class ParsedRecord : SdkModel()
class ParsedResult : SdkModel()
class RawContentBlockStopEvent : SdkModel()
class ResultEntry : SdkModel()
class ThinkingConfigAdaptive : SdkModel()
class ServerToolResult : SdkModel()
class ToggleItem : SdkModel()
class q76 : SdkModel()
class ur : SdkModel()
class wc1 : SdkModel()
class xt4 : SdkModel()
class WebFetchContent : SdkModel()
class WebFetchUrlSourceNone : SdkModel()
class DownloadStartedEvent : SdkModel()
class BrowserStateTabEntry : SdkModel()
class CodeExecutionResultPart : OutputBlock()
class RawContentBlockDelta : SdkModel()
class DocumentBlock : SdkModel() {
    /** The fields a web fetch result's validity counts; every other key is kept as it came. */
    @JvmField @field:JsonProperty("citations") @field:ExcludeMissing var citations: JsonField<CitationItem> = JsonMissing.of()
    @JvmField @field:JsonProperty("source") @field:ExcludeMissing var source: JsonField<Source> = JsonMissing.of()
    @JvmField @field:JsonProperty("title") @field:ExcludeMissing var title: JsonField<String> = JsonMissing.of()
    @JvmField @field:JsonProperty("type") @field:ExcludeMissing var type: JsonElement2 = JsonMissing.of()

    /** A document's source, as it came: base64 data or plain text by its "type". */
    class Source @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(@get:JacksonValue val fields: Map<String, JsonElement2>) {
        @JvmField val base64: Base64Source? = if (fields["type"] == JsonElement2.from("base64")) Base64Source(fields) else null
        @JvmField val text: TextSource? = if (fields["type"] == JsonElement2.from("text")) TextSource(fields) else null
    }
}

/** A stand-in for one of the SDK's string-valued kinds (error codes, skill types...): the string as it was read. */
abstract class SdkName(@JvmField @field:JacksonValue val value: String) {
    override fun equals(other: Any?): Boolean =
        this === other || other != null && other.javaClass == javaClass && (other as SdkName).value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}

class BashCodeExecutionErrorCode @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) : SdkName(value)
typealias SkillType = Provider

class OversizedImage @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) : SdkName(value) {
    companion object {
        @JvmField val DOWNSIZE = OversizedImage("downsize")
        @JvmField val ERROR = OversizedImage("error")
        /** The two constants in that order, as KindedFunction names them. */
        @JvmField val FIRST = DOWNSIZE
        @JvmField val SECOND = ERROR
    }

    /** A passed check against the known constants, cached by KindedFunction. */
    @JvmField @JsonIgnore var resolved = false
}
class DownloadCompletedEvent : SdkModel()

/** The lazy hash of a model (target), as the SDK's models ask it; kind names the model in the SDK's shared function. */
class ByteSink(@JvmField val kind: Byte) : () -> Any? {
    @JvmField var target: Any? = null

    override fun invoke(): Any? = computeHash(target!!)
}

typealias SelectorLambda = ByteSink
open class ToolUseEntry : SdkModel() {
    /** Nothing to check beyond the JSON object it keeps. */
    fun validate() {}
}
class ServerToolUse : SdkModel() {
    /** Nothing to check beyond the JSON object it keeps. */
    fun validate() {}
}
typealias ServerToolCaller20260120 = ServerToolUse

class du4 : TypeReference<DirectCaller>()
class eu4 : TypeReference<ServerToolCaller>()
class fu4 : TypeReference<ServerToolCaller20260120>()

/** A server tool's name, and the seven names the SDK knows. */
class ServerToolName @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) : SdkName(value) {
    companion object {
        @JvmField val WEB_SEARCH = ServerToolName("web_search")
        @JvmField val WEB_FETCH = ServerToolName("web_fetch")
        @JvmField val CODE_EXECUTION = ServerToolName("code_execution")
        @JvmField val BASH_CODE_EXECUTION = ServerToolName("bash_code_execution")
        @JvmField val TEXT_EDITOR_CODE_EXECUTION = ServerToolName("text_editor_code_execution")
        @JvmField val TOOL_SEARCH_TOOL_REGEX = ServerToolName("tool_search_tool_regex")
        @JvmField val TOOL_SEARCH_TOOL_BM25 = ServerToolName("tool_search_tool_bm25")
    }
}
typealias ku4 = ServerToolName
class vp5 @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) : SdkName(value)

/** The lazy hash of a model (m), as the tool-search error model asks it. */
class sj5(@JvmField val kind: Byte) : () -> Any? {
    @JvmField var m: Any? = null

    override fun invoke(): Any? = computeHash(m!!)
}

/** (S) The lazy value under its short name (a class, so that Java files can make one). */
class g95(initializer: () -> Any?) : EventBody(initializer)

/** The lazy hash of a model (owner), as the SDK's models ask it. */
class HashSource(@JvmField val kind: Byte) : () -> Any? {
    @JvmField var owner: Any? = null

    override fun invoke(): Any? = computeHash(owner!!)
}

class FormatType : SdkModel()
