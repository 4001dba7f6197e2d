/*
 * Function chosen by kind. Kinds 0 to 3 fetch the current owner view for a node and return one of
 * its services. Kind 4 parses a string into a scope, and kind 5 reads a holder's listener. Kinds 6
 * and 7 only cast their input. Any other kind tests a type name against the reserved skipped name.
 */
package unnamed;

public final class ProviderLookup implements CoroutineInterface {
    public final byte kind;

    public ProviderLookup(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                DelegatingNode node = (DelegatingNode) value;
                CompositionKey key = NodeKeys.OWNER;
                node.getClass();
                // The value stored under the OWNER key must be an OwnerView, or the cast throws;
                // kinds 1 to 3 repeat this lookup and differ only in the getter they call.
                return ((OwnerView) NodeUtils.currentValueOf(node, key)).getTextInputService();
            }
            case 1: {
                DelegatingNode node = (DelegatingNode) value;
                CompositionKey key = NodeKeys.OWNER;
                node.getClass();
                return ((OwnerView) NodeUtils.currentValueOf(node, key)).getSoftwareKeyboardController();
            }
            case 2: {
                DelegatingNode node = (DelegatingNode) value;
                CompositionKey key = NodeKeys.OWNER;
                node.getClass();
                return ((OwnerView) NodeUtils.currentValueOf(node, key)).getPointerIconService();
            }
            case 3: {
                DelegatingNode node = (DelegatingNode) value;
                CompositionKey key = NodeKeys.OWNER;
                node.getClass();
                return ((OwnerView) NodeUtils.currentValueOf(node, key)).getGraphicsResourceCache();
            }
            case 4:
                String string = (String) value;
                // A null string is passed straight on to Scope.parse.
                return Scope.parse(string);
            case 5: {
                KeyHolder keyHolder = (KeyHolder) value;
                return keyHolder.listener.get();
            }
            case 6: {
                // Returns the input unchanged after checking that it is a BoxedValue; kind 7 does
                // the same.
                return (BoxedValue) value;
            }
            case 7: {
                return (BoxedValue) value;
            }
            default:
                TypeName name = (TypeName) value;
                Boolean result;
                // True for any non-null name other than SKIPPED, false for SKIPPED itself.
                if (name != null) {
                    result = !name.equals(ReservedNames.SKIPPED);
                } else {
                    // A null name is reported, and the result is null rather than a Boolean.
                    CoroutineErrors.reportNullArgument("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");

                    result = null;
                }
                return result;
        }
    }
}
