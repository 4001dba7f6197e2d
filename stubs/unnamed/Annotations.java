// Stands in for kotlin-reflect's Annotations (internal) where files name it so; EMPTY is the shared empty list.
package unnamed;

public interface Annotations extends AnnotationList {
    Annotations EMPTY = AnnotationsLazy.lazy.getValue();
}
