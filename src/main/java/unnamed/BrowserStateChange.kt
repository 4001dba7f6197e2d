/*
 * Holds one of four browser event variants, picked by the JSON "type" property on reading, and
 * always keeps the raw JSON it came from. The Deserializer reads the type string and tries to bind
 * the whole node to the matching event class. On success it stores that object beside the raw
 * JSON, while a missing or unknown type, or a failed bind, leaves only the raw JSON. The
 * Serializer and toString check the variants in the same fixed order and fall back to the raw
 * JSON.
 */
package unnamed

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize

import java.util.Objects

/**
 * Tagged union of browser state change events: a tab opening, or a download starting, completing or
 * failing. A payload that matches no variant keeps only its raw JSON.
 */
@JsonDeserialize(using = BrowserStateChange.Deserializer::class)
@JsonSerialize(using = BrowserStateChange.Serializer::class)
class BrowserStateChange
private constructor(
    private val tabOpened: BrowserStateChangeTabOpened? = null,
    private val downloadStarted: DownloadStartedEvent? = null,
    private val downloadCompleted: DownloadCompletedEvent? = null,
    private val downloadFailed: BrowserStateChangeDownloadFailed? = null,
    private val _json: JsonValue?,
) {

    private var validated: Boolean = false

    class Deserializer :
        BaseDeserializer<BrowserStateChange>(BrowserStateChange::class) {

        /**
         * The node is wrapped as a JsonValue first, so every result carries the original JSON
         * whether or not a variant is bound.
         */
        override fun deserialize(node: JsonNode, codec: ObjectCodec): BrowserStateChange {
            val json = JsonValue.from(node)
            // The "type" property selects the variant.
            val type = json.asObject().orElse(null)?.get("type")?.asStringOrNull()?.orElse(null)

            // A null type, meaning it is absent or not a string, matches no branch and falls
            // through to the raw-only result.
            when (type) {
                "tab_opened" -> {
                    // When tryDeserialize yields null, the result has no variant and keeps only
                    // the JSON. For example, a "tab_opened" object that does not bind to
                    // BrowserStateChangeTabOpened gives this result.
                    return codec.tryDeserialize(node, object : TypeReference<BrowserStateChangeTabOpened>() {})
                        ?.let {
                            BrowserStateChange(tabOpened = it, _json = json)
                        }
                        ?: BrowserStateChange(_json = json)
                }
                "download_started" -> {
                    return codec.tryDeserialize(node, object : TypeReference<DownloadStartedEvent>() {})
                        ?.let {
                            BrowserStateChange(downloadStarted = it, _json = json)
                        }
                        ?: BrowserStateChange(_json = json)
                }
                "download_completed" -> {
                    return codec.tryDeserialize(node, object : TypeReference<DownloadCompletedEvent>() {})
                        ?.let {
                            BrowserStateChange(downloadCompleted = it, _json = json)
                        }
                        ?: BrowserStateChange(_json = json)
                }
                "download_failed" -> {
                    return codec.tryDeserialize(
                            node,
                            object : TypeReference<BrowserStateChangeDownloadFailed>() {},
                        )
                        ?.let {
                            BrowserStateChange(downloadFailed = it, _json = json)
                        }
                        ?: BrowserStateChange(_json = json)
                }
            }

            // Reached for any type outside the four handled strings, such as "tab_closed", or when
            // there is no type at all.
            return BrowserStateChange(_json = json)
        }
    }

    class Serializer : BaseSerializer<BrowserStateChange>(BrowserStateChange::class) {

        override fun serialize(
            value: BrowserStateChange,
            generator: JsonGenerator,
            provider: SerializerProvider,
        ) {
            // The Deserializer sets at most one variant. When none is set, the stored JSON is
            // written back unchanged, so unknown events serialize the way they were read.
            when {
                value.tabOpened != null -> generator.writeObject(value.tabOpened)
                value.downloadStarted != null -> generator.writeObject(value.downloadStarted)
                value.downloadCompleted != null -> generator.writeObject(value.downloadCompleted)
                value.downloadFailed != null -> generator.writeObject(value.downloadFailed)
                else -> generator.writeObject(value._json)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Only the four variant fields are compared, and _json is left out. Two values with no
        // variant are therefore equal whatever their raw JSON, and hashCode follows the same
        // fields.
        return other is BrowserStateChange &&
            tabOpened == other.tabOpened &&
            downloadStarted == other.downloadStarted &&
            downloadCompleted == other.downloadCompleted &&
            downloadFailed == other.downloadFailed
    }

    override fun hashCode(): Int =
        Objects.hash(tabOpened, downloadStarted, downloadCompleted, downloadFailed)

    // Values without a variant print their raw JSON under the _unknown label.
    override fun toString(): String =
        when {
            tabOpened != null -> "BrowserStateChange{tabOpened=$tabOpened}"
            downloadStarted != null -> "BrowserStateChange{downloadStarted=$downloadStarted}"
            downloadCompleted != null -> "BrowserStateChange{downloadCompleted=$downloadCompleted}"
            downloadFailed != null -> "BrowserStateChange{downloadFailed=$downloadFailed}"
            else -> "BrowserStateChange{_unknown=$_json}"
        }
}
