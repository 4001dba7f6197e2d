/*
 * Turns a JSON string field into a Provider. Two literal names map to fixed constants, any other
 * present name is looked up in ProviderNames.REGISTRY and wrapped, and an absent value falls back
 * to wrapping the raw field itself.
 */
package unnamed;

public final class ProviderSelector {

    @ExperimentalApi
    public final Provider selectProvider(JsonField<String> info) {
        // A null here skips all name matching and leads straight to new Provider(info).
        String knownName = (String) AttributeTypes.getOrDefault(info, null);
        if (knownName != null) {
            ProviderSelector companion = Provider.Companion;
            Provider p;
            if (knownName.equals("anthropic")) {
                p = Provider.ANTHROPIC;
            } else if (knownName.equals("custom")) {
                p = Provider.CUSTOM;
            } else {
                p = new Provider(ProviderNames.REGISTRY.lookup(knownName));
            }
            if (p != null) {
                return p;
            }
        }
        return new Provider(info);
    }
}
