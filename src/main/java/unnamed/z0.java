/*
 * Abstract base for immutable lists whose insert, remove, replace, filter and add operations
 * return ImmutableList results. Iteration, membership and sublists derive from listIterator and
 * indexOf, which come from subclasses. copyWith goes through a builder.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class z0 extends FeatureIterable {

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }


    public abstract ImmutableList insertAt(int index, Object element);

    public abstract ImmutableList removeAt(int index);

    public abstract ImmutableList replaceAt(int index, Object newElement);


    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }


    @Override
    public final List subList(int start, int end) {
        return new VectorSubList(this, start, end);
    }


    @Override
    public final boolean contains(Object obj) {
        // Membership is a search through indexOf, so it uses whatever equality indexOf applies.
        return (indexOf(obj) != -1);
    }


    @Override
    public final boolean containsAll(Collection collection) {
        Collection elements = collection;

        // An empty collection is contained in any list, including an empty one.
        if ((elements instanceof Collection) && elements.isEmpty())
            return true;

        for (Object obj : elements) {
            if (!contains(obj))
                return false;
        }
        return true;
    }


    public abstract ImmutableList filter(ElementPredicate predicate);

    public abstract ImmutableListBuilder toBuilder();


    public abstract ImmutableList withAdded(Object toAdd);


    public ImmutableList copyWith(Collection toAdd) {
        // Starts a builder from this list, appends toAdd in its iteration order, then builds the
        // result.
        ImmutableListBuilder b = toBuilder();
        b.addAll(toAdd);
        return b.build();
    }


    /** Its size. */
    public int a() {
        return size();
    }

    public z0() {
        super(0);
    }
}
