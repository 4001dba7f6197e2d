/*
 * Compares Comparable values in natural order in mode 0 and in reversed order in any other mode.
 * Two shared instances exist, and reversed returns the other one.
 */
package unnamed;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public static final OrderComparator NATURAL = new OrderComparator((byte) 0);
    public static final OrderComparator REVERSE = new OrderComparator((byte) 1);
    public final byte mode;

    public OrderComparator(byte mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (mode) {
            case 0: {
                Comparable c1 = (Comparable) o1;
                Comparable c2 = (Comparable) o2;
                // Rejects null arguments with a NullPointerException before comparing.
                c1.getClass();
                c2.getClass();
                return c1.compareTo(c2);
            }
            default: {
                Comparable c1 = (Comparable) o1;
                Comparable c2 = (Comparable) o2;
                c1.getClass();
                c2.getClass();
                // The arguments are swapped here: compare(1, 2) returns 2.compareTo(1), a positive
                // value.
                return c2.compareTo(c1);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        // NATURAL and REVERSE map to each other, so no new comparator is allocated.
        switch (mode) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }
    }
}
