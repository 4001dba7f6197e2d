// Stand-ins for what the SDK's merged hubs (CallerValidator, KindedFunction) name and no file defines: the few models
// they validate or score (each keeps its JSON object, as SdkModel does), a caller union's parts, and the UI toolkit's
// pieces that KindedFunction's other kinds touch (a saved text layout's records, a node's delegate, a semantics update).
package unnamed

import java.util.function.Consumer

/** A web search tool's user location: nothing to check beyond the JSON object it keeps. */
class UserLocation : SdkModel() {
    fun validate() {}
}

/** A tool use's direct caller: nothing to check beyond the JSON object it keeps. */
class ToolUseCaller : SdkModel() {
    fun validate() {}
}

/** A web search tool result's content: an error, or the results. */
class WebSearchToolResultContent(@JvmField val error: WebSearchToolResultError?, @JvmField val results: List<WebSearchResult>?)

class WebSearchToolResultError(@JvmField val type: JsonElement2, @JvmField val errorCode: JsonField<ErrorCode>)

class WebSearchResult(
    @JvmField val type: JsonElement2,
    @JvmField val leadField: JsonField<*>,
    @JvmField val firstValue: JsonField<*>,
    @JvmField val secondValue: JsonField<*>,
    @JvmField val tailField: JsonField<*>,
)

/** A tool use's caller: one of three kinds, or an unknown one kept with its description. */
class CallerUnion {
    class Parts(
        @JvmField val toolUse: ToolUseCaller?,
        @JvmField val serverTool: ServerToolCaller?,
        @JvmField val serverUse: ServerToolUse?,
        @JvmField val description: JsonElement2?,
    ) {
        /** A passed check, cached by CallerValidator. */
        @JvmField var done = false
    }
}

/** A result with its two parts, as CallerValidator kinds 11 and 12 read them. */
class ResultBlock(@JvmField val primary: Any?, @JvmField val secondary: Any?)

class ResultValue

/** Hands each value it is given to its action (kind 14: KindedFunction's check of an oversized-image option). */
class KindedConsumer(@JvmField val kind: Byte) : Consumer<Any?> {
    @JvmField var action: Any? = null

    override fun accept(value: Any?) {
        (action as Invokable).apply(value)
    }
}

/** Takes a value (KindedFunction kind 7 clears one). */
interface Sink2 {
    fun set(value: Any?)
}

/** Saves a value into a form that can be kept, and restores it (restore: a function of the saved form). */
class StateSaver(@JvmField val save: Any?, @JvmField val restore: Any?)

/** A region of a text layout's record, restored from its saved form. */
class Region(@JvmField val saved: Any?)

object RegionCodec {
    @JvmField val decoder: Invokable = object : Invokable {
        override fun invoke(value: Any?): Any? = Region(value)
    }
}

/** A growable list of longs. */
class LongBuffer(capacity: Int) {
    @JvmField var content = LongArray(capacity)
    @JvmField var size = 0

    fun insertAll(index: Int, elements: LongArray): Boolean {
        if (index < 0 || index > size) throw IndexOutOfBoundsException("Index $index must be in 0..$size")
        if (elements.isEmpty()) return false
        if (size + elements.size > content.size) content = content.copyOf(maxOf(size + elements.size, content.size * 3 / 2))
        content.copyInto(content, index + elements.size, index, size)
        elements.copyInto(content, index)
        size += elements.size
        return true
    }
}

/** A text layout's parsed records (four longs each) with their regions, restored by SAVER (KindedFunction kind 14). */
class ParsedData(
    @JvmField val recordMeta: ListBuilder,
    @JvmField val recordData: LongBuffer,
    @JvmField val headersOffset: Int,
    @JvmField val headersLength: Int,
    @JvmField val length: Int,
) {
    companion object {
        @JvmField val SAVER = StateSaver(null, KindedFunction(14.toByte()))
    }
}

/** What a node's delegate works on. */
class NodeTarget

/** A node's delegate: the handler it runs, and what it has pending. Nothing is laid out, so a schedule is only kept. */
class NodeDelegate {
    @JvmField var disposed = false
    @JvmField var pending: Any? = null
    @JvmField var pendingTarget: Any? = null
    @JvmField var handler: Invokable? = null
    @JvmField var target: NodeTarget? = null
    @JvmField var scheduled: NodeState? = null

