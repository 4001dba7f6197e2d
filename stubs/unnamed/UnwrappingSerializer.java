// Stands in for the JSON mapper's unwrapping serializer: writes a value's properties into its parent.
package unnamed;

public abstract class UnwrappingSerializer extends TypedValueSerializer {
}
