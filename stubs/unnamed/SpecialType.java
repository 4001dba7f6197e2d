// Stands in for kotlin-reflect's ErrorScope kinds that may still back a simple type (internal).
package unnamed;

public interface SpecialType {
}
