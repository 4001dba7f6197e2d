package unnamed

// The SDK's models name Jackson's own annotations and type token under several names; each
// name here is the Jackson type itself, so Jackson reads the models as written.

typealias JsonProperty = com.fasterxml.jackson.annotation.JsonProperty
typealias ze2 = JsonProperty
typealias PropertyName = JsonProperty
typealias WireName = JsonProperty
typealias JsonName = JsonProperty

typealias JsonAnyGetter = com.fasterxml.jackson.annotation.JsonAnyGetter
typealias bb2 = JsonAnyGetter
typealias AnyGetter = JsonAnyGetter
typealias ExtraPropertiesGetter = JsonAnyGetter

typealias JsonAnySetter = com.fasterxml.jackson.annotation.JsonAnySetter
typealias cb2 = JsonAnySetter
typealias AnySetter = JsonAnySetter
typealias ExtraPropertiesSetter = JsonAnySetter

typealias JsonCreator = com.fasterxml.jackson.annotation.JsonCreator
typealias tb2 = JsonCreator
typealias CreatorAnnotation = JsonCreator
typealias WireCreator = JsonCreator
typealias Creator = JsonCreator

typealias CreatorMode = com.fasterxml.jackson.annotation.JsonCreator.Mode
typealias sb2 = com.fasterxml.jackson.annotation.JsonCreator.Mode
typealias WireCreatorMode = com.fasterxml.jackson.annotation.JsonCreator.Mode
typealias JsonCreatorMode = com.fasterxml.jackson.annotation.JsonCreator.Mode

/** A static factory that Jackson calls to build the value: [JsonCreator] under another name. */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.RUNTIME)
@com.fasterxml.jackson.annotation.JacksonAnnotationsInside
@com.fasterxml.jackson.annotation.JsonCreator
annotation class FactoryMethod

typealias TypeReference<T> = com.fasterxml.jackson.core.type.TypeReference<T>
typealias ListType<T> = TypeReference<T>
typealias lw5<T> = TypeReference<T>
typealias TypeCapture<T> = TypeReference<T>
typealias NotNullDelegate<T> = TypeReference<T>
typealias BaseTypeSerializer<T> = TypeReference<T>

typealias JsonGenerator = com.fasterxml.jackson.core.JsonGenerator
typealias JsonNode = com.fasterxml.jackson.databind.JsonNode
