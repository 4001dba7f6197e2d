// Stands in for kotlin-reflect's ErrorUtils (internal): makes an error type that tells its kind and detail.
package unnamed;

public final class ErrorTypes {
    private ErrorTypes() {
    }

    public static TypeRef create(ErrorKind kind, String detail) {
        String text = kind + ": " + detail;
        return new TypeRef() {
            @Override
            public TypeConstructor typeConstructor() {
                return null;
            }

            @Override
            public String toString() {
                return text;
            }
        };
    }
}
