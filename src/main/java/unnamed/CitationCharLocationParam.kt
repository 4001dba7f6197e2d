/*
 * Holds citation fields read from JSON: cited_text, document_index, document_title, end_char_index
 * and start_char_index as typed JsonFields, type as a raw JsonElement2, and any further keys kept
 * aside. Jackson deserializes through the annotated secondary constructor and feeds unknown keys
 * to putAdditionalProperty. When Jackson serializes, the getters and the any-getter supply the
 * values. Instances are compared and hashed over all seven parts.
 */
package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class CitationCharLocationParam
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val citedText: JsonField<String>,
    private val documentIndex: JsonField<Long>,
    private val documentTitle: JsonField<String>,
    private val endCharIndex: JsonField<Long>,
    private val startCharIndex: JsonField<Long>,
    private val type: JsonElement2,
    private val additionalProperties: MutableMap<String, JsonElement2>
) {

    // Public flag exposed as a plain Java field; equals, hashCode and toString leave it out.
    @JvmField var modified: Boolean = false

    @ExcludeMissing
    @JsonProperty("cited_text")
    fun citedText(): JsonField<String> = citedText

    @ExcludeMissing
    @JsonProperty("document_index")
    fun documentIndex(): JsonField<Long> = documentIndex

    @ExcludeMissing
    @JsonProperty("document_title")
    fun documentTitle(): JsonField<String> = documentTitle

    @ExcludeMissing
    @JsonProperty("end_char_index")
    fun endCharIndex(): JsonField<Long> = endCharIndex

    @ExcludeMissing
    @JsonProperty("start_char_index")
    fun startCharIndex(): JsonField<Long> = startCharIndex

    @ExcludeMissing
    @JsonProperty("type")
    fun type(): JsonElement2 = type

    // Each of the six keys may be missing and then stays JsonMissing; the extra-properties map
    // starts empty.
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("cited_text") citedText: JsonField<String> = JsonMissing,
        @ExcludeMissing @JsonProperty("document_index") documentIndex: JsonField<Long> = JsonMissing,
        @ExcludeMissing @JsonProperty("document_title") documentTitle: JsonField<String> = JsonMissing,
        @ExcludeMissing @JsonProperty("end_char_index") endCharIndex: JsonField<Long> = JsonMissing,
        @ExcludeMissing @JsonProperty("start_char_index") startCharIndex: JsonField<Long> = JsonMissing,
        @ExcludeMissing @JsonProperty("type") type: JsonElement2 = JsonMissing
    ) : this(citedText, documentIndex, documentTitle, endCharIndex, startCharIndex, type, mutableMapOf())

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(additionalProperties)

    // && binds tighter than ||, so the same instance returns true at once, and otherwise every
    // field must match. For example, two citations that are alike except that one carries an extra
    // key "note" are unequal because their maps differ.
    override fun equals(other: Any?): Boolean = this === other || other is CitationCharLocationParam &&
        citedText == other.citedText &&
        documentIndex == other.documentIndex &&
        documentTitle == other.documentTitle &&
        endCharIndex == other.endCharIndex &&
        startCharIndex == other.startCharIndex &&
        type == other.type &&
        additionalProperties == other.additionalProperties

    // Built once, on the first hashCode call. Equal instances hash alike because the same seven
    // values feed Objects.hash in the same order.
    private val lazyHash by lazy {
        Objects.hash(citedText, documentIndex, documentTitle, endCharIndex, startCharIndex, type, additionalProperties)
    }

    override fun hashCode(): Int = lazyHash

    override fun toString() =
        "CitationCharLocationParam{citedText=$citedText, documentIndex=$documentIndex, " +
            "documentTitle=$documentTitle, endCharIndex=$endCharIndex, startCharIndex=$startCharIndex, " +
            "type=$type, additionalProperties=$additionalProperties}"
}
