// Stands in for the JSON mapper's deserialization context where a value provider receives it.
package unnamed;

public abstract class ResolveContext {
}
