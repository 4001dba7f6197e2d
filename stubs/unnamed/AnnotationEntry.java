// Stands in for kotlin-reflect's AnnotationDescriptor (internal): one annotation, known by its class's name.
package unnamed;

public interface AnnotationEntry {
    QualifiedName getFqName();

    /** The annotation's arguments by name. */
    java.util.Map arguments();
}
