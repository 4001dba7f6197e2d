// Stands in for the deserialization context (the JSON mapper's, and the reflection runtime's
// metadata reader's) where a reader takes it; each caller adds the members it reads.
package unnamed;

public class DecodingContext {
}
