// Stands in for kotlin-reflect's resolved KType (internal).
package unnamed;

public interface ResolvedType {
}
