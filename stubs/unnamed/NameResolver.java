// Stands in for kotlin's JvmMetadataVersion (kotlin-metadata internals): a metadata version.
package unnamed;

public final class NameResolver {
    public final int[] parts;

    public NameResolver(int... parts) {
        this.parts = parts;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int part : parts) {
            if (text.length() > 0) text.append('.');
            text.append(part);
        }
        return text.toString();
    }
}
