/*
 * Models a cache-control object whose type must be the JSON value "ephemeral" and whose ttl is
 * optional, with other JSON keys kept in a map that Jackson fills through the any-setter. validate
 * checks the type and the ttl and remembers success. getCacheWeight scores the object from 0 to 2.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator.Mode

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects

class CacheControlEphemeral
@JsonCreator(mode = Mode.DISABLED)
private constructor(
    @JvmField val type: JsonValue,
    @JvmField val ttl: JsonField<Ttl>,
    @JvmField val additionalProperties: MutableMap<String, JsonValue>,
) {
    @JvmField
    var validated: Boolean = false

    @JvmField
    val hashCodeLazy: Lazy<Int> = lazy {
        Objects.hash(type, ttl, additionalProperties)
    }

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

    @ExcludeMissing
    @JsonProperty("ttl")
    fun _ttl(): JsonField<Ttl> = ttl

    @ExcludeMissing
    @JsonProperty("type")
    fun _type(): JsonValue = type

    /** The validation as KindedFunction calls it. */
    fun run() = validate()

    fun validate() {
        // validated is set only on success, so after a failure a later call checks everything
        // again.
        if (validated) return
        val typeValue = _type()
        if (typeValue == JsonValue.from("ephemeral")) {
            // The ttl is validated only when getOptional yields one.
            ttl.getOptional("ttl").ifPresent { it.validate() }
            validated = true
            return
        }
        // Any other type value ends in ValidationErrors.fail, with the received value in the
        // message.
        ValidationErrors.fail("'type' is invalid, received $typeValue", null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheControlEphemeral) return false
        return type == other.type &&
                ttl == other.ttl &&
                additionalProperties == other.additionalProperties
    }

    // one point for the expected type and one for a known ttl value
    /** The cache weight under the name EventHandler's count calls it by. */
    fun validCount(): Int = getCacheWeight()

    fun getCacheWeight(): Int {
        val weight = if (type == JsonValue.from("ephemeral")) 1 else 0
        // Only TTL_5M and TTL_1H count as known; a null from asKnown or any other value adds
        // nothing. Example: type ephemeral with ttl TTL_1H gives 1 + 1 = 2, and the same type with
        // no ttl gives 1.
        val ttlValue = ttl.asKnown().orElse(null) as Ttl?
        val known = ttlValue != null &&
                (if (ttlValue == Ttl.TTL_5M) TtlValue.TTL_5M
                else if (ttlValue == Ttl.TTL_1H) TtlValue.TTL_1H
                else TtlValue._UNKNOWN) != TtlValue._UNKNOWN
        return weight + (if (known) 1 else 0)
    }

    override fun hashCode(): Int {
        return hashCodeLazy.value
    }

    override fun toString(): String =
        "CacheControlEphemeral{type=$type, ttl=$ttl, additionalProperties=$additionalProperties}"

    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("type") type: JsonValue = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("ttl") ttl: JsonField<Ttl> = JsonMissing.INSTANCE,
    ) : this(type, ttl, LinkedHashMap())
}
