/*
 * Jackson-bound description of a skill with skill_id, type and version, each a JsonField that
 * defaults to JsonMissing. The any-setter keeps unknown keys in a mutable map, and the any-getter
 * emits them again. equals, hashCode and toString cover the three fields and the map. The
 * initialized flag is left out of all three and, being marked JsonIgnore, out of JSON as well.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator

import java.util.Collections
import java.util.Objects

class ContainerSkill
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val skillId: JsonField<String>,
    private val type: JsonField<SkillType>,
    private val version: JsonField<String>,
    private val additionalProperties: MutableMap<String, JsonValue>,
) {

    // Constructor Jackson uses when reading; the extra map starts empty.
    @JsonCreator
    private constructor(
        @JsonProperty("skill_id") @ExcludeMissing skillId: JsonField<String> = JsonMissing.of(),
        @JsonProperty("type") @ExcludeMissing type: JsonField<SkillType> = JsonMissing.of(),
        @JsonProperty("version") @ExcludeMissing version: JsonField<String> = JsonMissing.of(),
    ) : this(skillId, type, version, mutableMapOf())

    private var validated: Boolean = false

    /** The passed check as TypedDispatcher (kind 0) caches it. */
    @JvmField @com.fasterxml.jackson.annotation.JsonIgnore var initialized: Boolean = false
    // Computed lazily on the first hashCode call and then cached.
    private val hashCode: Lazy<Int> = lazy { Objects.hash(skillId, type, version, additionalProperties) }

    @JsonProperty("skill_id")
    @ExcludeMissing
    fun skillId(): JsonField<String> = skillId

    @JsonProperty("type")
    @ExcludeMissing
    fun type(): JsonField<SkillType> = type

    @JsonProperty("version")
    @ExcludeMissing
    fun version(): JsonField<String> = version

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

        // Compares the same members the cached hash uses, so equal objects get equal hashes.
        return other is ContainerSkill &&
            skillId == other.skillId &&
            type == other.type &&
            version == other.version &&
            additionalProperties == other.additionalProperties
    }

    override fun hashCode(): Int = hashCode.value as Int

    override fun toString() =
        "ContainerSkill{skillId=$skillId, type=$type, version=$version, additionalProperties=$additionalProperties}"
}
