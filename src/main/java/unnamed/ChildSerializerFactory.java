package unnamed;

/**
 * Makes, when first asked, the serializer of one property of a response model, chosen by kind.
 * Kind 28: the element of /v1/me's models list, an {@link Account.Model}.
 */
public final class ChildSerializerFactory implements Computable {
    public final byte kind;

    public ChildSerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        return Account.Model.class;
    }
}
