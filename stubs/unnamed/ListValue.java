// Stands in for the collections library's small persistent list under the persistent-list base (z0), as a
// snapshot list's readable record holds its items (d11.x in UtilityHelpers): an array copied on each change.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ListValue extends z0 {
    private final Object[] items;

    public ListValue(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public z0 insertAt(int index, Object element) {
        ArrayList<Object> copy = new ArrayList<>(Arrays.asList(items));
        copy.add(index, element);
        return new ListValue(copy.toArray());
    }

    @Override
    public z0 removeAt(int index) {
        ArrayList<Object> copy = new ArrayList<>(Arrays.asList(items));
        copy.remove(index);
        return new ListValue(copy.toArray());
    }

    @Override
    public z0 replaceAt(int index, Object newElement) {
        Object[] copy = items.clone();
        copy[index] = newElement;
        return new ListValue(copy);
    }

    /** The elements for which predicate holds. */
    @Override
    public z0 filter(ElementPredicate predicate) {
        ArrayList<Object> kept = new ArrayList<>();
        for (Object item : items) {
            if (Boolean.TRUE.equals(predicate.invoke(item))) {
                kept.add(item);
            }
        }
        return new ListValue(kept.toArray());
    }

    @Override
    public ImmutableListBuilder toBuilder() {
        return new Builder(this);
    }

    @Override
    public z0 withAdded(Object toAdd) {
        return insertAt(items.length, toAdd);
    }

    /** A mutable copy that builds a new list. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class Builder extends ArrayList implements ImmutableListBuilder {
        Builder(ListValue from) {
            super(Arrays.asList(from.items));
        }

        @Override
        public z0 build() {
            return new ListValue(toArray());
        }
    }
}