    fun reset() {
        scheduled = null
    }

    fun schedule(state: NodeState, delay: Long, start: Long) {
        scheduled = state
    }

    fun update(target: NodeTarget) {
        this.target = target
    }
}

/** A UI node with its delegate, settings and target. */
class NodeState(@JvmField val delegate: NodeDelegate, @JvmField val config: Config) {
    interface Config {
        val handler: Invokable?
        val override: Any?
    }

    @JvmField var active = true
    @JvmField var target: NodeTarget? = null

    fun isActive(): Boolean = active
}

/** Semantics updates on a node's Session. */
object SessionUtils {
    private val UPDATE = bs4("Update")

    @JvmStatic fun update(session: Session, value: Int) = session.set(UPDATE, value)

    /** The delegated properties (selected, role) that the toolkit's semantics setters name. */
    @JvmField val descriptors: Array<Descriptor?> = arrayOfNulls(16)
    private val TRAVERSAL_GROUP = bs4("TraversalGroup")

    /** Makes the node a group that accessibility traverses as one. */
    @JvmStatic fun attach(session: Session) = session.set(TRAVERSAL_GROUP, true)
    private val SELECTED = bs4("Selected")

    /** Sets whether the node is selected. */
    @JvmStatic fun configure(session: Session, selected: Boolean) = session.set(SELECTED, selected)

    /** Sets the node's role. */
    @JvmStatic fun setMode(session: Session, role: Int) = SessionProperties.setMode(session, role)

    /** The same, with selected as a flag (not 0). */
    @JvmStatic fun configure(session: Session, selected: Int) = configure(session, selected != 0)

    /** The delegated properties that the toolkit's marker setters name. */
    @JvmField val PROPERTIES: Array<PropertyRef> = arrayOf()
    private val MARKED = bs4("Marked")

    /** Marks the node (a property with no value). */
    @JvmStatic fun markNode(session: Session) = session.set(MARKED, kotlin.Unit)

    private val DEFAULT = bs4("Default")

    /** Sets the node's default action kind. */
    @JvmStatic fun setDefault(session: Session, kind: Int) = session.set(DEFAULT, kind)

    /** Sets the node's kind. */
    @JvmStatic fun setKind(session: Session, kind: Int) = SessionProperties.setKind(session, kind)

    /** (A) Sets the node's description. */
    @JvmStatic fun d(session: Session, description: String?) = SessionProperties.setLabel(session, description)
}

/** Parses a ToolVersion: the shared constant for a known string, any other kept as it came. */
class w76 {
    fun a(value: JsonField<String>): ToolVersion {
        val text = AttributeTypes.valueOrDefault(value, null)
        for (known in arrayOf(ToolVersion.DIRECT, ToolVersion.CODE_EXECUTION_20250825, ToolVersion.CODE_EXECUTION_20260120, ToolVersion.CODE_EXECUTION_20260521)) {
            if (text != null && text == AttributeTypes.valueOrDefault(known.value, null)) return known
        }
        return ToolVersion(value)
    }
}

/** Makes the known JSON field of a string (JsonFieldFactory), under the names ToolVersion uses. */
object qm2 {
    fun a(value: String): JsonField<String> = JsonFieldFactory.of(value)
}

object rm2 {
    @JvmField val b = qm2
}

/** Stands in for the UI toolkit's rectangle (its edges as floats). */
data class RectF2(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    /** Its edges under their short names: left (a), top (b), right (c), bottom (d). */
    val a: Float get() = left
    val b: Float get() = top
    val c: Float get() = right
    val d: Float get() = bottom

    /** The size, width and height as float bits packed high and low. */
    fun packed(): Long = ((right - left).toRawBits().toLong() shl 32) or ((bottom - top).toRawBits().toLong() and 0xffffffffL)

    /** The top-left corner, x and y as float bits packed high and low. */
    fun topLeft(): Long = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)

    /** This rect moved by the packed [offset]. */
    fun translate(offset: Long): RectF2 {
        val dx = Float.fromBits((offset shr 32).toInt())
        val dy = Float.fromBits(offset.toInt())
        return RectF2(left + dx, top + dy, right + dx, bottom + dy)
    }

    companion object {
        @JvmField val EMPTY = RectF2(0f, 0f, 0f, 0f)
    }
}

