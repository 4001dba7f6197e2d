// Stands in for kotlin-reflect's ErrorTypeKind (internal): why a type could not be resolved.
package unnamed;

public enum ErrorKind {
    ERROR_CONSTANT_VALUE
}
