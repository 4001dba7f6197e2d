// Stands in for the JSON mapper's read-only set of a member's annotations.
package unnamed;

public interface AnnotationLookup {
}
