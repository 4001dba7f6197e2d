/*
 * Immutable array-backed attribute list, with one shared comparator keyed through a
 * TemporalConverter and one shared empty instance from the attributes builder.
 */
package unnamed;

import java.util.Comparator;

public final class ImmutableSortedList extends ArrayHolder implements Attributes {
    public static final Comparator ORDERING = Comparator.comparing(new TemporalConverter((byte) 0));

    public static final ImmutableSortedList EMPTY = Attributes.builder().build();

    public ImmutableSortedList(Object[] items) {
        super(items);
    }
}
