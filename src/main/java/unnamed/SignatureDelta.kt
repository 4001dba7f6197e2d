/*
 * Holds a signature string field and a raw type element from JSON. Unknown keys are kept in a
 * mutable map through the any-setter and written back through the any-getter, and Jackson builds
 * the object through the secondary constructor. equals compares signature, type and the extra map;
 * validated is left out of equality and, because it is marked JsonIgnore, out of JSON too.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Collections

class SignatureDelta @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
    @JvmField val signature: JsonField<String>,
    private val type: JsonElement2,
    private val mutableAdditionalProperties: MutableMap<String, JsonElement2>,
) {
    @JvmField @field:com.fasterxml.jackson.annotation.JsonIgnore var validated: Boolean = false

    fun getType(): JsonElement2 = type

    /**
     * hashCode returns this delegate's value, which EventBody produces from a SelectorLambda built
     * from 1 that targets this object.
     */
    private val hashCodeValue: Int by EventBody(SelectorLambda(1.toByte()).also { it.target = this })

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        // A key seen twice keeps only its last value.
        mutableAdditionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(mutableAdditionalProperties)

    @ExcludeMissing
    @JsonProperty("signature")
    fun _signature(): JsonField<String> = signature

    @ExcludeMissing
    @JsonProperty("type")
    fun _type(): JsonElement2 = type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is SignatureDelta &&
            signature == other.signature &&
            type == other.type &&
            mutableAdditionalProperties == other.mutableAdditionalProperties
    }

    override fun hashCode(): Int = hashCodeValue

    override fun toString(): String =
        "SignatureDelta{signature=$signature, type=$type, additionalProperties=$mutableAdditionalProperties}"

    /**
     * Absent keys become JsonMissing.INSTANCE. The extra-property map starts empty.
     */
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("signature") signature: JsonField<String> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("type") type: JsonElement2 = JsonMissing.INSTANCE,
    ) : this(signature, type, mutableMapOf())
}
