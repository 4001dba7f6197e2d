// Stands in for the JSON mapper's reading features as the subtype-deducing reader and the Kotlin
// introspector ask for them.
package unnamed;

public enum DeserializationFeature {
    ACCEPT_CASE_INSENSITIVE_PROPERTIES, FAIL_ON_NULL_FOR_PRIMITIVES
}
