package unnamed

import java.util.Objects

/** An image given as base64 data with its media type. */
class Base64ImageSource @JsonCreator constructor(
    @param:ExcludeMissing @param:JsonProperty("data") @get:ExcludeMissing @get:JsonProperty("data")
    val data: JsonField<String> = JsonMissing.of(),
    @param:ExcludeMissing @param:JsonProperty("media_type") @get:ExcludeMissing @get:JsonProperty("media_type")
    val mediaType: JsonField<MediaType> = JsonMissing.of(),
    @param:ExcludeMissing @param:JsonProperty("type") @get:ExcludeMissing @get:JsonProperty("type")
    val type: JsonElement2 = JsonMissing.of(),
) : TextEditorResultModel() {
    fun _type(): JsonElement2 = type

    override fun fields() = listOf(data, mediaType, type)
}

/** An image given by the id of an uploaded file. */
class FileImageSource @JsonCreator constructor(
    @param:ExcludeMissing @param:JsonProperty("file_id") @get:ExcludeMissing @get:JsonProperty("file_id")
    val fileId: JsonField<String> = JsonMissing.of(),
    @param:ExcludeMissing @param:JsonProperty("type") @get:ExcludeMissing @get:JsonProperty("type")
    val type: JsonElement2 = JsonMissing.of(),
) : TextEditorResultModel() {
    fun _type(): JsonElement2 = type

    override fun fields() = listOf(fileId, type)
}

// UrlImageSource's fields under the names ImageBlockParam reads.
val UrlImageSource.url: JsonField<String> get() = getUrl()
val UrlImageSource.type: JsonElement2 get() = getType()
fun UrlImageSource._type(): JsonElement2 = getType()

/** The image media types the SDK knows (MediaType.JPEG...), and _UNKNOWN for any other. */
enum class ImageMimeType { IMAGE_JPEG, IMAGE_PNG, IMAGE_GIF, IMAGE_WEBP, _UNKNOWN }

/** The known oversized-image settings (OversizedImage), and _UNKNOWN for any other. */
enum class OversizeResult { DOWNSIZE, ERROR, _UNKNOWN }

/** The token estimate's counting steps, as ImageBlockParam calls them. */
object TokenEstimator {
    @JvmStatic fun addIfEquals(literal: String, value: JsonElement2, count: Int): Int = HashCombiner.countIfEqual(literal, value, count)

    @JvmStatic fun addIfKnown(field: JsonField<*>, count: Int): Int = HashCombiner.countIfPresent(field, count)
}

fun CacheControlEphemeral.estimateWeight(): Int = getCacheWeight()

val ImageTransformationsParam.oversizedImage: JsonField<OversizedImage> get() = options

/** Checks that an oversized-image setting, when given, is one the SDK knows. */
fun ImageTransformationsParam.validate() {
    options.getOptional("oversized_image").ifPresent {
        if (it != OversizedImage.DOWNSIZE && it != OversizedImage.ERROR) Errors.unknown(it, "Unknown OversizedImage: ")
    }
}
