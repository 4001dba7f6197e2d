/*
 * Holds a JSON object with a file_id field and a type value, and keeps every other key it meets in
 * a map of extras. Jackson builds it through the secondary constructor, which sets absent fields
 * to JsonMissing.of() and starts an empty LinkedHashMap. The any-setter then fills that map, and
 * the any-getter writes the extras back out beside the named fields. Equality and the cached hash
 * both cover the two fields and the extras.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects

public class BashCodeOutputBlock
/**
 * Jackson is barred from this constructor, so every parsed instance comes through the constructor
 * at the end of the class.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val fileId: JsonField<String>,
    private val type: JsonElement2,
    private val additionalProperties: MutableMap<String, JsonElement2>,
) {

    private var validated: Boolean = false

    private val hashCode: Lazy<Int> =
        lazy {
            Objects.hash(
                this@BashCodeOutputBlock.fileId,
                this@BashCodeOutputBlock.type,
                this@BashCodeOutputBlock.additionalProperties,
            )
        }

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    public fun _additionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(additionalProperties)

    @JsonProperty("file_id") @ExcludeMissing public fun fileId(): JsonField<String> = fileId

    @JsonProperty("type") @ExcludeMissing public fun _type(): JsonElement2 = type

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is BashCodeOutputBlock &&
            this.fileId == other.fileId &&
            this.type == other.type &&
            this.additionalProperties == other.additionalProperties
    }

    public override fun hashCode(): Int {
        return hashCode.value
    }

    public override fun toString(): String {
        return "BashCodeExecutionOutputBlock{fileId=$fileId, type=$type, additionalProperties=$additionalProperties}"
    }

    @JsonCreator
    private constructor(
        @JsonProperty("file_id") @ExcludeMissing fileId: JsonField<String> = JsonMissing.of(),
        @JsonProperty("type") @ExcludeMissing type: JsonElement2 = JsonMissing.of(),
    ) : this(fileId, type, LinkedHashMap())
}
