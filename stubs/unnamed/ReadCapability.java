// Stands in for the JSON mapper's read capabilities of a format.
package unnamed;

public enum ReadCapability {
    DUPLICATE_PROPERTIES, SCALARS_AS_OBJECTS, UNTYPED_SCALARS, EXACT_FLOATS
}
