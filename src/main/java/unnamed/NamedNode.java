/*
 * ArrayUtils subclass that adds only a mutable name field.
 */
package unnamed;

public final class NamedNode extends ArrayUtils {
    public String name;

}
