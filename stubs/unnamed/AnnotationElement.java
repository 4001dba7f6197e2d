// Stands in for kotlin-reflect's JavaAnnotation (internal): one annotation of an element.
package unnamed;

public interface AnnotationElement {
}
