// Stands in for kotlin-reflect's SourceElement (internal) where files name it so; EMPTY: no source. ClassSource is its other name.
package unnamed;

public final class SourceElement implements ClassSource {
    public static final SourceElement EMPTY = new SourceElement();

    private SourceElement() {
    }
}
