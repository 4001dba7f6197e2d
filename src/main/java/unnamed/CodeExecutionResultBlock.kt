/*
 * Models a code-execution result read from JSON: the content parts, the return code, stderr,
 * stdout and a type value. Each of these is kept as a raw field, so a missing entry stays marked
 * as missing instead of being defaulted. Jackson fills the object through the annotated
 * constructor and routes any other keys through the any-setter into an insertion-ordered map. The
 * accessors hand the raw fields back under their JSON names for serialization. Equality and the
 * cached hash compare all five fields plus the extra properties.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class CodeExecutionResultBlock @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
        private val content: JsonField<List<CodeExecutionResultPart>>,
        private val returnCode: JsonField<Long>,
        private val stderr: JsonField<String>,
        private val stdout: JsonField<String>,
        private val type: JsonElement2,
        private val additionalProperties: MutableMap<String, JsonElement2>
    ) {
    private var validated: Boolean = false

    /**
     * Computed once, on the first hashCode call.
     */
    private val hashCode: Lazy<Int> =
        lazy {
            Objects.hash(content, returnCode, stderr, stdout, type, additionalProperties)
        }

    /**
     * Every absent property defaults to JsonMissing.INSTANCE, and the extra-property map starts
     * empty.
     */
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("content") content: JsonField<List<CodeExecutionResultPart>> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("return_code") returnCode: JsonField<Long> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("stderr") stderr: JsonField<String> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("stdout") stdout: JsonField<String> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("type") type: JsonElement2 = JsonMissing.INSTANCE
    ) : this(content, returnCode, stderr, stdout, type, LinkedHashMap())

    /** Returns the raw JSON value of [content]. */
    @ExcludeMissing
    @JsonProperty("content")
    fun _content(): JsonField<List<CodeExecutionResultPart>> = content

    /** The same blocks as CaseDispatcher 3 counts them (each an OutputBlock). */
    fun _output(): JsonField<*> = content

    /** Returns the raw JSON value of [returnCode]. */
    @ExcludeMissing @JsonProperty("return_code") fun _returnCode(): JsonField<Long> = returnCode

    /** Returns the raw JSON value of [stderr]. */
    @ExcludeMissing @JsonProperty("stderr") fun _stderr(): JsonField<String> = stderr

    /** Returns the raw JSON value of [stdout]. */
    @ExcludeMissing @JsonProperty("stdout") fun _stdout(): JsonField<String> = stdout

    /** Returns the raw JSON value of [type]. */
    @ExcludeMissing @JsonProperty("type") fun _type_(): JsonElement2 = type

    /**
     * Any JSON key without its own property lands here; a repeated key replaces the earlier value.
     */
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        additionalProperties.put(key, value)
    }

    /**
     * Read-only view of the collected extras, written back out alongside the named properties.
     */
    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(additionalProperties)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Compares content, return code, stderr, stdout, type and extras in that order, stopping
        // at the first mismatch.
        return /* spotless:off */ other is CodeExecutionResultBlock && content == other.content && returnCode == other.returnCode && stderr == other.stderr && stdout == other.stdout && type == other.type && additionalProperties == other.additionalProperties /* spotless:on */
    }

    override fun hashCode(): Int = hashCode.value

    override fun toString() =
        "CodeExecutionResultBlock{content=$content, returnCode=$returnCode, stderr=$stderr, stdout=$stdout, type=$type, additionalProperties=$additionalProperties}"
}
