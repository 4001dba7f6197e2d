/*
 * Represents a failed browser download event read from JSON, carrying the download id, a raw type
 * element, the URL and the error text, plus any unrecognised keys. Jackson constructs it through
 * the annotated private constructor, routes unmatched keys into putProperty, and serializes them
 * back via the unmodifiable view from getAdditionalProperties. Equality covers every field and the
 * extra keys, and the hash is computed once and then reused.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Collections

class BrowserStateChangeDownloadFailed
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val downloadId: JsonField<String>,
    private val type: JsonElement2,
    private val url: JsonField<String>,
    private val error: JsonField<String>,
    private val additionalProperties: MutableMap<String, JsonElement2>,
) {

    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("download_id") downloadId: JsonField<String> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("type") type: JsonElement2 = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("url") url: JsonField<String> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("error") error: JsonField<String> = JsonMissing.INSTANCE,
    ) : this(downloadId, type, url, error, LinkedHashMap())

    private var dirty: Boolean = false

    private val hashLazy: Lazy<Int> = lazy { computeHash(this) }

    @ExcludeMissing @JsonProperty("download_id") fun getDownloadId(): JsonField<String> = downloadId

    @ExcludeMissing @JsonProperty("type") fun getType(): JsonElement2 = type

    @ExcludeMissing @JsonProperty("url") fun getUrl(): JsonField<String> = url

    @ExcludeMissing @JsonProperty("error") fun getError(): JsonField<String> = error

    @JsonAnyGetter
    @ExcludeMissing
    fun getAdditionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(additionalProperties)

    // Called for each input key with no matching property; the map keeps first-seen order, and a
    // duplicate key keeps only its last value.
    @JsonAnySetter
    private inline fun putProperty(key: String, value: JsonElement2) {
        additionalProperties[key] = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is BrowserStateChangeDownloadFailed &&
            this.downloadId == other.downloadId &&
            this.type == other.type &&
            this.url == other.url &&
            this.error == other.error &&
            this.additionalProperties == other.additionalProperties
    }

    override fun hashCode(): Int = hashLazy.value

    override fun toString(): String =
        "BrowserStateChangeDownloadFailed{downloadId=$downloadId, type=$type, url=$url, error=$error, additionalProperties=$additionalProperties}"
}
