/*
 * Holds a tab_id string field and a raw type element from JSON, and keeps any other keys in a
 * mutable map. Jackson uses the secondary constructor, then calls the any-setter once for each
 * unknown key, and the any-getter writes those keys back when serializing. equals compares tabId,
 * type and the extra map, while modified plays no part in it.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Collections

class BrowserStateChangeTabOpened @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
    private val tabId: JsonField<String>,
    private val type: JsonElement2,
    private val mutableAdditionalProperties: MutableMap<String, JsonElement2>,
) {
    var modified: Boolean = false

    /**
     * The hash comes from the EventBody delegate, which is fed a ByteSink built from 23 that
     * targets this object, so hashCode does not read tabId or type here.
     */
    private val hashCodeValue: Int by EventBody(
        ByteSink(23.toByte()).also { it.target = this },
    )

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        // Duplicate keys overwrite each other, and the last value wins.
        mutableAdditionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(mutableAdditionalProperties)

    @ExcludeMissing
    @JsonProperty("tab_id")
    fun _tabId(): JsonField<String> = tabId

    @ExcludeMissing
    @JsonProperty("type")
    fun _type(): JsonElement2 = type

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is BrowserStateChangeTabOpened &&
            tabId == other.tabId &&
            type == other.type &&
            mutableAdditionalProperties == other.mutableAdditionalProperties
    }

    override fun hashCode(): Int = hashCodeValue

    override fun toString(): String =
        "BrowserStateChangeTabOpened{tabId=$tabId, type=$type, additionalProperties=$mutableAdditionalProperties}"

    /**
     * Missing tab_id or type defaults to JsonMissing.INSTANCE.
     */
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("tab_id") tabId: JsonField<String> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("type") type: JsonElement2 = JsonMissing.INSTANCE,
    ) : this(tabId, type, mutableMapOf())
}
