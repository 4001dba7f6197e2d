/*
 * A mutable Boolean holder where null means neither true nor false.
 */
package unnamed;

public final class NullableFlag {
    public Boolean value;
}
