// Stands in for kotlin's error(message) built from parts, under the name its Java callers use.
package unnamed;

public final class MessageErrors {
    private MessageErrors() {
    }

    public static void raise(String first, Object second, String third, Object fourth) {
        throw new IllegalArgumentException(first + second + third + fourth);
    }
}
