// Stands in for kotlin-reflect's Annotations (internal) where files name it AnnotationSet: annotations found by name.
package unnamed;

public interface AnnotationSet extends AnnotationList {
    AnnotationEntry filter(QualifiedName name);

    boolean contains(QualifiedName name);
}
