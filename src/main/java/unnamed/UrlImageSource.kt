/*
 * Holds a JSON object with a raw type element and a url JsonField<String>, plus any unrecognised
 * keys. Jackson uses the @JsonCreator constructor at the bottom, which starts an empty mutable
 * map. The any-setter fills that map, and the any-getter writes its entries back at the top level.
 * equals and the lazily cached hash both cover type, url and the extra keys.
 */
package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class UrlImageSource
/**
 * Disabled for Jackson; of the shown code, only the private secondary constructor calls it.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
        private val type: JsonElement2,
        private val url: JsonField<String>,
        private val additionalProperties: MutableMap<String, JsonElement2>
) {


    private var initialized: Boolean = false

    /** Set once an image block checked it (ImageBlockParam.validate). */
    @JvmField var validated: Boolean = false

    private val hashCode: Lazy<Int> = lazy { Objects.hash(type, url, additionalProperties) }

    @ExcludeMissing
    @JsonProperty("type")
    fun getType(): JsonElement2 {
        return type
    }

    @ExcludeMissing
    @JsonProperty("url")
    fun getUrl(): JsonField<String> {
        return url
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun getAdditionalProperties(): Map<String, JsonElement2> {
        // A read-only view of the live map, so keys stored later by the any-setter still appear in
        // it.
        return Collections.unmodifiableMap(additionalProperties)
    }

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        additionalProperties.put(key, value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is UrlImageSource &&
                type == other.type &&
                url == other.url &&
                additionalProperties == other.additionalProperties
    }

    override fun hashCode(): Int = hashCode.value

    override fun toString() =
            "UrlImageSource{type=$type, url=$url, additionalProperties=$additionalProperties}"

    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("type") type: JsonElement2 = Providers.default,
        @ExcludeMissing @JsonProperty("url") url: JsonField<String> = Providers.default,
    ) : this(
        type,
        url,
        mutableMapOf()
    )
}
