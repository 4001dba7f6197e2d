// Stands in for kotlin's String-to-primitive parsers (toIntOrNull) under the name its Java callers use.
package unnamed;

public final class PrimitiveParsers {
    /** The Int a text names, or null. */
    public static final Invokable INT = new Invokable() {
        @Override
        public Object invoke(Object text) {
            return kotlin.text.StringsKt.toIntOrNull((String) text);
        }
    };

    private PrimitiveParsers() {
    }
}
