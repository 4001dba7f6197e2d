/*
 * Holds one y66 and prints it as WaiterEB(...) with the field's own toString, or "null" when it is
 * unset.
 */
package unnamed;

public final class WaiterEB {
    public y66 waiter;

    @Override
    public final String toString() {
        return "WaiterEB(" + waiter + ")";
    }
}
