/*
 * Holds one shared SelectorValue created with variant 17.
 */
package unnamed;

public final class Defaults3 {
    public static final SelectorValue DEFAULT_INSTANCE = new SelectorValue((byte) 17);
}
