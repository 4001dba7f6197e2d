/*
 * Models a tool result block whose content is one of four text-editor result shapes, and binds it
 * to JSON with Jackson. The nested Content is a union. Its Deserializer tries all four shapes,
 * scores each with validity and keeps the best, falling back to the raw JSON when none binds.
 * validate later checks the chosen shape once. The Serializer writes back whichever shape is set,
 * or else the raw JSON.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects

/** Tool result block holding the [Content] of a text editor code execution. */
class TextEditorCodeExecutionToolResultBlockParam
/**
 * DISABLED hides this full constructor from Jackson, so binding goes through the secondary
 * constructor.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val content: JsonField<Content>,
    private val toolUseId: JsonField<String>,
    private val type: JsonValue,
    private val cacheControl: JsonField<CacheControlEphemeral>,
    private val additionalProperties: MutableMap<String, JsonValue>,
) {

    private var validated: Boolean = false

    // Hash of all five fields, computed on first call and cached.
    private val hashCode: Int by lazy {
        Objects.hash(content, toolUseId, type, cacheControl, additionalProperties)
    }

    // Absent keys default to JsonMissing.of(), and extra keys start in an empty LinkedHashMap that
    // putAdditionalProperty fills.
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("content") content: JsonField<Content> = JsonMissing.of(),
        @ExcludeMissing @JsonProperty("tool_use_id") toolUseId: JsonField<String> = JsonMissing.of(),
        @ExcludeMissing @JsonProperty("type") type: JsonValue = JsonMissing.of(),
        @ExcludeMissing
        @JsonProperty("cache_control")
        cacheControl: JsonField<CacheControlEphemeral> = JsonMissing.of(),
    ) : this(
        content,
        toolUseId,
        type,
        cacheControl,
        LinkedHashMap(),
    )

    @ExcludeMissing
    @JsonProperty("cache_control")
    fun getCacheControl(): JsonField<CacheControlEphemeral> = cacheControl

    @ExcludeMissing
    @JsonProperty("content")
    fun getContent(): JsonField<Content> = content

    @ExcludeMissing
    @JsonProperty("tool_use_id")
    fun getToolUseId(): JsonField<String> = toolUseId

    @ExcludeMissing
    @JsonProperty("type")
    fun getType(): JsonValue = type

    // Jackson's any-setter target for each key with no named property; a repeated key overwrites
    // the earlier value.
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    // Read-only view of the extras, which Jackson writes as top-level fields beside the named
    // ones.
    @JsonAnyGetter
    @ExcludeMissing
    fun getAdditionalProperties(): Map<String, JsonValue> =
        Collections.unmodifiableMap(additionalProperties)

    // equals covers all five fields, extra keys included.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is TextEditorCodeExecutionToolResultBlockParam &&
            content == other.content &&
            toolUseId == other.toolUseId &&
            type == other.type &&
            cacheControl == other.cacheControl &&
            additionalProperties == other.additionalProperties
    }

    override fun hashCode(): Int = hashCode

    override fun toString() =
        "TextEditorCodeExecutionToolResultBlockParam{content=$content, toolUseId=$toolUseId, type=$type, cacheControl=$cacheControl, additionalProperties=$additionalProperties}"

    /** Union of the possible results of a text editor code execution. */
    @JsonSerialize(using = Content.Serializer::class)
    @JsonDeserialize(using = Content.Deserializer::class)
    class Content
    // The Deserializer builds each Content with at most one variant set, always alongside the raw
    // JSON it came from.
    private constructor(
        private val textEditorCodeExecutionToolResultErrorParam:
            TextEditorCodeExecutionToolResultErrorParam? =
            null,
        private val textEditorCodeExecutionViewResultBlockParam:
            TextEditorCodeExecutionViewResultBlockParam? =
            null,
        private val textEditorCodeExecutionCreateResultBlockParam:
            TextEditorCodeExecutionCreateResultBlockParam? =
            null,
        private val textEditorCodeExecutionStrReplaceResultBlockParam:
            TextEditorCodeExecutionStrReplaceResultBlockParam? =
            null,
        private val _json: JsonValue? = null,
    ) {

        // Set only after validate passes, so later calls return at once.
        private var validated: Boolean = false

        // Checks whichever variant is set, trying them in the order error, view, create,
        // str_replace. It throws InvalidDataException on a wrong type tag or an unknown file type.
        // A Content with no variant fails with "Unknown Content".
        fun validate() {
            if (validated) {
                return
            }

            val errorParam = textEditorCodeExecutionToolResultErrorParam
            if (errorParam != null) {
                // Each variant carries its own validated flag, so a variant that was already
                // checked is skipped.
                if (!errorParam.validated) {
                    // The error code is validated in turn. Values fetched here and by getOptional
                    // below are discarded; the calls are made only for whatever checking they do.
                    errorParam.errorCode.getRequired("error_code").validate()
                    val type = errorParam._type()
                    // The type tag must equal this exact constant; otherwise the value received is
                    // reported.
                    if (type != JsonValue.from("text_editor_code_execution_tool_result_error")) {
                        throw InvalidDataException("'type' is invalid, received $type")
                    }
                    errorParam.errorMessage.getOptional("error_message")
                    errorParam.validated = true
                }
            } else {
                // Reached only when no error variant is set; each later branch likewise assumes
                // that the earlier variants are null.
                val viewResult = textEditorCodeExecutionViewResultBlockParam
                if (viewResult != null) {
                    if (!viewResult.validated) {
                        viewResult.content.getRequired("content")
                        val fileType = viewResult.fileType.getRequired("file_type")
                        // Only TEXT, IMAGE and PDF pass. Any other value throws before the flag is
                        // set, so it is checked again on the next call.
                        if (!fileType.validated) {
                            when (fileType) {
                                TextEditorCodeExecutionFileType.TEXT,
                                TextEditorCodeExecutionFileType.IMAGE,
                                TextEditorCodeExecutionFileType.PDF -> {}
                                else ->
                                    throw InvalidDataException("Unknown FileType: ${fileType.value}")
                            }
                            fileType.validated = true
                        }
                        val type = viewResult._type()
                        if (type != JsonValue.from("text_editor_code_execution_view_result")) {
                            throw InvalidDataException("'type' is invalid, received $type")
                        }
                        // The three line counts are read as optional.
                        viewResult.numLines.getOptional("num_lines")
                        viewResult.startLine.getOptional("start_line")
                        viewResult.totalLines.getOptional("total_lines")
                        viewResult.validated = true
                    }
                } else {
                    val createResult = textEditorCodeExecutionCreateResultBlockParam
                    if (createResult != null) {
                        if (!createResult.validated) {
                            // is_file_update is the one field read with getRequired here.
                            createResult.isFileUpdate.getRequired("is_file_update")
                            val type = createResult._type()
                            if (type != JsonValue.from("text_editor_code_execution_create_result")) {
                                throw InvalidDataException("'type' is invalid, received $type")
                            }
                            createResult.validated = true
                        }
                    } else {
                        // Reaching this point with no str_replace variant means no variant is set,
                        // which is the raw-JSON-only case from the Deserializer.
                        val strReplaceResult = textEditorCodeExecutionStrReplaceResultBlockParam
                            ?: throw InvalidDataException("Unknown Content: $_json")
                        if (!strReplaceResult.validated) {
                            val type = strReplaceResult._type()
                            if (type != JsonValue.from("text_editor_code_execution_str_replace_result")) {
                                throw InvalidDataException("'type' is invalid, received $type")
                            }
                            // All five str_replace fields are read as optional.
                            strReplaceResult.lines.getOptional("lines")
                            strReplaceResult.newLines.getOptional("new_lines")
                            strReplaceResult.newStart.getOptional("new_start")
                            strReplaceResult.oldLines.getOptional("old_lines")
                            strReplaceResult.oldStart.getOptional("old_start")
                            strReplaceResult.validated = true
                        }
                    }
                }
            }
            // Set only after the chosen variant passed, since every failure above throws first.
            validated = true
        }

        /**
         * Returns a score indicating how many valid values are contained in this object recursively.
         *
         * Used for best match union deserialization.
         */
        internal fun validity(): Int {
            // The first set variant decides the score: each recognized field adds points, and
            // absent or unknown fields add none.
            val errorParam = textEditorCodeExecutionToolResultErrorParam
            if (errorParam != null) {
                // The error code adds its own nested validity score, or 0 when it is not a known
                // value.
                val errorCode = errorParam.errorCode.asKnown().orElse(null)
                // Example: an error code scoring 1, the right type tag and a present error_message
                // give 1+1+1 = 3.
                return (errorCode?.validity() ?: 0) +
                    (if (errorParam.type == JsonValue.from("text_editor_code_execution_tool_result_error")) 1 else 0) +
                    (if (errorParam.errorMessage.asKnown().isPresent) 1 else 0)
            }
            val viewResult = textEditorCodeExecutionViewResultBlockParam
            if (viewResult != null) {
                val fileType = viewResult.fileType.asKnown().orElse(null)
                // A missing file type maps to null and any value outside TEXT, IMAGE and PDF maps
                // to _UNKNOWN; neither earns a point.
                val fileTypeValue =
                    when (fileType) {
                        null -> null
                        TextEditorCodeExecutionFileType.TEXT -> TextEditorCodeExecutionFileTypeValue.TEXT
                        TextEditorCodeExecutionFileType.IMAGE -> TextEditorCodeExecutionFileTypeValue.IMAGE
                        TextEditorCodeExecutionFileType.PDF -> TextEditorCodeExecutionFileTypeValue.PDF
                        else -> TextEditorCodeExecutionFileTypeValue._UNKNOWN
                    }
                // Example: content present, file type TEXT, the correct type tag, num_lines and
                // start_line set and total_lines absent give 1+1+1+1+1+0 = 5.
                return (if (viewResult.content.asKnown().isPresent) 1 else 0) +
                    (if (fileTypeValue != null && fileTypeValue != TextEditorCodeExecutionFileTypeValue._UNKNOWN) 1 else 0) +
                    (if (viewResult.type == JsonValue.from("text_editor_code_execution_view_result")) 1 else 0) +
                    (if (viewResult.numLines.asKnown().isPresent) 1 else 0) +
                    (if (viewResult.startLine.asKnown().isPresent) 1 else 0) +
                    (if (viewResult.totalLines.asKnown().isPresent) 1 else 0)
            }
            val createResult = textEditorCodeExecutionCreateResultBlockParam
            if (createResult != null) {
                // A create result scores at most 2: one point for is_file_update and one for its
                // type tag.
                return (if (createResult.isFileUpdate.asKnown().isPresent) 1 else 0) +
                    (if (createResult.type == JsonValue.from("text_editor_code_execution_create_result")) 1 else 0)
            }
            val strReplaceResult = textEditorCodeExecutionStrReplaceResultBlockParam
            if (strReplaceResult != null) {
                // lines adds one point per element rather than one for being present. Example: the
                // right type tag, three lines, and new_lines and new_start set score 1+3+1+1 = 6.
                return (if (strReplaceResult.type == JsonValue.from("text_editor_code_execution_str_replace_result")) 1 else 0) +
                    (strReplaceResult.lines.asKnown().orElse(null)?.size ?: 0) +
                    (if (strReplaceResult.newLines.asKnown().isPresent) 1 else 0) +
                    (if (strReplaceResult.newStart.asKnown().isPresent) 1 else 0) +
                    (if (strReplaceResult.oldLines.asKnown().isPresent) 1 else 0) +
                    (if (strReplaceResult.oldStart.asKnown().isPresent) 1 else 0)
            }
            // With no variant set, as in the raw-JSON-only Content, the score is 0.
            return 0
        }

        // Compares only the four variant fields, leaving _json out; hashCode below uses the same
        // four.
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            return other is Content &&
                textEditorCodeExecutionToolResultErrorParam ==
                    other.textEditorCodeExecutionToolResultErrorParam &&
                textEditorCodeExecutionViewResultBlockParam ==
                    other.textEditorCodeExecutionViewResultBlockParam &&
                textEditorCodeExecutionCreateResultBlockParam ==
                    other.textEditorCodeExecutionCreateResultBlockParam &&
                textEditorCodeExecutionStrReplaceResultBlockParam ==
                    other.textEditorCodeExecutionStrReplaceResultBlockParam
        }

        override fun hashCode(): Int =
            Objects.hash(
                textEditorCodeExecutionToolResultErrorParam,
                textEditorCodeExecutionViewResultBlockParam,
                textEditorCodeExecutionCreateResultBlockParam,
                textEditorCodeExecutionStrReplaceResultBlockParam,
            )

        // Names the first non-null variant, or shows the raw JSON when no variant is set.
        override fun toString(): String =
            when {
                textEditorCodeExecutionToolResultErrorParam != null ->
                    "Content{textEditorCodeExecutionToolResultErrorParam=$textEditorCodeExecutionToolResultErrorParam}"
                textEditorCodeExecutionViewResultBlockParam != null ->
                    "Content{textEditorCodeExecutionViewResultBlockParam=$textEditorCodeExecutionViewResultBlockParam}"
                textEditorCodeExecutionCreateResultBlockParam != null ->
                    "Content{textEditorCodeExecutionCreateResultBlockParam=$textEditorCodeExecutionCreateResultBlockParam}"
                textEditorCodeExecutionStrReplaceResultBlockParam != null ->
                    "Content{textEditorCodeExecutionStrReplaceResultBlockParam=$textEditorCodeExecutionStrReplaceResultBlockParam}"
                _json != null -> "Content{_unknown=$_json}"
                else -> throw IllegalStateException("Invalid Content")
            }

        // Turns one JSON node into a Content by trying every variant type, without reading any
        // discriminator field.
        class Deserializer : BaseDeserializer<Content>(Content::class) {

            override fun deserialize(node: JsonNode, codec: ObjectCodec): Content {
                // The raw node is kept in every candidate, so the Serializer can write it back
                // when no variant binds.
                val json = JsonValue.fromJsonNode(node)
                // All four attempts run while this sequence is built. Each result may be null, and
                // filterNotNull drops those.
                val candidates =
                    sequenceOf(
                            tryDeserialize(
                                    codec,
                                    node,
                                    object : TypeReference<TextEditorCodeExecutionToolResultErrorParam>() {},
                                )
                                ?.let {
                                    // Each candidate holds one bound variant together with the
                                    // shared raw JSON.
                                    Content(textEditorCodeExecutionToolResultErrorParam = it, _json = json)
                                },
                            tryDeserialize(
                                    codec,
                                    node,
                                    object : TypeReference<TextEditorCodeExecutionViewResultBlockParam>() {},
                                )
                                ?.let {
                                    Content(textEditorCodeExecutionViewResultBlockParam = it, _json = json)
                                },
                            tryDeserialize(
                                    codec,
                                    node,
                                    object : TypeReference<TextEditorCodeExecutionCreateResultBlockParam>() {},
                                )
                                ?.let {
                                    Content(textEditorCodeExecutionCreateResultBlockParam = it, _json = json)
                                },
                            tryDeserialize(
                                    codec,
                                    node,
                                    object : TypeReference<TextEditorCodeExecutionStrReplaceResultBlockParam>() {},
                                )
                                ?.let {
                                    Content(textEditorCodeExecutionStrReplaceResultBlockParam = it, _json = json)
                                },
                        )
                        .filterNotNull()

                // Keep every candidate that shares the highest validity score.
                val bestMatches = ArrayList<Content>()
                // Null until the first candidate arrives, so the first candidate is always taken.
                var bestValidity: Int? = null
                for (candidate in candidates) {
                    val validity = candidate.validity()
                    // A lower score is skipped, and an equal one is kept beside the current best.
                    // Example: scores 2, 5, 5, 3 leave the two candidates that scored 5.
                    if (bestValidity != null && validity <= bestValidity) {
                        if (validity == bestValidity) {
                            bestMatches.add(candidate)
                        }
                        continue
                    }
                    // A strictly higher score replaces every earlier match.
                    bestMatches.clear()
                    bestMatches.add(candidate)
                    bestValidity = validity
                }

                val matches = bestMatches.toList()
                return when (matches.size) {
                    // No variant bound at all, so only the raw JSON is kept, and validate will
                    // reject it.
                    0 -> Content(_json = json)
                    // A single best score is returned without running validate.
                    1 -> matches.single()
                    // Several equally good matches: take the first that validates, else the first.
                    else ->
                        matches.firstOrNull {
                            // Only InvalidDataException is caught here; any other exception leaves
                            // deserialize. A candidate that passes keeps its validated flag set.
                            try {
                                it.validate()
                                true
                            } catch (e: InvalidDataException) {
                                false
                            }
                        } ?: matches.first()
                }
            }
        }

        class Serializer : BaseSerializer<Content>(Content::class) {

            /**
             * Writes the set variant as its own JSON object, checking the variants in the same
             * order as toString.
             */
            override fun serialize(
                value: Content,
                generator: JsonGenerator,
                provider: SerializerProvider,
            ) {
                when {
                    value.textEditorCodeExecutionToolResultErrorParam != null ->
                        generator.writeObject(value.textEditorCodeExecutionToolResultErrorParam)
                    value.textEditorCodeExecutionViewResultBlockParam != null ->
                        generator.writeObject(value.textEditorCodeExecutionViewResultBlockParam)
                    value.textEditorCodeExecutionCreateResultBlockParam != null ->
                        generator.writeObject(value.textEditorCodeExecutionCreateResultBlockParam)
                    value.textEditorCodeExecutionStrReplaceResultBlockParam != null ->
                        generator.writeObject(value.textEditorCodeExecutionStrReplaceResultBlockParam)
                    // Unknown content is written as the raw JSON it was read from.
                    value._json != null -> generator.writeObject(value._json)
                    else -> throw IllegalStateException("Invalid Content")
                }
            }
        }
    }
}
