/*
 * Fixes the TypeReference type argument to JsonValue.
 */
package unnamed

class JsonElementAdapter : TypeReference<JsonValue>()
