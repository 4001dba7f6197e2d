// Stands in for the JSON mapper's settings that enable reading annotations.
package unnamed;

public class AnnotationConfig {
}