/** Stands in for the animation runtime's vector of four floats, as a rectangle's edges are animated (ValueConverter 1, 2). */
data class RectInt(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** A value held for another (ValueConverter kind 3 unwraps it). */
class Wrapper<T>(@JvmField val value: T)

/** The allowed callers of a server tool: direct, or code execution of a given version. */
class ServerCaller(value: JsonField<*>) : SdkKind(value) {
    companion object {
        @JvmField val DIRECT = ServerCaller(JsonFieldFactory.of("direct"))
        @JvmField val CODE_EXECUTION_20250825 = ServerCaller(JsonFieldFactory.of("code_execution_20250825"))
        @JvmField val CODE_EXECUTION_20260120 = ServerCaller(JsonFieldFactory.of("code_execution_20260120"))
        @JvmField val CODE_EXECUTION_20260521 = ServerCaller(JsonFieldFactory.of("code_execution_20260521"))
    }
}

/** A web fetch tool result: an error (content), or the fetched document (block). */
class WebFetchToolResult {
    class ResultBlock(@JvmField val content: ResultItem?, @JvmField val block: WebFetchBlock?)
}

/** A web fetch tool result's error: the error field and the result's type. */
class ResultItem(@JvmField val errorHolder: JsonField<WebFetchToolResultErrorBlock>, @JvmField val json: JsonElement2)

/** A web fetch error ("error_code"); its validity counts its set fields. */
class WebFetchToolResultErrorBlock : SdkModel() {
    fun validity(): Int = additionalProperties().size
}

/** A document's citations setting. */
class CitationItem(@JvmField val value: JsonField<*>)

/** A document's base64 source: its validity counts data and media_type when set, and a "base64" type. */
class Base64Source(@JvmField val fields: Map<String, JsonElement2>) {
    fun validity(): Int = listOf("data", "media_type").count { fields.containsKey(it) } + (if (fields["type"] == JsonElement2.from("base64")) 1 else 0)
}

/** A document's plain text source: its validity counts data and media_type when set, and a "text" type. */
class TextSource(@JvmField val fields: Map<String, JsonElement2>) {
    fun validity(): Int = listOf("data", "media_type").count { fields.containsKey(it) } + (if (fields["type"] == JsonElement2.from("text")) 1 else 0)
}

/** A tool use's caller: one of three kinds, or an unknown one kept as raw. */
class Callers {
    class ClientRequestState(
        @JvmField val toolUse: ToolUseEntry?,
        @JvmField val serverCaller: ServerToolUseEntry?,
        @JvmField val serverToolUse: ClientToolUseEntry?,
        @JvmField val raw: JsonElement2?,
    ) {
        /** A passed check, cached by ValueConverter. */
        @JvmField var validated = false
    }
}

/** The union members that ValueConverter validates: nothing to check beyond the JSON object each keeps. */
class ServerToolUseEntry : SdkModel() { fun validate() {} }
class ClientToolUseEntry : SdkModel() { fun validate() {} }
class ToolUse : SdkModel() { fun validate() {} }
class WebFetchUrlSource : SdkModel() { fun validate() {} }
class ServerToolUseBlock : SdkModel() { fun validate() {} }
class Block : SdkModel() { fun validate() {} }

/** The known skill types (TypedDispatcher reads their constants array). */
class KnownSkillType private constructor(@JvmField val name: String) {
    companion object {
        @JvmField val ANTHROPIC = KnownSkillType("anthropic")
        @JvmField val CUSTOM = KnownSkillType("custom")
        @JvmField val `$VALUES` = arrayOf(ANTHROPIC, CUSTOM)
    }
}

/** Stands in for the animation runtime's specs as the transition lambdas build them: a tween or a spring (value: its
 * duration or stiffness), and an enter (animate) or exit (animateReversed) transition of one (value: its start or end).
 * Nothing is animated. */
class AnimationSpec(@JvmField val name: String, @JvmField val spec: AnimationSpec?, @JvmField val value: Float) {
    companion object {
        @JvmStatic fun animate(spec: AnimationSpec, from: Float, mask: Int) = AnimationSpec("enter", spec, from)

        @JvmStatic fun animateReversed(spec: AnimationSpec, to: Float, mask: Int) = AnimationSpec("exit", spec, to)
    }
}

/** What the transition lambdas are handed: the content transition's scope, with the state it leaves (parent) and shows (entry). */
open class AnimationState2(private val initial: Any? = null, private val target: Any? = null) {
    fun getEntry(): Any? = target
    fun getParent(): Any? = initial
}
class Spring

/** Why a prompt cache was missed: one variant is set, or none (an unknown reason, kept by name). */
class CacheMissReason(
    @JvmField val modelChanged: CacheMissModelChanged?,
    @JvmField val systemChanged: CacheMissSystemChanged?,
    @JvmField val toolsChanged: CacheMissToolsChanged?,
    @JvmField val messagesChanged: CacheMissMessagesChanged?,
    @JvmField val previousMessageNotFound: CacheMissPreviousMessageNotFound?,
    @JvmField val unavailable: CacheMissUnavailable?,
    @JvmField val reasonName: JsonElement2?,
) {
    @JvmField var validated = false
}

/** A cache miss variant: the tokens it missed and its type tag; modified caches its passed check. */
open class CacheMissVariant(@JvmField val cacheMissedInputTokens: JsonField<Long>, private val type: JsonElement2) {
    @JvmField var modified = false

    fun getType(): JsonElement2 = type
}

class CacheMissModelChanged(tokens: JsonField<Long>, type: JsonElement2) : CacheMissVariant(tokens, type)
class CacheMissToolsChanged(tokens: JsonField<Long>, type: JsonElement2) : CacheMissVariant(tokens, type)
class CacheMissMessagesChanged(tokens: JsonField<Long>, type: JsonElement2) : CacheMissVariant(tokens, type)
class CacheMissPreviousMessageNotFound(type: JsonElement2) : CacheMissVariant(JsonMissing.of(), type)

/** The factory of JSON values (JsonElement2.CODEC). */
object ElementCodec {
    @JvmStatic fun of(value: Any?): JsonElement2 = JsonLiterals.from(value)
}

/** What the hub's other lambdas are handed (they read nothing of it). */
open class Candidate
class Request
class Trigger
interface DrawScope {
    companion object {
        /** Draws [path] with [paint] at [alpha] in [style]: the renderer is a stand-in, so nothing is drawn. */
        @JvmStatic fun h(scope: DrawScope, path: PathWrapper?, paint: PaintSource?, alpha: Float, style: StrokeStyle?, mask: Int) {}
    }
}

/** A focus target; resolveNode gives the node that takes the focus (itself: there are no delegates here). */
open class FocusNode {
    open fun resolveNode(): Any? = this
}

/** A packed pair of floats as a boxed value. */
object PackedValues {
    @JvmStatic fun wrap(packed: Long): PackedPoint = PackedPoint.of(packed)
}

/** A pair of offsets (start, end), and the packing of two floats into a long (x high, y low). */
class Offsets(@JvmField val start: Int, @JvmField val end: Int) {
    /** Under this name also a boxed packed colour (of). */
    @JvmField var value: Long = 0L

    companion object {
        @JvmStatic fun of(color: Long): Offsets = Offsets(0, 0).also { it.value = color }

        @JvmStatic fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        // A packed colour's channels (ValueCodec.pack).
        @JvmStatic fun red(color: Long): Float = ValueCodec.channelOf(color, 16)
        @JvmStatic fun green(color: Long): Float = ValueCodec.channelOf(color, 8)
        @JvmStatic fun blue(color: Long): Float = ValueCodec.channelOf(color, 0)
        @JvmStatic fun alpha(color: Long): Float = ValueCodec.channelOf(color, 24)
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ValueCodec.pack(red(color), green(color), blue(color), alpha, null)
    }
}

/** The listeners run under LOCK (TypedDispatcher kind 28 calls each with the value). */
object Registry {
    @JvmField val LOCK = Any()
    @JvmField val listeners: MutableList<Any?> = ArrayList()
}

/** Stands in for kotlinx.coroutines' Mutex as TypedDispatcher creates it (rc3 hands on to the served one). */
class Mutex : rc3()

/** The holder of a mutex-guarded runner: its count of runs (TypedHolder kind 4). */
typealias xf4 = TypedHolder

/** A runner's provider, made from its spec. */
class n90(@JvmField val spec: ProviderSpec)

/** A provider's spec: its arity, continuation and kind. */
class ProviderSpec(@JvmField val arity: Int, @JvmField val continuation: Any?, @JvmField val kind: Byte)

object ProvidersKt {
    @JvmStatic fun provide(spec: ProviderSpec): n90 = n90(spec)
}

/** A match of a text search: where the cursor is (range's low 32 bits) and the lengths of text around it. */
class SearchMatch(
    @JvmField val document: Document,
    @JvmField val range: Long,
    private val prefixCount: Int?,
    private val prefixLength: Int?,
    private val suffixCount: Int?,
    private val suffixLength: Int?,
) {
    class Document(@JvmField val text: String)

    fun prefixCount(): Number? = prefixCount
    fun prefixLength(): Number? = prefixLength
    fun suffixCount(): Number? = suffixCount
    fun suffixLength(): Number? = suffixLength
}

/** Text boundaries (characters as the user sees them), as the search steps find them. */
object PainterResources {
    /** A field value's selected text. */
    @JvmStatic fun build(value: Shape2): StyledText {
        val start = TextRanges.start(value.selection)
        val end = TextRanges.end(value.selection)
        return StyledText(value.annotatedText.text.substring(minOf(start, end), maxOf(start, end)))
    }

    /** The next boundary after offset, or -1 when there is none. */
    @JvmStatic fun nextBoundary(text: String, offset: Int): Int {
        val iterator = java.text.BreakIterator.getCharacterInstance()
        iterator.setText(text)
        return if (offset >= text.length) -1 else iterator.following(offset)
    }

    @JvmStatic fun indexer(): StringSchema = StringSchema()

    /** Whether a and b are equal (both null counts as equal). */
    @JvmStatic fun equal(a: Any?, b: Any?): Boolean = a == b

    /** The toString helper of value, named by its class (FeatureKey). */
    @JvmStatic fun describe(value: Any): ToStringHelper = ToStringHelpers.of(value)
}

/** Finds the boundary at or before an index of a text (a character as the user sees it), -1 when there is none. */
class StringSchema {
    fun previous(text: String, index: Int): Int {
        if (index < 0 || index > text.length) return -1
        val iterator = java.text.BreakIterator.getCharacterInstance()
        iterator.setText(text)
        return if (iterator.isBoundary(index)) index else iterator.preceding(index)
    }
}

/** A text direction, as a selection's saved endpoints name it. */
enum class TextDirection { Ltr, Rtl }

/** One end of a text selection: its direction, offset and the selectable it is in. */
class Endpoint(@JvmField val direction: TextDirection, @JvmField val offset: Int, @JvmField val selectableId: Long)

/** A long, boxed. */
class LongValue(@JvmField val value: Long)

/** Nothing (TaggedFunction kind 22's result). */
object Empty

/** Stands in for the serialization runtime's serializer of an interface type: with no subtypes registered, it can read and write nothing. */
class ProxyStrategy(@JvmField val type: java.lang.reflect.Type) : DeserializationStrategy {
    override fun descriptor(): TreeNode = throw IllegalStateException("No serializer is registered for the subtypes of $type")
    override fun deserialize(decoder: Decoder): Any = throw IllegalStateException("No serializer is registered for the subtypes of $type")
    override fun serialize(encoder: Encoder, value: Any) = throw IllegalStateException("No serializer is registered for ${value.javaClass}")
}

/** A text editor tool's result: one of four kinds, each with its type tag (element) and the fields its validity counts. */
class TextEditorResult {
    class Content(
        @JvmField val errorResult: ErrorResult?,
        @JvmField val viewResult: ViewResult?,
        @JvmField val createResult: CreateResult?,
        @JvmField val strReplaceResult: StrReplaceResult?,
    )
}

/** A field's known value, as the validity counts read it. */
class ResultWrapper<T : Any>(@JvmField val field: JsonField<T>) {
    fun optional(): java.util.Optional<T> = field.asKnown()
}

class ErrorResult(@JvmField val value: ResultWrapper<ErrorCode>, @JvmField val element: JsonElement2, @JvmField val seed: JsonField<*>) {
    /** A code execution error's code and type, as CaseDispatcher 3 hashes them. */
    @JvmField var errorCode: JsonField<*> = JsonMissing.of()
    @JvmField var type: JsonElement2 = JsonMissing.of()
}
class Range
class ViewResult(
    @JvmField val range: ResultWrapper<Range>,
    @JvmField val mime: ResultWrapper<MimeType>,
    @JvmField val seedA: JsonField<*>,
    @JvmField val seedB: JsonField<*>,
    @JvmField val seedC: JsonField<*>,
    @JvmField val element: JsonElement2,
)
class LazyString
class CreateResult(@JvmField val range: ResultWrapper<LazyString>, @JvmField val element: JsonElement2)
class StrReplaceResult(
    @JvmField val lines: ResultWrapper<List<*>>,
    @JvmField val seedA: JsonField<*>,
    @JvmField val seedB: JsonField<*>,
    @JvmField val seedC: JsonField<*>,
    @JvmField val seedD: JsonField<*>,
    @JvmField val element: JsonElement2,
)

/** The kind of a viewed file, by its MIME type. */
enum class FileKind { TEXT, IMAGE, PDF, _UNKNOWN }

/** A text citation's location, of one of five kinds, or an unknown one kept by name; validated caches its passed check. */
class TextCitationParam(
    @JvmField val charLocation: CitationCharLocationParam?,
    @JvmField val pageLocation: CitationPageLocationParam?,
    @JvmField val blockLocation: CitationContentBlockLocationParam?,
    @JvmField val webSearchLocation: CitationWebSearchResultLocationParam?,
    @JvmField val searchResultLocation: CitationSearchResultLocationParam?,
    @JvmField val name: JsonElement2?,
) {
    @JvmField var validated = false
}

/** A citation location's type tag, and its passed check. */
open class CitationLocation(private val type: JsonElement2) {
    @JvmField var validated = false

    fun getType(): JsonElement2 = type
}

class CitationContentBlockLocationParam(
    @JvmField val citedText: JsonField<String>,
    @JvmField val documentIndex: JsonField<Long>,
    @JvmField val documentTitle: JsonField<String>,
    @JvmField val endBlockIndex: JsonField<Long>,
    @JvmField val startBlockIndex: JsonField<Long>,
    type: JsonElement2,
) : CitationLocation(type)

class CitationWebSearchResultLocationParam(
    @JvmField val citedText: JsonField<String>,
    @JvmField val encryptedIndex: JsonField<String>,
    @JvmField val title: JsonField<String>,
    @JvmField val url: JsonField<String>,
    type: JsonElement2,
) : CitationLocation(type)

class CitationSearchResultLocationParam(
    @JvmField val citedText: JsonField<String>,
    @JvmField val endBlockIndex: JsonField<Long>,
    @JvmField val searchResultIndex: JsonField<Long>,
    @JvmField val source: JsonField<String>,
    @JvmField val startBlockIndex: JsonField<Long>,
    @JvmField val title: JsonField<String>,
    type: JsonElement2,
) : CitationLocation(type)

/** A response's text citation: one of five locations, or an unknown one kept by name; validated caches its passed check. */
class TextCitation(
    @JvmField val charLocation: CharLocation?,
    @JvmField val pageLocation: PageLocation?,
    @JvmField val blockLocation: ContentBlockLocation?,
    @JvmField val webSearchLocation: WebSearchLocation?,
    @JvmField val searchResultLocation: SearchResultLocation?,
    @JvmField val name: JsonElement2?,
) {
    @JvmField var validated = false
}

/** The locations of a response's citations: nothing to check beyond the JSON object each keeps. */
class CharLocation : SdkModel() { fun validate() {} }
class PageLocation : SdkModel() { fun validate() {} }
class ContentBlockLocation : SdkModel() { fun validate() {} }
class WebSearchLocation : SdkModel() { fun validate() {} }
class SearchResultLocation : SdkModel() { fun validate() {} }

/** Stands in for the serialization runtime's descriptor of a generated class with its lazily computed parts: the type
 * parameters' descriptors (nodes: ResultProvider2 kind 1); kind 0 gives its child serializers, kind 2 its hash. */
abstract class TreeState(name: String, @JvmField val childDescriptors: ChildDescriptors?, elementsCount: Int) :
    TypeBase(name, childDescriptors, elementsCount) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val nodes: Lazy<Array<TreeNode>> = lazy { ResultProvider2(1).also { it.source = this }.resolve() as Array<TreeNode> }
}

/** A list of descriptors as an array (an empty one for none). */
object ListUtil {
    @JvmStatic fun wrap(list: List<*>?): Array<TreeNode> = list.orEmpty().map { it as TreeNode }.toTypedArray()
}
