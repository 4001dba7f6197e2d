/*
 * Models a container upload block with a file id, a type value and optional cache control, each
 * kept in raw JSON form so that absent or unexpected values survive a round trip. Jackson
 * constructs it through the annotated constructor, where every absent property becomes
 * JsonMissing. Unknown keys collect in the extra-property map, which the any-getter writes back
 * out. Two instances are equal only when all three fields and the extra map match.
 */
package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class ContainerUploadBlockParam
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val fileId: JsonField<String>,
    private val type: JsonElement2,
    private val cacheControl: JsonField<CacheControlEphemeral>,
    private val additionalProperties: MutableMap<String, JsonElement2>,
) {

    private var validated: Boolean = false

    @JsonCreator
    private constructor(
        @JsonProperty("file_id") @ExcludeMissing fileId: JsonField<String> = JsonMissing.INSTANCE,
        @JsonProperty("type") @ExcludeMissing type: JsonElement2 = JsonMissing.INSTANCE,
        @JsonProperty("cache_control")
        @ExcludeMissing
        cacheControl: JsonField<CacheControlEphemeral> = JsonMissing.INSTANCE,
    ) : this(fileId, type, cacheControl, mutableMapOf())

    /**
     * Returns the raw JSON value of [type].
     */
    @JsonProperty("type") @ExcludeMissing fun _type(): JsonElement2 = type

    /**
     * Returns the raw JSON value of [fileId].
     */
    @JsonProperty("file_id") @ExcludeMissing fun _fileId(): JsonField<String> = fileId

    /**
     * Returns the raw JSON value of [cacheControl].
     */
    @JsonProperty("cache_control")
    @ExcludeMissing
    fun _cacheControl(): JsonField<CacheControlEphemeral> = cacheControl

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        additionalProperties.put(key, value)
    }

    // Returns a read-only view, not a copy, so keys added later through the any-setter show up in
    // it.
    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(additionalProperties)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is ContainerUploadBlockParam &&
            fileId == other.fileId &&
            type == other.type &&
            cacheControl == other.cacheControl &&
            additionalProperties == other.additionalProperties
    }

    // Computed on the first hashCode call and then reused, so every extra property must be in
    // place before the object is hashed or used as a map key.
    private val hashCode: Int by lazy {
        Objects.hash(fileId, type, cacheControl, additionalProperties)
    }

    override fun hashCode(): Int = hashCode

    override fun toString() =
        "ContainerUploadBlockParam{fileId=$fileId, type=$type, cacheControl=$cacheControl, additionalProperties=$additionalProperties}"
}
