/*
 * Maps a JSON object with error_code, type and error_message, keeping any other keys in d. The
 * any-setter writes unknown keys into d, and the any-getter exposes them read-only. Equality
 * covers all four values. hashCode reads a number from f, which is built in init from an sj5
 * linked to this.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import com.fasterxml.jackson.annotation.JsonCreator

class wp5
/**
 * Jackson is barred from this constructor and builds instances through the secondary one instead.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val a: JsonField<vp5>,
    private val b: JsonValue,
    private val c: JsonField<String>,
    private val d: MutableMap<String, JsonValue>,
) {
    // Each field defaults to JsonMissing.INSTANCE when absent, and additional properties start as an empty map.
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("error_code") errorCode: JsonField<vp5> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("type") type: JsonValue = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("error_message") errorMessage: JsonField<String> = JsonMissing.INSTANCE,
    ) : this(
        errorCode,
        type,
        errorMessage,
        LinkedHashMap(),
    )

    @JvmField
    var e: Boolean = false

    private val f: g95

    // Runs for both constructors, so every instance gets its own f tied to itself.
    init {
        val hashInitializer = sj5(18.toByte())
        hashInitializer.m = this
        f = g95(hashInitializer)
    }

    @JsonAnySetter
    private fun e(key: String, value: JsonValue) {
        // A repeated key overwrites the earlier value.
        d[key] = value
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun a(): Map<String, JsonValue> = Collections.unmodifiableMap(d)

    @ExcludeMissing
    @JsonProperty("error_code")
    fun b(): JsonField<vp5> = a

    @ExcludeMissing
    @JsonProperty("error_message")
    fun c(): JsonField<String> = c

    @ExcludeMissing
    @JsonProperty("type")
    fun d(): JsonValue = b

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is wp5) return false

        return a == other.a && b == other.b && c == other.c && d == other.d
    }

    override fun hashCode(): Int {
        // Assumes f.value is a Number; it is truncated to Int.
        return (f.value as Number).toInt()
    }

    override fun toString(): String =
        "ToolSearchToolResultErrorParam{errorCode=$a, type=$b, errorMessage=$c, additionalProperties=$d}"
}
