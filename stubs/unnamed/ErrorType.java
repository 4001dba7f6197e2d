// Stands in for kotlin-reflect's ErrorType (internal): a member scope of a type that failed to resolve.
package unnamed;

public interface ErrorType {
}
