/*
 * Models an image content block as JSON-backed fields, with a nested Source that holds one of a
 * base64, URL or file variant alongside the raw JSON it came from. Jackson builds instances
 * through the annotated constructor and sends unrecognized keys into additionalProperties, while
 * Source's own deserializer picks the variant from its "type" string. validate() walks the chosen
 * source variant, checks each literal type tag and any optional nested fields, and records success
 * in per-object flags so that repeat calls skip work already done. estimateTokens() reads the same
 * fields to score how many hold recognized values.
 */
package unnamed

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

/**
 * Image content block parameter, given as base64 data, a URL or a file reference.
 */
class ImageBlockParam
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val source: JsonField<Source>,
    private val type: JsonValue,
    private val cacheControl: JsonField<CacheControlEphemeral>,
    private val transformations: JsonField<ImageTransformationsParam>,
    private val additionalProperties: MutableMap<String, JsonValue>,
) {

    // Missing keys default to JsonMissing, and extras start as an empty mutable map that the
    // any-setter fills during deserialization.
    @JsonCreator
    private constructor(
        @JsonProperty("source") @ExcludeMissing source: JsonField<Source> = JsonMissing,
        @JsonProperty("type") @ExcludeMissing type: JsonValue = JsonMissing,
        @JsonProperty("cache_control") @ExcludeMissing cacheControl: JsonField<CacheControlEphemeral> = JsonMissing,
        @JsonProperty("transformations") @ExcludeMissing transformations: JsonField<ImageTransformationsParam> = JsonMissing,
    ) : this(source, type, cacheControl, transformations, mutableMapOf())

    // Becomes true only at the end of a validate() pass whose image type check succeeds; any early
    // return leaves it false, so the next call checks again.
    private var prepared: Boolean = false

    // Computed on the first hashCode() call and then reused, so the value reflects the fields as
    // they stood at that moment.
    private val hashCodeLazy: Int by lazy { Objects.hash(source, type, cacheControl, transformations, additionalProperties) }

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        // A repeated key replaces the earlier value.
        additionalProperties.put(key, value)
    }

    // Callers get a read-only view and cannot change the stored extras through it.
    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

    @JsonProperty("cache_control")
    @ExcludeMissing
    fun _cacheControl(): JsonField<CacheControlEphemeral> = cacheControl

    /**
     * Image input from base64 data, a URL or a file reference.
     */
    @JsonProperty("source")
    @ExcludeMissing
    fun _source(): JsonField<Source> = source

    @JsonProperty("transformations")
    @ExcludeMissing
    fun _transformations(): JsonField<ImageTransformationsParam> = transformations

    @JsonProperty("type")
    @ExcludeMissing
    fun _type(): JsonValue = type

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Compares the same five fields that feed the hash, so equal objects hash alike.
        return other is ImageBlockParam &&
            source == other.source &&
            type == other.type &&
            cacheControl == other.cacheControl &&
            transformations == other.transformations &&
            additionalProperties == other.additionalProperties
    }

    fun validate() {
        if (prepared) {
            return
        }

        // The source is checked in place: exactly one of its variants must be present and valid.
        val sourceValue = source.getRequired("source")
        // A Source whose variant already passed is marked validated and skipped, even when a later
        // image type check failed and left prepared false.
        if (!sourceValue.validated) {
            val base64 = sourceValue.base64
            if (base64 != null) {
                if (!base64.validated) {
                    base64.data.getRequired("data")
                    val mediaType = base64.mediaType.getRequired("media_type")
                    if (!mediaType.validated) {
                        // Only the four listed media types pass; any other value is reported as
                        // unknown and validation stops before the variant is marked validated.
                        when (mediaType) {
                            MediaType.JPEG, MediaType.PNG, MediaType.GIF, MediaType.WEBP -> {}
                            else -> {
                                DataErrors.unknown(mediaType.value, "Unknown MediaType: ")
                                return
                            }
                        }
                        mediaType.validated = true
                    }
                    // The variant's own tag must be exactly "base64"; this is checked after the
                    // data and media type.
                    val base64Type = base64._type()
                    if (base64Type != JsonValue.from("base64")) {
                        DataErrors.invalid("'type' is invalid, received $base64Type", null)
                        return
                    }
                    base64.validated = true
                }
            } else {
                // The deserializer fills at most one variant, so this chain tries base64, then
                // url, then file and settles on whichever is set.
                val url = sourceValue.url
                if (url != null) {
                    if (!url.validated) {
                        val urlType = url._type()
                        if (urlType != JsonValue.from("url")) {
                            DataErrors.invalid("'type' is invalid, received $urlType", null)
                            return
                        }
                        url.url.getRequired("url")
                        url.validated = true
                    }
                } else {
                    val file = sourceValue.file
                    // All three variants are null when the deserializer found no known type or the
                    // variant failed to parse, so the raw JSON is reported instead.
                    if (file == null) {
                        DataErrors.unknown(sourceValue._json, "Unknown Source: ")
                        return
                    }
                    if (!file.validated) {
                        file.fileId.getRequired("file_id")
                        val fileType = file._type()
                        if (fileType != JsonValue.from("file")) {
                            DataErrors.invalid("'type' is invalid, received $fileType", null)
                            return
                        }
                        file.validated = true
                    }
                }
            }
            sourceValue.validated = true
        }

        // For example, a valid source with type "image" passes and sets prepared, while type "img"
        // falls through to the invalid-type report.
        val imageType = _type()
        if (imageType == JsonValue.from("image")) {
            // Optional fields are validated only when present; an absent cache_control or
            // transformations is accepted.
            cacheControl.getOptional("cache_control").ifPresent { it.validate() }
            transformations.getOptional("transformations").ifPresent { it.validate() }
            prepared = true
            return
        }
        DataErrors.invalid("'type' is invalid, received $imageType", null)
    }

    /**
     * Scores how many of the fields, nested ones included, hold recognized values.
     */
    fun estimateTokens(): Int {
        var estimated = 0

        // A source with no typed value adds nothing, and estimated stays 0 before the image type
        // step.
        val sourceField = source.asAny().orElse(null)
        if (sourceField != null) {
            val variant = sourceField.base64
            if (variant != null) {
                val dataPresent = if (variant.data.asAny().isPresent) 1 else 0
                val mediaTypeValue = variant.mediaType.asAny().orElse(null)
                // Each of the four media types maps to a mime constant; any other value maps to
                // _UNKNOWN, which makes mediaTypeKnown false.
                val mediaTypeKnown = mediaTypeValue != null && when (mediaTypeValue) {
                    MediaType.JPEG -> ImageMimeType.IMAGE_JPEG
                    MediaType.PNG -> ImageMimeType.IMAGE_PNG
                    MediaType.GIF -> ImageMimeType.IMAGE_GIF
                    MediaType.WEBP -> ImageMimeType.IMAGE_WEBP
                    else -> ImageMimeType._UNKNOWN
                } != ImageMimeType._UNKNOWN
                // withMedia ranges from 0 to 2, for example 2 when data is present and the media
                // type is PNG.
                val withMedia = dataPresent + (if (mediaTypeKnown) 1 else 0)
                estimated = TokenEstimator.addIfEquals("base64", variant.type, withMedia)
            } else {
                val altVariant = sourceField.url
                if (altVariant != null) {
                    // The url variant counts 1 for a "url" tag and passes the URL field itself to
                    // addIfKnown.
                    val hasUrlType = if (altVariant.type == JsonValue.from("url")) 1 else 0
                    estimated = TokenEstimator.addIfKnown(altVariant.url, hasUrlType)
                } else {
                    val alt2Variant = sourceField.file
                    if (alt2Variant != null) {
                        val fileIdPresent = if (alt2Variant.fileId.asAny().isPresent) 1 else 0
                        estimated = TokenEstimator.addIfEquals("file", alt2Variant.type, fileIdPresent)
                    }
                }
            }
        }

        // The source score is passed through the image type check, and estimated is replaced by
        // what that returns rather than added to.
        estimated = TokenEstimator.addIfEquals("image", type, estimated)

        val cache = cacheControl.asAny().orElse(null)
        // A missing cache control adds 0.
        estimated += cache?.estimateWeight() ?: 0

        var transformationScore = 0
        val trans = transformations.asAny().orElse(null)
        if (trans != null) {
            val anyTrans = trans.oversizedImage.asAny().orElse(null)
            // Scores 1 only when oversizedImage is DOWNSIZE or ERROR; a missing transformations
            // object, a missing oversizedImage or any other value scores 0.
            transformationScore = if (anyTrans == null || when (anyTrans) {
                    OversizedImage.DOWNSIZE -> OversizeResult.DOWNSIZE
                    OversizedImage.ERROR -> OversizeResult.ERROR
                    else -> OversizeResult._UNKNOWN
                } == OversizeResult._UNKNOWN) 0 else 1
        }

        return estimated + transformationScore
    }

    override fun hashCode(): Int = hashCodeLazy

    override fun toString() =
        "ImageBlockParam{source=$source, type=$type, cacheControl=$cacheControl, transformations=$transformations, additionalProperties=$additionalProperties}"

    @JsonSerialize(using = Source.Serializer::class)
    @JsonDeserialize(using = Source.Deserializer::class)
    class Source(
        val base64: Base64ImageSource? = null,
        val url: UrlImageSource? = null,
        val file: FileImageSource? = null,
        val _json: JsonValue? = null,
    ) {

        /**
         * Set by the outer validate() once the held variant has passed, so a shared Source is not
         * checked twice.
         */
        var validated: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            // The raw _json is left out of the comparison, so two Sources with no variant set are
            // equal whatever JSON they came from; hashCode matches this.
            return other is Source && base64 == other.base64 && url == other.url && file == other.file
        }

        override fun hashCode(): Int = Objects.hash(base64, url, file)

        /**
         * Variants take precedence in the same order the serializer uses; the error branch is
         * reached only when every field is null.
         */
        override fun toString(): String =
            when {
                base64 != null -> "Source{base64=$base64}"
                url != null -> "Source{url=$url}"
                file != null -> "Source{file=$file}"
                _json != null -> "Source{_unknown=$_json}"
                else -> Check.illegalState("Invalid Source")
            }

        class Deserializer : BaseDeserializer<Source>(Source::class) {

            override fun deserialize(node: JsonNode, codec: ObjectCodec): Source {
                val json = JsonValue.fromJsonNode(node)
                // Null when the node is not an object or has no string "type", which leads to the
                // unknown-source result below.
                val type = json.asObject().orElse(null)?.get("type")?.asString()?.orElse(null)

                when (type) {
                    "base64" -> {
                        // If the node does not parse as this variant, the result keeps only the
                        // raw JSON, and validate() later reports it as an unknown Source.
                        return tryDeserialize(codec, node, object : TypeReference<Base64ImageSource>() {})
                            ?.let { Source(base64 = it, _json = json) } ?: Source(_json = json)
                    }
                    "url" -> {
                        return tryDeserialize(codec, node, object : TypeReference<UrlImageSource>() {})
                            ?.let { Source(url = it, _json = json) } ?: Source(_json = json)
                    }
                    "file" -> {
                        return tryDeserialize(codec, node, object : TypeReference<FileImageSource>() {})
                            ?.let { Source(file = it, _json = json) } ?: Source(_json = json)
                    }
                }

                // Any other or missing type keeps the JSON unchanged so it can still be written
                // back out.
                return Source(_json = json)
            }
        }

        class Serializer : BaseSerializer<Source>(Source::class) {

            override fun serialize(value: Source, generator: JsonGenerator, provider: SerializerProvider) {
                // Writes the first non-null variant; a Source that holds only raw JSON writes that
                // JSON back unchanged.
                when {
                    value.base64 != null -> generator.writeObject(value.base64)
                    value.url != null -> generator.writeObject(value.url)
                    value.file != null -> generator.writeObject(value.file)
                    value._json != null -> generator.writeObject(value._json)
                    else -> Check.illegalState("Invalid Source")
                }
            }
        }
    }
}
