/*
 * Models a tool definition object: name and type kept as raw JSON values, five optional typed
 * fields, and a map of any other keys. A nested InputExample wraps one free-form map. Jackson
 * creates the outer object through its secondary constructor, where every absent property becomes
 * JsonMissing.of() and the extras start empty before the any-setter adds to them. Serialization
 * uses the seven annotated getters plus the extras, while InputExample serializes as its bare map.
 * Both types compare by all the values they hold and cache their hash after the first call.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects

public class TextEditorTool
/**
 * Jackson is barred from this constructor, so parsed instances come only through the constructor
 * at the bottom, which passes all eight values straight through.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val name: JsonElement2,
    private val type: JsonElement2,
    private val allowedCallers: JsonField<MutableList<Caller>>,
    private val cacheControl: JsonField<CacheControlEphemeral>,
    private val deferLoading: JsonField<Boolean>,
    private val inputExamples: JsonField<MutableList<InputExample>>,
    private val strict: JsonField<Boolean>,
    private val additionalProperties: MutableMap<String, JsonElement2>,
) {

    private var validated: Boolean = false

    // Built once on first use from the seven fields and the extras map, the same set that equals()
    // compares.
    private val hashCode: Lazy<Int> =
        lazy {
            Objects.hash(
                this@TextEditorTool.name,
                this@TextEditorTool.type,
                this@TextEditorTool.allowedCallers,
                this@TextEditorTool.cacheControl,
                this@TextEditorTool.deferLoading,
                this@TextEditorTool.inputExamples,
                this@TextEditorTool.strict,
                this@TextEditorTool.additionalProperties,
            )
        }

    // Receives each JSON key that matches none of the named properties; a repeated key keeps only
    // its last value, because put() replaces the earlier one.
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        additionalProperties.put(key, value)
    }

    // This is a read-only view over the live map, so later puts show through it.
    @JsonAnyGetter
    @ExcludeMissing
    public fun _additionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(additionalProperties)

    @JsonProperty("allowed_callers")
    @ExcludeMissing
    public fun allowedCallers(): JsonField<MutableList<Caller>> = allowedCallers

    @JsonProperty("cache_control")
    @ExcludeMissing
    public fun cacheControl(): JsonField<CacheControlEphemeral> = cacheControl

    @JsonProperty("defer_loading")
    @ExcludeMissing
    public fun deferLoading(): JsonField<Boolean> = deferLoading

    @JsonProperty("input_examples")
    @ExcludeMissing
    public fun inputExamples(): JsonField<MutableList<InputExample>> = inputExamples

    // Checks identity first and then each field in turn; the extras compare as whole maps, so
    // their insertion order does not matter.
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is TextEditorTool &&
            this.name == other.name &&
            this.type == other.type &&
            this.allowedCallers == other.allowedCallers &&
            this.cacheControl == other.cacheControl &&
            this.deferLoading == other.deferLoading &&
            this.inputExamples == other.inputExamples &&
            this.strict == other.strict &&
            this.additionalProperties == other.additionalProperties
    }

    @JsonProperty("name") @ExcludeMissing public fun _name(): JsonElement2 = name

    @JsonProperty("strict") @ExcludeMissing public fun strict(): JsonField<Boolean> = strict

    @JsonProperty("type") @ExcludeMissing public fun _type(): JsonElement2 = type

    public override fun hashCode(): Int {
        return hashCode.value
    }

    public override fun toString(): String {
        return "ToolTextEditor20250429{name=$name, type=$type, allowedCallers=$allowedCallers" +
            ", cacheControl=$cacheControl, deferLoading=$deferLoading, inputExamples=$inputExamples" +
            ", strict=$strict, additionalProperties=$additionalProperties}"
    }

    // Unlike the outer class, this keeps the caller's map as given and returns that same instance
    // from _additionalProperties(), with no read-only wrapper. For example, validity() on {"a": 1,
    // "b": null} plus a missing "c" returns 1.
    public class InputExample
    @JsonCreator
    private constructor(
        @field:JsonValue private val additionalProperties: Map<String, JsonElement2>,
    ) {

        private var validated: Boolean = false

        private val hashCode: Lazy<Int> =
            lazy { Objects.hash(this@InputExample.additionalProperties) }

        @JsonAnyGetter
        @ExcludeMissing
        public fun _additionalProperties(): Map<String, JsonElement2> = additionalProperties

        /** Counts the additional properties that are neither null nor missing. */
        public fun validity(): Int =
            additionalProperties.count { (_, value) -> value !is JsonNull && value !is JsonMissing }

        /** The same count, as TokenCounter reads it. */
        public fun countPresent(): Int = validity()

        // Equal only to another InputExample whose map is equal; the hash is cached the same way
        // as in the outer class.
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            return other is InputExample &&
                this.additionalProperties == other.additionalProperties
        }

        public override fun hashCode(): Int {
            return hashCode.value
        }

        public override fun toString(): String {
            return "InputExample{additionalProperties=$additionalProperties}"
        }
    }

    // Jackson's entry point: each absent property defaults to JsonMissing.of(), and the extras map
    // starts empty until putAdditionalProperty adds unknown keys to it.
    @JsonCreator
    private constructor(
        @JsonProperty("name") @ExcludeMissing name: JsonElement2 = JsonMissing.of(),
        @JsonProperty("type") @ExcludeMissing type: JsonElement2 = JsonMissing.of(),
        @JsonProperty("allowed_callers") @ExcludeMissing
        allowedCallers: JsonField<MutableList<Caller>> = JsonMissing.of(),
        @JsonProperty("cache_control") @ExcludeMissing
        cacheControl: JsonField<CacheControlEphemeral> = JsonMissing.of(),
        @JsonProperty("defer_loading") @ExcludeMissing
        deferLoading: JsonField<Boolean> = JsonMissing.of(),
        @JsonProperty("input_examples") @ExcludeMissing
        inputExamples: JsonField<MutableList<InputExample>> = JsonMissing.of(),
        @JsonProperty("strict") @ExcludeMissing strict: JsonField<Boolean> = JsonMissing.of(),
    ) : this(
        name,
        type,
        allowedCallers,
        cacheControl,
        deferLoading,
        inputExamples,
        strict,
        LinkedHashMap(),
    )
}
