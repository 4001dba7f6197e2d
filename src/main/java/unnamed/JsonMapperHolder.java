package unnamed;

/** The SDK's one shared JSON mapper. */
public final class JsonMapperHolder {
    public static final od2 defaultMapper = new od2();

    private JsonMapperHolder() {
    }
}
