package unnamed

// Jackson's own annotations and types under their own names in this package, so the SDK's
// models use them without imports and Jackson reads the models as written.

typealias JsonProperty = com.fasterxml.jackson.annotation.JsonProperty

typealias JsonAnyGetter = com.fasterxml.jackson.annotation.JsonAnyGetter

typealias JsonAnySetter = com.fasterxml.jackson.annotation.JsonAnySetter

typealias JsonCreator = com.fasterxml.jackson.annotation.JsonCreator

typealias TypeReference<T> = com.fasterxml.jackson.core.type.TypeReference<T>

typealias JsonGenerator = com.fasterxml.jackson.core.JsonGenerator
typealias JsonNode = com.fasterxml.jackson.databind.JsonNode
