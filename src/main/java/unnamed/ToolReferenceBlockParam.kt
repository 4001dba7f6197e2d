/*
 * Models a tool reference block: a tool name, a type that must equal the tool_reference literal,
 * optional cache control and any extra JSON keys. Jackson builds it through the annotated
 * constructor and the any-setter. validate checks the fields once, and estimateTokens sums a
 * per-field weight. Equality and the lazily cached hash cover every field.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import com.fasterxml.jackson.annotation.JsonCreator

class ToolReferenceBlockParam @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
        @JvmField val toolName: JsonField<String> ,
        @JvmField val type: JsonElement2 ,
        @JvmField val cacheControl: JsonField<CacheSetting> ,
        @JvmField val additionalProperties: MutableMap<String, JsonElement2>
){
        /**
         * Set only after validate succeeds, so a failing instance is checked again on each call.
         */
        @JvmField
        var validated: Boolean = false
        @JvmField
        val hashLazy: LazyValue = LazyValue(HashSource(11.toByte()).also { it.owner = this })

        /**
         * Deserialization entry point: absent fields become JsonMissing rather than null.
         */
        @JsonCreator
        private constructor(
                @ExcludeMissing @JsonProperty("tool_name") toolName: JsonField<String> = JsonMissing.INSTANCE,
                @ExcludeMissing @JsonProperty("type") type: JsonElement2 = JsonMissing.INSTANCE,
                @ExcludeMissing @JsonProperty("cache_control") cacheControl: JsonField<CacheSetting> = JsonMissing.INSTANCE
        ) : this(toolName, type, cacheControl, LinkedHashMap())

        @JsonAnySetter
        private fun putAdditionalProperty(key: String, value: JsonElement2){
                // A repeated key replaces its earlier value, while the key keeps the position of
                // its first insertion.
                additionalProperties.put(key, value)
        }

        @JsonAnyGetter
        @ExcludeMissing
        fun getAdditionalProperties(): Map<String, JsonElement2>{
                // This is a read-only view; callers see later additions but cannot add keys
                // themselves.
                return Collections.unmodifiableMap(additionalProperties)
        }

        @ExcludeMissing
        @JsonProperty("cache_control")
        fun getCacheControl(): JsonField<CacheSetting>{
                return cacheControl
        }

        @ExcludeMissing
        @JsonProperty("tool_name")
        fun getToolName(): JsonField<String>{
                return toolName
        }

        @ExcludeMissing
        @JsonProperty("type")
        fun getType(): JsonElement2{
                return type
        }

        override fun equals(other: Any?): Boolean{
                if (this === other)return true
                if (other is ToolReferenceBlockParam){
                        if (this.toolName != other.toolName){
                                return false
                        }
                        if (this.type != other.type){
                                return false
                        }
                        if (this.cacheControl != other.cacheControl){
                                return false
                        }
                        if (this.additionalProperties != other.additionalProperties){
                                return false
                        }
                        return true
                }
                return false
        }

        fun validate(){
                if (validated){
                        return
                }
                // tool_name is checked before type. cache_control is validated only when present,
                // and only after type matches.
                this.toolName.required("tool_name")
                val mg= getType()
                if (mg == JsonLiterals.from("tool_reference")){
                        this.cacheControl.optional("cache_control").ifPresent { it.validate() }
                        validated=true
                        return
                }
                // Reached only when type is not the tool_reference literal; the message includes
                // the value received.
                Errors.invalid("'type' is invalid, received $mg", null)
        }

        fun estimateTokens(): Int{
                // The weight is 1 when a tool name is present and 0 otherwise. For example, with a
                // name and no cache control the result is countIfEqual("tool_reference", type, 1)
                // plus 0.
                val toolNameW=if (this.toolName.asOptional().isPresent) 1 else 0
                val s1 = HashCombiner.countIfEqual("tool_reference", type, toolNameW)
                val u = cacheControl.asOptional().orElse(null)
                // A missing cache control adds nothing to the result.
                return s1+(u?.getCacheWeight() ?: 0)
        }

        override fun hashCode(): Int{
                // Returns the cached number from the lazy value, which was built with this
                // instance as its owner.
                val s=(this.hashLazy.value as Number).toInt()
                return s

        }

        override fun toString(): String{
                val s=StringBuilder()
                s.append("ToolReferenceBlockParam{")
                s.append("toolName=")
                s.append(toolName)
                s.append(", type=")
                s.append(type)
                s.append(", cacheControl=")
                s.append(cacheControl)
                s.append(", additionalProperties=")
                // HashCombiner.finish receives the builder, the extra map and the closing brace,
                // and its string is returned.
                return HashCombiner.finish(s, additionalProperties, '}')
        }

}
