/*
 * Models a JSON object with optional effort and format fields and keeps any unrecognized keys in
 * an insertion-ordered map. Jackson builds it through the annotated secondary constructor and then
 * passes each extra key to the any-setter. Serialization reads the two getters and the any-getter.
 * Equality covers both fields and the extra map, and the hash comes from a lazily computed value.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import com.fasterxml.jackson.annotation.JsonCreator

class OutputConfig @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
        @JvmField val effort: JsonField<EffortLevel>,
        @JvmField val format: JsonField<FormatType>,
        @JvmField val additionalProperties: MutableMap<String, JsonElement2>
        ) {
        /**
         * The hash source is pointed back at this instance so it can compute the hash when
         * hashCode is first called.
         */
        @JvmField
        val hashLazy: LazyValue = LazyValue(HashSource(17.toByte()).also { it.owner = this })

        /**
         * Deserialization entry point: missing effort or format become JsonMissing.
         */
        @JsonCreator
        private constructor(
                @ExcludeMissing @JsonProperty("effort") effort: JsonField<EffortLevel> = JsonMissing.INSTANCE,
                @ExcludeMissing @JsonProperty("format") format: JsonField<FormatType> = JsonMissing.INSTANCE
        ) : this(effort, format, LinkedHashMap())

        @JsonAnySetter
        private fun putAdditionalProperty(key: String, value: JsonElement2){
                // A key that repeats during deserialization overwrites its earlier value.
                additionalProperties[key] = value
        }

        @JsonAnyGetter
        @ExcludeMissing
        fun getAdditionalProperties(): Map<String, JsonElement2>{
                // This is a read-only view over the live map, so callers cannot add keys but still
                // see later additions.
                val s=Collections.unmodifiableMap(this.additionalProperties)
                return s
        }

        @ExcludeMissing
        @JsonProperty("effort")
        fun getEffort(): JsonField<EffortLevel>{
                return this.effort
        }

        @ExcludeMissing
        @JsonProperty("format")
        fun getFormat(): JsonField<FormatType>{
                return this.format
        }

        override fun equals(other: Any?): Boolean{
                if (this === other)return true
                if (other is OutputConfig){
                        if (this.effort != other.effort){
                                return false
                        }
                        if (this.format != other.format){
                                return false
                        }
                        if (this.additionalProperties != other.additionalProperties){
                                return false
                        }
                        return true
                }
                return false
        }

        override fun hashCode(): Int{
                val that_def=this.hashLazy
                // The cached hash is unboxed as a Number, so the lazy value must produce a numeric
                // result.
                return (that_def.value as Number).toInt()
        }

        override fun toString(): String{
                val s=StringBuilder()
                s.append("OutputConfig{")
                s.append("effort=")
                s.append(this.effort)
                s.append(", format=")
                s.append(this.format)
                s.append(", additionalProperties=")
                // HashCombiner.finish receives the builder, the extra map and the closing brace,
                // and its string is returned.
                val newInstance=HashCombiner.finish(s, this.additionalProperties, '}')
                return newInstance
        }

}
