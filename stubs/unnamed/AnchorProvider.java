// Stands in for kotlin-reflect's ResolutionAnchorProvider capability (internal): a named capability key.
package unnamed;

public final class AnchorProvider {
    public final byte kind;
    public String label;

    public AnchorProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return label;
    }
}
