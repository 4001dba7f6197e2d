/*
 * Holds an error result with error_code and type fields, which Jackson reads and writes through
 * the annotated accessors. Keys with no matching property go into a mutable map through the
 * any-setter and come back out through the any-getter, so unknown fields survive being read and
 * written again. Equality, hash and text form all cover the two fields plus that map.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator

import java.util.Collections
import java.util.Objects

class BashCodeExecutionToolResultError
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val errorCode: JsonField<BashCodeExecutionErrorCode>,
    private val type: JsonValue,
    private val additionalProperties: MutableMap<String, JsonValue>,
) {

    // Jackson builds instances here; an absent key becomes JsonMissing rather than null, and the
    // extra map starts empty.
    @JsonCreator
    private constructor(
        @JsonProperty("error_code") @ExcludeMissing errorCode: JsonField<BashCodeExecutionErrorCode> = JsonMissing.of(),
        @JsonProperty("type") @ExcludeMissing type: JsonValue = JsonMissing.of(),
    ) : this(errorCode, type, mutableMapOf())

    private var validated: Boolean = false
    // Computed on the first hashCode call and reused afterwards.
    private val hashCode: Lazy<Int> = lazy { Objects.hash(errorCode, type, additionalProperties) }

    @JsonProperty("error_code")
    @ExcludeMissing
    fun errorCode(): JsonField<BashCodeExecutionErrorCode> = errorCode

    @JsonProperty("type")
    @ExcludeMissing
    fun type(): JsonValue = type

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue): Unit {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun getAdditionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is BashCodeExecutionToolResultError &&
            errorCode == other.errorCode &&
            type == other.type &&
            additionalProperties == other.additionalProperties
    }

    override fun hashCode(): Int = hashCode.value as Int

    override fun toString() =
        "BashCodeExecutionToolResultError{errorCode=$errorCode, type=$type, additionalProperties=$additionalProperties}"
}
