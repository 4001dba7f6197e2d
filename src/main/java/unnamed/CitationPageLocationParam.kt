/*
 * Holds a page-range citation as it moves to and from JSON. Jackson builds it through the
 * annotated private constructor and sends every unrecognised key into additionalProperties. It is
 * written back through the underscore getters plus the any-getter. Each named property is kept as
 * a JsonField or JsonValue, so a key that was absent stays distinguishable from one that was
 * supplied. Equality compares every property and the extra-property map, and a hash over the same
 * values is computed once and cached.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator

import java.util.Collections
import java.util.Objects

class CitationPageLocationParam
/**
 * Primary constructor, hidden from Jackson; it stores the arguments as given and keeps a reference
 * to the passed map instead of making a copy.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    citedText: JsonField<String>,
    documentIndex: JsonField<Long>,
    documentTitle: JsonField<String>,
    endPageNumber: JsonField<Long>,
    startPageNumber: JsonField<Long>,
    type: JsonValue,
    additionalProperties: MutableMap<String, JsonValue>,
) {

    @JvmField val citedText: JsonField<String> = citedText

    @JvmField val documentIndex: JsonField<Long> = documentIndex

    @JvmField val documentTitle: JsonField<String> = documentTitle

    @JvmField val endPageNumber: JsonField<Long> = endPageNumber

    @JvmField val startPageNumber: JsonField<Long> = startPageNumber

    @JvmField val type: JsonValue = type

    @JvmField val additionalProperties: MutableMap<String, JsonValue> = additionalProperties

    @JvmField var validated: Boolean = false

    // Computed on the first hashCode() call and reused after that, so entries added to
    // additionalProperties later don't change the value; it hashes the same seven values that
    // equals compares.
    @JvmField val hashCode: Lazy<Int> =
        lazy {
            Objects.hash(
                citedText,
                documentIndex,
                documentTitle,
                endPageNumber,
                startPageNumber,
                type,
                additionalProperties,
            )
        }

    // Jackson entry point: any of the six keys missing from the input defaults to JsonMissing, and
    // the extra-property map starts empty and is filled afterwards by putAdditionalProperty.
    @JsonCreator
    private constructor(
        @JsonProperty("cited_text")
        @ExcludeMissing
        citedText: JsonField<String> = JsonMissing.of(),
        @JsonProperty("document_index")
        @ExcludeMissing
        documentIndex: JsonField<Long> = JsonMissing.of(),
        @JsonProperty("document_title")
        @ExcludeMissing
        documentTitle: JsonField<String> = JsonMissing.of(),
        @JsonProperty("end_page_number")
        @ExcludeMissing
        endPageNumber: JsonField<Long> = JsonMissing.of(),
        @JsonProperty("start_page_number")
        @ExcludeMissing
        startPageNumber: JsonField<Long> = JsonMissing.of(),
        @JsonProperty("type") @ExcludeMissing type: JsonValue = JsonMissing.of(),
    ) : this(citedText, documentIndex, documentTitle, endPageNumber, startPageNumber, type, mutableMapOf())

    /** Returns the raw JSON value of [citedText]. */
    @JsonProperty("cited_text") @ExcludeMissing fun _citedText(): JsonField<String> = citedText

    /** Returns the raw JSON value of [documentIndex]. */
    @JsonProperty("document_index") @ExcludeMissing fun _documentIndex(): JsonField<Long> = documentIndex

    /** Returns the raw JSON value of [documentTitle]. */
    @JsonProperty("document_title") @ExcludeMissing fun _documentTitle(): JsonField<String> = documentTitle

    /** Returns the raw JSON value of [endPageNumber]. */
    @JsonProperty("end_page_number") @ExcludeMissing fun _endPageNumber(): JsonField<Long> = endPageNumber

    /** Returns the raw JSON value of [startPageNumber]. */
    @JsonProperty("start_page_number") @ExcludeMissing fun _startPageNumber(): JsonField<Long> = startPageNumber

    /** Returns the raw JSON value of [type]. */
    @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

    // Receives each input key that matches none of the six constructor properties; a repeated key
    // overwrites the earlier value.
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    // Serialises the extra keys alongside the named ones; the returned view is read-only but still
    // reflects later changes to the map.
    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

    // Checks identity first; otherwise two instances are equal only if all six properties and the
    // extra-property map are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return /* spotless:off */ other is CitationPageLocationParam && citedText == other.citedText && documentIndex == other.documentIndex && documentTitle == other.documentTitle && endPageNumber == other.endPageNumber && startPageNumber == other.startPageNumber && type == other.type && additionalProperties == other.additionalProperties /* spotless:on */
    }

    override fun hashCode(): Int = hashCode.value

    override fun toString() = "CitationPageLocationParam{citedText=$citedText, documentIndex=$documentIndex, documentTitle=$documentTitle, endPageNumber=$endPageNumber, startPageNumber=$startPageNumber, type=$type, additionalProperties=$additionalProperties}"
}
