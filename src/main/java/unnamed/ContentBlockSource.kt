/*
 * Holds a JSON object with a content field and a raw type value, and keeps every other property in
 * a side map that the any-getter writes back out. Content is a union: either a string or a list of
 * ContentBlockSourceContent. Its deserializer tries both parses and keeps the one with the larger
 * totalLength; on a tie it takes the first that passes resolve. The serializer writes back
 * whichever variant was chosen, or the raw JSON when neither parse applied. Equality and hashing
 * cover content, type and the extra properties.
 */
package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize

class ContentBlockSource
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val content: JsonField<Content>,
    private val type: JsonValue,
    private val additionalProperties: MutableMap<String, JsonValue>,
) {

    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("content") content: JsonField<Content> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("type") type: JsonValue = JsonMissing.INSTANCE,
    ) : this(content, type, mutableMapOf())

    // Jackson calls this for each property with no matching field; a repeated key overwrites the
    // earlier value.
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    /** Returns the raw JSON value of [type]. */
    @ExcludeMissing @JsonProperty("type") fun _type(): JsonValue = type

    /** Returns the raw JSON value of [content]. */
    @ExcludeMissing @JsonProperty("content") fun _content(): JsonField<Content> = content

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> =
        Collections.unmodifiableMap(additionalProperties)

    private var validated: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is ContentBlockSource &&
            content == other.content &&
            type == other.type &&
            additionalProperties == other.additionalProperties
    }

    // Computed on the first call and reused after that.
    private val hashCode: Int by lazy { Objects.hash(content, type, additionalProperties) }

    override fun hashCode(): Int = hashCode

    override fun toString() =
        "ContentBlockSource{content=$content, type=$type, additionalProperties=$additionalProperties}"

    @JsonSerialize(using = Content.Serializer::class)
    @JsonDeserialize(using = Content.Deserializer::class)
    class Content
    // The deserializer sets at most one of string and blockSources, and unknownValue always holds
    // the whole input node.
    private constructor(
        private val string: String? = null,
        private val blockSources: List<ContentBlockSourceContent>? = null,
        private val unknownValue: JsonValue?,
    ) {

        /** Whether [resolve] has already completed. */
        private var resolved: Boolean = false

        /** Validates the variant held by this union. */
        fun resolve() {
            // Each successful run sets resolved, so later calls return at once.
            if (resolved) {
                return
            }

            when {
                string != null -> {}
                // Checks each list element at most once, skipping elements whose d flag is already
                // set, by calling g on a, or on b when a is null.
                blockSources != null -> {
                    blockSources.forEach {
                        if (!it.d) {
                            val primary = it.a
                            if (primary != null) {
                                primary.g()
                            } else {
                                val secondary = it.b
                                if (secondary == null) {
                                    // An element with neither a nor b is reported. The return
                                    // leaves resolve entirely, so resolved stays false and the
                                    // remaining elements are not checked.
                                    Errors.reportUnknown(it.c, "Unknown ContentBlockSourceContent: ")
                                    return
                                }
                                secondary.g()
                            }
                            it.d = true
                        }
                    }
                }
                else -> {
                    // Neither variant is present: the raw value is reported and resolved stays
                    // false.
                    Errors.reportUnknown(unknownValue, "Unknown Content: ")
                    return
                }
            }
            resolved = true
        }

        // Score the deserializer uses to rank candidate parses: 1 for a string, 0 when neither
        // variant is set, and for a list the sum of h() over its elements (from a, else b, else
        // 0). For example, a list whose two elements give 2 and 3 scores 5 and beats the string's
        // 1, while an empty list scores 0 and loses to it.
        fun totalLength(): Int {
            when {
                string != null -> return 1
                blockSources != null -> {
                    var length: Int = 0
                    length += blockSources.sumOf {
                        var i = 0
                        val primary = it.a
                        if (primary != null) {
                            i += primary.h()
                        } else {
                            val secondary = it.b
                            if (secondary != null) {
                                i += secondary.h()
                            }
                        }
                        i
                    }
                    return length
                }
                else -> return 0
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            // unknownValue is not compared here or in hashCode, so two contents with only raw JSON
            // are equal.
            return other is Content && string == other.string && blockSources == other.blockSources
        }

        override fun hashCode(): Int = Objects.hash(string, blockSources)

        override fun toString(): String =
            when {
                string != null -> "Content{string=${string}}"
                blockSources != null -> "Content{blockSource=${blockSources}}"
                unknownValue != null -> "Content{_unknown=${unknownValue}}"
                else -> throw IllegalStateException("Invalid Content")
            }

        class Deserializer : yq<Content>(Content::class) {

            override fun n0(parser: JsonNode, context: ObjectCodec): Content {
                // Every candidate carries the raw node as unknownValue; it is written back only
                // when neither variant is set.
                val json = ww.A(parser)
                val string = o0(context, parser, StringType()) as String?
                val fromString = if (string != null) Content(string = string, unknownValue = json) else null
                // Both parses are attempted. A null result drops that variant, and the candidates
                // stay in string-then-list order.
                val blockSources = o0(context, parser, BlockSourceListType()) as List<ContentBlockSourceContent>?
                val candidates =
                    sequenceOf(
                            fromString,
                            if (blockSources != null) Content(blockSources = blockSources, unknownValue = json) else null,
                        )
                        .filterNotNull()

                // Keep every candidate that shares the highest length
                val bestMatches = ArrayList<Content>()
                // The first candidate always sets maxLength. A later one with a greater length
                // replaces the list, an equal one is appended and a smaller one is skipped. So
                // scores 1 and 1 keep both candidates, and scores 1 and 5 keep only the list.
                var maxLength: Int? = null
                for (candidate in candidates) {
                    val length = candidate.totalLength()
                    if (maxLength != null && length <= maxLength) {
                        if (length == maxLength) {
                            bestMatches.add(candidate)
                        }
                        continue
                    }
                    bestMatches.clear()
                    bestMatches.add(candidate)
                    maxLength = length
                }

                val matches = bestMatches.toList()
                return when (matches.size) {
                    // Neither parse succeeded, so the content carries only the raw JSON.
                    0 -> Content(unknownValue = json)
                    1 -> matches.single()
                    // On a tie, prefer the first candidate that validates
                    else ->
                        matches.firstOrNull {
                            // resolve leaves its resolved and d flags set on the candidates it
                            // checks. If every tied candidate throws InvalidDataException, the
                            // first (the string) is returned.
                            try {
                                it.resolve()
                                true
                            } catch (e: InvalidDataException) {
                                false
                            }
                        } ?: matches.first()
                }
            }
        }

        class Serializer : fr<Content>(Content::class) {

            override fun f(value: Content, generator: JsonGenerator, provider: SerializerProvider) {
                when {
                    // The checks run in the same order as toString, so the string wins if more
                    // than one field is set.
                    value.string != null -> generator.writeObject(value.string)
                    value.blockSources != null -> generator.writeObject(value.blockSources)
                    value.unknownValue != null -> generator.writeObject(value.unknownValue)
                    else -> throw IllegalStateException("Invalid Content")
                }
            }
        }
    }
}
