// Stands in for kotlin-reflect's ModuleCapability (internal): a named key of a module's capabilities.
package unnamed;

public final class NamedKey {
    public final byte kind;
    public String name;

    public NamedKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return name;
    }
}
