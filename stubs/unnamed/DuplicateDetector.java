// Stands in for the JSON library's detector of a property name seen twice in one object.
package unnamed;

public final class DuplicateDetector {
    public final Object source;
    public final byte kind;

    public DuplicateDetector(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }
}
