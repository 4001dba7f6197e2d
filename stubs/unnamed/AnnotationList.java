// Stands in for kotlin-reflect's Annotations (internal): a declaration's annotations.
package unnamed;

public interface AnnotationList extends Iterable<Object> {
    boolean isEmpty();
}
