/*
 * Models a tool search result block whose fields are held as JsonField or JsonValue wrappers, with
 * unrecognised JSON properties collected into an insertion-ordered map. Jackson builds instances
 * through the annotated secondary constructor and passes extra keys to the any-setter, while the
 * annotated getters and any-getter drive serialization. The nested Content is a union of an error
 * variant and a search-result variant: its deserializer parses the node as both, ranks them by
 * _validity and breaks ties with validate, and its serializer writes whichever variant is set,
 * else the raw JSON.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize

/**
 * Tool search result block
 */
class ToolSearchToolResultBlockParam
/**
 * Disabled for Jackson, so creation goes through the secondary constructor, which supplies a fresh
 * LinkedHashMap for extra properties.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
  private val content: JsonField<Content>,
  private val toolUseId: JsonField<String>,
  private val type: JsonValue,
  private val cacheControl: JsonField<u20>,
  private val additionalProperties: MutableMap<String, JsonValue>,
) {

  // Unset fields default to JsonMissing.INSTANCE; extra properties start empty and keep insertion order.
  @JsonCreator
  private constructor(
    @ExcludeMissing @JsonProperty("content") content: JsonField<Content> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("tool_use_id") toolUseId: JsonField<String> = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("type") type: JsonValue = JsonMissing.INSTANCE,
    @ExcludeMissing @JsonProperty("cache_control") cacheControl: JsonField<u20> = JsonMissing.INSTANCE,
  ) : this(content, toolUseId, type, cacheControl, LinkedHashMap())

  private var validated: Boolean = false

  @JsonProperty("content")
  @ExcludeMissing
  fun _content(): JsonField<Content> = content

  @JsonProperty("tool_use_id") @ExcludeMissing fun _toolUseId(): JsonField<String> = toolUseId

  @JsonProperty("type")
  @ExcludeMissing
  fun _type(): JsonValue = type

  @JsonProperty("cache_control")
  @ExcludeMissing
  fun _cacheControl(): JsonField<u20> = cacheControl

  // Jackson calls this for each JSON property with no matching @JsonProperty; a repeated key
  // replaces the earlier value.
  @JsonAnySetter
  private fun putAdditionalProperty(key: String, value: JsonValue) {
    additionalProperties.put(key, value)
  }

  // Returns a read-only view, so callers cannot change the map, while Jackson writes each entry as
  // a top-level property.
  @JsonAnyGetter
  @ExcludeMissing
  fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    return other is ToolSearchToolResultBlockParam &&
      content == other.content &&
      toolUseId == other.toolUseId &&
      type == other.type &&
      cacheControl == other.cacheControl &&
      additionalProperties == other.additionalProperties
  }

  // Computed on first use and then cached, so entries added to additionalProperties afterwards do
  // not change later hashCode results.
  private val hashCode: Int by lazy {
    Objects.hash(content, toolUseId, type, cacheControl, additionalProperties)
  }

  override fun hashCode(): Int = hashCode
  override fun toString() =
    "ToolSearchToolResultBlockParam{content=$content, toolUseId=$toolUseId, type=$type, cacheControl=$cacheControl, additionalProperties=$additionalProperties}"

  /** Search operation result or error */
  @JsonDeserialize(using = Content.ContentDeserializer::class)
  @JsonSerialize(using = Content.ContentSerializer::class)
  class Content
  // unknownValue has no default, so every construction passes the raw JSON; each constructor call
  // shown here sets at most one variant.
  private constructor(
    private val toolSearchToolResultErrorParam: wp5? = null,
    private val toolSearchToolSearchResultBlockParam: yp5? = null,
    private val unknownValue: JsonValue?,
  ) {
    private var validated: Boolean = false

    // validated is set only after a full pass, so an early return on a bad type leaves it false
    // and the next call checks again.
    fun validate() {
      if (validated) {
        return
      }
      val errorParam = toolSearchToolResultErrorParam
      if (errorParam != null) {
        // The variant's e flag marks it as already checked, so its fields are not read again.
        if (!errorParam.e) {
          errorParam.a.h("error_code").c()
          val type = errorParam.d()
          if (type != ww.z("tool_search_tool_result_error")) {
            re4.i("'type' is invalid, received $type", null)
            return
          }
          errorParam.c.g("error_message")
          errorParam.e = true
        }
      } else {
        val resultParam = toolSearchToolSearchResultBlockParam
        // With neither variant set, the unknown JSON is reported and validated stays false.
        if (resultParam == null) {
          re4.k(unknownValue, "Unknown Content: ")
          return
        }
        if (!resultParam.d) {
          for (reference in resultParam.a.h("tool_references")) {
            reference.f()
          }
          val type = resultParam.c()
          if (type != ww.z("tool_search_tool_search_result")) {
            re4.i("'type' is invalid, received $type", null)
            return
          }
          resultParam.d = true
        }
      }
      validated = true
    }

    // Scores how well the parsed node fits the set variant, for ranking in the deserializer; a
    // Content holding only unknown JSON scores 0.
    fun _validity(): Int {
      var validity = 0
      val errorParam = toolSearchToolResultErrorParam
      if (errorParam != null) {
        // A missing error_code contributes the starting 0 instead of its d() score.
        val errorCodeValidity = errorParam.a.c().orElse(null)?.d() ?: validity
        val typeValidity = vy3.i("tool_search_tool_result_error", errorParam.b, errorCodeValidity)
        return vy3.h(errorParam.c, typeValidity)
      }
      val resultParam = toolSearchToolSearchResultBlockParam
      if (resultParam != null) {
        // Sums g() over tool_references, so an absent list adds nothing; for example, references
        // scoring 1 and 2 give 3 before vy3.i is applied.
        val references = resultParam.a.c().orElse(null)
        if (references != null) {
          for (reference in references) {
            validity += reference.g()
          }
        }
        return vy3.i("tool_search_tool_search_result", resultParam.b, validity)
      }
      return 0
    }

    // Only the two variants are compared, so two unknown-only Contents are equal whatever their
    // raw JSON; hashCode uses the same fields.
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      return other is Content &&
        toolSearchToolResultErrorParam == other.toolSearchToolResultErrorParam &&
        toolSearchToolSearchResultBlockParam == other.toolSearchToolSearchResultBlockParam
    }

    override fun hashCode(): Int =
      Objects.hash(toolSearchToolResultErrorParam, toolSearchToolSearchResultBlockParam)

    // Prefers the error variant, then the search result, then the raw JSON.
    override fun toString(): String =
      when {
        toolSearchToolResultErrorParam != null ->
          "Content{toolSearchToolResultErrorParam=$toolSearchToolResultErrorParam}"
        toolSearchToolSearchResultBlockParam != null ->
          "Content{toolSearchToolSearchResultBlockParam=$toolSearchToolSearchResultBlockParam}"
        unknownValue != null -> "Content{_unknown=$unknownValue}"
        else -> throw IllegalStateException("Invalid Content")
      }

    internal class ContentDeserializer : yq<Content>(Content::class) {

      override fun n0(
        node: JsonNode,
        codec: ObjectCodec,
      ): Content {
        // The raw node is kept so each candidate, and the no-match result, carries the original
        // JSON.
        val json = ww.A(node)

        // Each variant parse that returns non-null becomes a candidate; a null from o0 drops that
        // variant.
        val toolSearchToolResultErrorParam =
          o0(codec, node, op5())
            ?.let { Content(toolSearchToolResultErrorParam = it, unknownValue = json) }
        val toolSearchToolSearchResultBlockParam =
          o0(codec, node, pp5())
            ?.let {
              Content(toolSearchToolSearchResultBlockParam = it, unknownValue = json)
            }

        // Keeps every candidate that shares the highest validity score.
        val candidates = ArrayList<Content>()
        var bestValidity: Int? = null
        // Example: an error scoring 2 and a search result scoring 3 leave only the search result;
        // both scoring 2 leave both, error first.
        for (candidate in
          sequenceOf(toolSearchToolResultErrorParam, toolSearchToolSearchResultBlockParam)
            .filterNotNull()) {
          val validity = candidate._validity()
          // A lower score is skipped and an equal one appended; a strictly higher score restarts
          // the list.
          if (bestValidity != null && validity <= bestValidity) {
            if (validity == bestValidity) {
              candidates.add(candidate)
            }
            continue
          }
          candidates.clear()
          candidates.add(candidate)
          bestValidity = validity
        }
        val bestMatches = candidates.toList()
        // With no candidates the raw JSON is kept as unknown. On a tie the first candidate whose
        // validate() does not throw InvalidDataException wins, otherwise the first in order, which is the error
        // variant.
        return when (bestMatches.size) {
          0 -> Content(unknownValue = json)
          1 -> bestMatches.single()
          else ->
            bestMatches.firstOrNull {
              try {
                it.validate()
                true
              } catch (e: InvalidDataException) {
                false
              }
            } ?: bestMatches.first()
        }
      }
    }

    // Writes the set variant's object, so unknownValue is written only when both variants are
    // null.
    internal class ContentSerializer : fr<Content>(Content::class) {

      override fun f(
        value: Content,
        generator: JsonGenerator,
        provider: SerializerProvider,
      ) {
        when {
          value.toolSearchToolResultErrorParam != null ->
            generator.writeObject(value.toolSearchToolResultErrorParam)
          value.toolSearchToolSearchResultBlockParam != null ->
            generator.writeObject(value.toolSearchToolSearchResultBlockParam)
          value.unknownValue != null -> generator.writeObject(value.unknownValue)
          else -> throw IllegalStateException("Invalid Content")
        }
      }
    }
  }
}
