// Names of types in the JSON mapper's messages.
package unnamed;

public final class ClassUtil {
    private ClassUtil() {
    }

    public static String nameOf(ReadContext type) {
        return type == null ? "[null]" : "`" + type.canonicalName() + "`";
    }
}
