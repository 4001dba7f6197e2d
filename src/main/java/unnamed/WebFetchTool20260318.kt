/*
 * Holds a web fetch tool's configuration as JSON-bound fields and moves it to and from JSON
 * through Jackson. The annotated private constructor receives the declared properties, putProperty
 * gathers unknown keys into mutableProperties, and the annotated getters plus additionalProperties
 * write everything back out. Each field stays wrapped in JsonField or JsonElement2, so accessors
 * return the wrapper, not a plain value. estimateTokenCount folds the fields into a small integer
 * score, which is computed once and cached as the hash code. equals and toString cover every
 * field, including the extra properties.
 */
package unnamed

import java.util.Collections
import com.fasterxml.jackson.annotation.JsonCreator

class WebFetchTool20260318
/**
 * Jackson is barred from this all-fields constructor; it is the single place where every stored
 * field, including the mutable extra-property map, is set.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val name: JsonElement2,
    private val type: JsonElement2,
    private val allowedCallers: JsonField<List<AllowedCaller>>,
    private val allowedDomains: JsonField<List<String>>,
    private val blockedDomains: JsonField<List<String>>,
    private val cacheControl: JsonField<CacheControlEphemeral>,
    private val citations: JsonField<CitationsConfigParam>,
    private val deferLoading: JsonField<Boolean>,
    private val maxContentTokens: JsonField<Long>,
    private val maxUses: JsonField<Long>,
    private val responseInclusion: JsonField<ResponseInclusionFlag>,
    private val strict: JsonField<Boolean>,
    private val urlSources: JsonField<ToolBlocks>,
    private val useCache: JsonField<Boolean>,
    private val mutableProperties: MutableMap<String, JsonElement2>,
) {
    // Jackson builds instances here: any property missing from the JSON defaults to
    // JsonMissing.INSTANCE, and the extra-property map starts empty so putProperty can fill it
    // during parsing.
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("name") name: JsonElement2 = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("type") type: JsonElement2 = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("allowed_callers")
        allowedCallers: JsonField<List<AllowedCaller>> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("allowed_domains")
        allowedDomains: JsonField<List<String>> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("blocked_domains")
        blockedDomains: JsonField<List<String>> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("cache_control")
        cacheControl: JsonField<CacheControlEphemeral> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("citations")
        citations: JsonField<CitationsConfigParam> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("defer_loading")
        deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("max_content_tokens")
        maxContentTokens: JsonField<Long> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("max_uses")
        maxUses: JsonField<Long> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("response_inclusion")
        responseInclusion: JsonField<ResponseInclusionFlag> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("strict")
        strict: JsonField<Boolean> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("url_sources")
        urlSources: JsonField<ToolBlocks> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("use_cache")
        useCache: JsonField<Boolean> = JsonMissing.INSTANCE,
    ) : this(
        name,
        type,
        allowedCallers,
        allowedDomains,
        blockedDomains,
        cacheControl,
        citations,
        deferLoading,
        maxContentTokens,
        maxUses,
        responseInclusion,
        strict,
        urlSources,
        useCache,
        mutableMapOf(),
    )

    // Returns a read-only view, not a copy, so entries added later through putProperty still show
    // through; the any-getter writes them as top-level JSON keys.
    @JsonAnyGetter
    @ExcludeMissing
    fun additionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(mutableProperties)

    // Jackson calls this for each JSON key that no @JsonProperty claims; a repeated key overwrites
    // the earlier value.
    @JsonAnySetter
    private fun putProperty(key: String, value: JsonElement2) {
        mutableProperties[key] = value
    }

    // This and the following accessors return the stored wrapper unchanged, without unwrapping or
    // validating it.
    @ExcludeMissing
    @JsonProperty("allowed_callers")
    fun allowedCallers(): JsonField<List<AllowedCaller>> = allowedCallers

    @ExcludeMissing
    @JsonProperty("allowed_domains")
    fun allowedDomains(): JsonField<List<String>> = allowedDomains

    @ExcludeMissing
    @JsonProperty("blocked_domains")
    fun blockedDomains(): JsonField<List<String>> = blockedDomains

    @ExcludeMissing
    @JsonProperty("cache_control")
    fun cacheControl(): JsonField<CacheControlEphemeral> = cacheControl

    @ExcludeMissing
    @JsonProperty("citations")
    fun citations(): JsonField<CitationsConfigParam> = citations

    @ExcludeMissing
    @JsonProperty("defer_loading")
    fun deferLoading(): JsonField<Boolean> = deferLoading

    @ExcludeMissing
    @JsonProperty("max_content_tokens")
    fun maxContentTokens(): JsonField<Long> = maxContentTokens

    @ExcludeMissing
    @JsonProperty("max_uses")
    fun maxUses(): JsonField<Long> = maxUses

    // name and type are kept as raw JsonElement2 values rather than typed JsonField wrappers.
    @ExcludeMissing
    @JsonProperty("name")
    fun name(): JsonElement2 = name

    @ExcludeMissing
    @JsonProperty("response_inclusion")
    fun responseInclusion(): JsonField<ResponseInclusionFlag> = responseInclusion

    @ExcludeMissing
    @JsonProperty("strict")
    fun strict(): JsonField<Boolean> = strict

    @ExcludeMissing
    @JsonProperty("type")
    fun type(): JsonElement2 = type

    @ExcludeMissing
    @JsonProperty("url_sources")
    fun urlSources(): JsonField<ToolBlocks> = urlSources

    @ExcludeMissing
    @JsonProperty("use_cache")
    fun useCache(): JsonField<Boolean> = useCache

    private var hasDefaults = false

    // Builds the score one field at a time. name adds 1 only when it equals the literal built from
    // "web_fetch", and type and the scalar fields are folded in through HashCombiner helpers. The
    // lists add a count, and cacheControl, citations and urlSources add whatever their own methods
    // return.
    fun estimateTokenCount(): Int {
        var score = 0
        if (
            name ==
            JsonLiterals.of("web_fetch")
        ) {
            score += 1
        }
        score = HashCombiner.countIfEquals("web_fetch_20260318", type, score)
        // Each caller is mapped to an AllowedCallerKind, and only the four named constants count.
        // For example, [DIRECT, an unrecognised value] adds 1. When asAny yields nothing, the ?: 0
        // fallback adds 0.
        score += allowedCallers
            .asAny()
            .orElse(null)
            ?.count {
                when (it) {
                    AllowedCaller.DIRECT -> AllowedCallerKind.DIRECT
                    AllowedCaller.CODE_EXECUTION_20250825 -> AllowedCallerKind.CODE_EXECUTION_20250825
                    AllowedCaller.CODE_EXECUTION_20260120 -> AllowedCallerKind.CODE_EXECUTION_20260120
                    AllowedCaller.CODE_EXECUTION_20260521 -> AllowedCallerKind.CODE_EXECUTION_20260521
                    else -> AllowedCallerKind._UNKNOWN
                } !=
                    AllowedCallerKind._UNKNOWN
            } ?: 0
        // Each domain list adds its length; for example, 3 allowed and 2 blocked domains add 5
        // together.
        score += allowedDomains.asAny().orElse(null)?.size ?: 0
        score += blockedDomains.asAny().orElse(null)?.size ?: 0
        // These two fields add whatever their own weight and presence methods return, or 0 when
        // asAny yields nothing.
        score += cacheControl.asAny().orElse(null)?.getCacheWeight() ?: 0
        score += citations.asAny().orElse(null)?.getEnabledPresence() ?: 0
        score = HashCombiner.countIfPresent(deferLoading, score)
        score = HashCombiner.countIfPresent(maxContentTokens, score)
        score = HashCombiner.countIfPresent(maxUses, score)
        // Adds 1 only for FULL or EXCLUDED. A null or any other value falls through to _UNKNOWN
        // and adds 0.
        score += responseInclusion
            .asAny()
            .orElse(null)
            .let {
                when (it) {
                    ResponseInclusionFlag.FULL -> ResponseInclusionMode.FULL
                    ResponseInclusionFlag.EXCLUDED -> ResponseInclusionMode.EXCLUDED
                    else -> ResponseInclusionMode._UNKNOWN
                }
            }
            .let {
                if (it != ResponseInclusionMode._UNKNOWN) {
                    1
                } else {
                    0
                }
            }
        score = HashCombiner.countIfPresent(strict, score)
        score += urlSources.asAny().orElse(null)?.getSourcePresence() ?: 0
        score = HashCombiner.countIfPresent(useCache, score)
        return score
    }

    // lazy's default synchronized mode computes the score once, even if the first hashCode calls
    // happen at the same time. The score never reads mutableProperties, so objects that differ
    // only in extra properties share a hash while equals still tells them apart.
    private val lazyHash = lazy { estimateTokenCount() }

    override fun hashCode(): Int {
        return lazyHash.value
    }

    // Equality compares every declared field plus the extra-property map, so two objects that
    // differ only in an unknown JSON key are not equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is WebFetchTool20260318 &&
            name == other.name &&
            type == other.type &&
            allowedCallers == other.allowedCallers &&
            allowedDomains == other.allowedDomains &&
            blockedDomains == other.blockedDomains &&
            cacheControl == other.cacheControl &&
            citations == other.citations &&
            deferLoading == other.deferLoading &&
            maxContentTokens == other.maxContentTokens &&
            maxUses == other.maxUses &&
            responseInclusion == other.responseInclusion &&
            strict == other.strict &&
            urlSources == other.urlSources &&
            useCache == other.useCache &&
            mutableProperties == other.mutableProperties
    }

    // Prints every field and labels the extra-property map as additionalProperties.
    override fun toString() =
        "WebFetchTool20260318{name=$name, type=$type, allowedCallers=$allowedCallers, allowedDomains=$allowedDomains, blockedDomains=$blockedDomains, cacheControl=$cacheControl, citations=$citations, deferLoading=$deferLoading, maxContentTokens=$maxContentTokens, maxUses=$maxUses, responseInclusion=$responseInclusion, strict=$strict, urlSources=$urlSources, useCache=$useCache, additionalProperties=$mutableProperties}"
}
