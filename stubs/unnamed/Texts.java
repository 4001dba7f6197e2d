// Joins strings.
package unnamed;

public final class Texts {
    private Texts() {
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
