/*
 * Holds a tool reference read from JSON with a name and a type. Any other properties are kept in a
 * map so Jackson writes them back out. validate checks the two fields once and remembers success.
 * equals, hashCode and toString use the name, the type and the extra properties.
 */
package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class WebFetchUrlSourceToolReference @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(

    private val name: JsonField<String>,
    private val type: JsonElement2,
    private val additionalProperties: MutableMap<String, JsonElement2>,
) {

    /**
     * Jackson uses this creator. Properties absent from the input default to JsonMissing.INSTANCE,
     * and unknown ones reach the map through putAdditionalProperty.
     */
    @JsonCreator private constructor(
        @ExcludeMissing
        @JsonProperty("name")
        name: JsonField<String> = JsonMissing.INSTANCE,
        @ExcludeMissing
        @JsonProperty("type")
        type: JsonElement2 = JsonMissing.INSTANCE,
    ) : this(name, type, mutableMapOf())

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        additionalProperties.put(key, value)
    }

    @ExcludeMissing
    @JsonProperty("name")
    fun name(): JsonField<String> = name

    @ExcludeMissing
    @JsonProperty("type")
    fun type(): JsonElement2 = type

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonElement2> = Collections.unmodifiableMap(additionalProperties)

    /**
     * Set only after both checks pass, so later calls return at once.
     */
    private var validated: Boolean = false

    /** Checks that the name is present and the type is the "tool_reference" constant. */
    fun validate() {
        if (validated) {
            return
        }

        name.getRequired("name")
        type().let {
            if (it != JsonLiterals.of("tool_reference")) {
                // validated stays false on this path, so a later call repeats the checks.
                InvalidDataErrors.raise("'type' is invalid, received $it", null)
                return
            }
        }
        validated = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is WebFetchUrlSourceToolReference && this.name == other.name && this.type == other.type && this.additionalProperties == other.additionalProperties
    }

    /**
     * Computed on the first call to hashCode and then reused, so it reflects the fields and map as
     * they were at that moment.
     */
    private val hashCodeLazy: Int by lazy { Objects.hash(name, type, additionalProperties) }

    override fun hashCode(): Int = hashCodeLazy

    override fun toString() = "WebFetchUrlSourceToolReference{name=$name, type=$type, additionalProperties=$additionalProperties}"
}
