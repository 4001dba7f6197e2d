package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import com.fasterxml.jackson.annotation.JsonCreator

class wp5
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val a: jc2<vp5>,
    private val b: mg2,
    private val c: jc2<String>,
    private val d: MutableMap<String, mg2>,
) {
    // Each field defaults to sd2.b when absent, and additional properties start as an empty map.
    @JsonCreator
    private constructor(
        @bg1 @JsonProperty("error_code") errorCode: jc2<vp5> = sd2.b,
        @bg1 @JsonProperty("type") type: mg2 = sd2.b,
        @bg1 @JsonProperty("error_message") errorMessage: jc2<String> = sd2.b,
    ) : this(
        errorCode,
        type,
        errorMessage,
        LinkedHashMap(),
    )

    @JvmField
    var e: Boolean = false

    private val f: g95

    init {
        val hashInitializer = sj5(18.toByte())
        hashInitializer.m = this
        f = g95(hashInitializer)
    }

    @JsonAnySetter
    private fun e(key: String, value: mg2) {
        // A later value for the same key replaces the earlier one.
        d[key] = value
    }

    @JsonAnyGetter
    @bg1
    fun a(): Map<String, mg2> = Collections.unmodifiableMap(d)

    @bg1
    @JsonProperty("error_code")
    fun b(): jc2<vp5> = a

    @bg1
    @JsonProperty("error_message")
    fun c(): jc2<String> = c

    @bg1
    @JsonProperty("type")
    fun d(): mg2 = b

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is wp5) return false

        return a == other.a && b == other.b && c == other.c && d == other.d
    }

    override fun hashCode(): Int {
        // The hash comes from f, which holds this instance through the sj5 initializer, not from
        // the fields that equals compares.
        return (f.value as Number).toInt()
    }

    override fun toString(): String =
        "ToolSearchToolResultErrorParam{errorCode=$a, type=$b, errorMessage=$c, additionalProperties=$d}"
}
