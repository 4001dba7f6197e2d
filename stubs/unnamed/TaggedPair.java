// Stands in for a merged kind-switched pair (library internals, not served); kind 13: an insets animation's
// lower and upper bounds.
package unnamed;

public final class TaggedPair {
    public final byte kind;
    public Object first;
    public Object second;

    public TaggedPair(byte kind) {
        this.kind = kind;
    }
}
