package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import java.util.Collections
import java.util.Objects

/**
 * A browser tool's setting in BrowserToolsetConfigs, as BrowserFindConfig and its siblings hold it:
 * whether the tool is on ("enabled"), whether it loads only when asked for ("defer_loading"), and the
 * keys the SDK doesn't know. The tools below share it; each has its own name so that the JSON reads
 * into the type its field names.
 */
abstract class BrowserToolConfig(
    @JvmField val deferLoading: JsonField<Boolean>,
    @JvmField val enabled: JsonField<Boolean>,
) {
    @JvmField var validated: Boolean = false

    /** The same check, under the name ActionDispatcher gives some of the tools. */
    @JvmField var dirty: Boolean = false

    private val additionalProperties: MutableMap<String, JsonElement2> = LinkedHashMap()

    @ExcludeMissing @JsonProperty("defer_loading") fun _deferLoading(): JsonField<Boolean> = deferLoading

    @ExcludeMissing @JsonProperty("enabled") fun _enabled(): JsonField<Boolean> = enabled

    @JsonAnySetter
    fun putAdditionalProperty(key: String, value: JsonElement2) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonElement2> = Collections.unmodifiableMap(additionalProperties)

    override fun equals(other: Any?): Boolean =
        this === other || other != null && other.javaClass == javaClass && other is BrowserToolConfig &&
            deferLoading == other.deferLoading && enabled == other.enabled && additionalProperties == other.additionalProperties

    override fun hashCode(): Int = Objects.hash(deferLoading, enabled, additionalProperties)

    override fun toString() =
        "${javaClass.simpleName}{deferLoading=$deferLoading, enabled=$enabled, additionalProperties=$additionalProperties}"
}

class BrowserCloseTabConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserFileUploadConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserFormInputConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserHoldKeyConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserLeftClickDragConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserListTabsConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserMouseMoveConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserNavigateConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserNewTabConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserReadConsoleConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserReadNetworkConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserReadPageConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserRightClickConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class ScreenshotConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserScrollToConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserSwitchTabConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserTripleClickConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserTypeConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserWaitConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserZoomConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserClickConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserDragConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserInputConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)

class BrowserScrollTopConfig @JsonCreator constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
) : BrowserToolConfig(deferLoading, enabled)
