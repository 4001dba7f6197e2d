/*
 * Holds one JSON tool definition, with a name, a type and optional settings, and round-trips it
 * through Jackson. Deserialization enters through the annotated secondary constructor, which fills
 * absent keys with JsonMissing and starts an empty ordered map. Jackson then adds every
 * unrecognized key through the any-setter, and the any-getter writes those keys back out at top
 * level. Equality, hashing and toString cover all seven fields, extra keys included.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects

class CodeExecutionTool20260120
/**
 * DISABLED keeps Jackson off this full constructor, so binding uses only the secondary one below.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val name: JsonValue,
    private val type: JsonValue,
    private val allowedCallers: JsonField<List<AllowedCaller>>,
    private val cacheControl: JsonField<CacheControlEphemeral>,
    private val deferLoading: JsonField<Boolean>,
    private val strict: JsonField<Boolean>,
    private val additionalProperties: MutableMap<String, JsonValue>,
) {

    private var validated: Boolean = false

    // Computed once on first use and cached, then returned by every later hashCode call.
    private val hashCode: Int by lazy {
        Objects.hash(
            name,
            type,
            allowedCallers,
            cacheControl,
            deferLoading,
            strict,
            additionalProperties,
        )
    }

    // Each parameter defaults to JsonMissing.of(), so a key absent from the input is held as
    // JsonMissing; extras begin in a new LinkedHashMap.
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("name") name: JsonValue = JsonMissing.of(),
        @ExcludeMissing @JsonProperty("type") type: JsonValue = JsonMissing.of(),
        @ExcludeMissing
        @JsonProperty("allowed_callers")
        allowedCallers: JsonField<List<AllowedCaller>> = JsonMissing.of(),
        @ExcludeMissing
        @JsonProperty("cache_control")
        cacheControl: JsonField<CacheControlEphemeral> = JsonMissing.of(),
        @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.of(),
        @ExcludeMissing @JsonProperty("strict") strict: JsonField<Boolean> = JsonMissing.of(),
    ) : this(
        name,
        type,
        allowedCallers,
        cacheControl,
        deferLoading,
        strict,
        LinkedHashMap(),
    )

    @ExcludeMissing
    @JsonProperty("allowed_callers")
    fun getAllowedCallers(): JsonField<List<AllowedCaller>> = allowedCallers

    @ExcludeMissing
    @JsonProperty("cache_control")
    fun getCacheControl(): JsonField<CacheControlEphemeral> = cacheControl

    @ExcludeMissing
    @JsonProperty("defer_loading")
    fun getDeferLoading(): JsonField<Boolean> = deferLoading

    @ExcludeMissing
    @JsonProperty("name")
    fun getName(): JsonValue = name

    @ExcludeMissing
    @JsonProperty("strict")
    fun getStrict(): JsonField<Boolean> = strict

    @ExcludeMissing
    @JsonProperty("type")
    fun getType(): JsonValue = type

    // A repeated unknown key replaces the earlier value, and LinkedHashMap keeps the order in
    // which keys first arrived.
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    // Read-only view of the live map: callers see later additions but cannot change the map.
    @JsonAnyGetter
    @ExcludeMissing
    fun getAdditionalProperties(): Map<String, JsonValue> =
        Collections.unmodifiableMap(additionalProperties)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is CodeExecutionTool20260120 &&
            name == other.name &&
            type == other.type &&
            allowedCallers == other.allowedCallers &&
            cacheControl == other.cacheControl &&
            deferLoading == other.deferLoading &&
            strict == other.strict &&
            additionalProperties == other.additionalProperties
    }

    override fun hashCode(): Int = hashCode

    override fun toString() =
        "CodeExecutionTool20260120{name=$name, type=$type, allowedCallers=$allowedCallers, cacheControl=$cacheControl, deferLoading=$deferLoading, strict=$strict, additionalProperties=$additionalProperties}"
}
