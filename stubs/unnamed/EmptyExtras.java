// Stands in for lifecycle's CreationExtras.Empty (the AAR is not served): extras with no values.
package unnamed;

public final class EmptyExtras extends KeyedExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    @Override
    public Object get(ExtrasKey key) {
        return null;
    }
}
