package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Small list operations. */
public final class Lists {
    private Lists() {}

    /** The first n elements (all of them when there are fewer). */
    /** The first element; an empty list throws NoSuchElementException. */
    public static <T> T first(List<T> list) {
        if (list.isEmpty()) throw new java.util.NoSuchElementException("List is empty.");
        return list.get(0);
    }

    public static <T> List<T> limit(int n, List<T> list) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }

    /** The elements in order, without repeats. */
    public static <T> Set<T> toSet(List<T> list) {
        return new LinkedHashSet<>(list);
    }

    /**
     * Joins the items as the standard library's joinToString does; bits of defaults mark the
     * arguments left at their defaults (1 separator ", ", 2 prefix "", 4 postfix "", 32 transform none).
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(items,
                (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    /** The only element of the list, or null when it has none or more than one. */
    public static Object singleOrNull(java.util.List<?> items) {
        return items.size() == 1 ? items.get(0) : null;
    }

    /** [first] followed by [second], in a new list. */
    public static ArrayList plus(java.util.Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        second.forEach(result::add);
        return result;
    }

    /** The element at index, or null when the index is outside the list. */
    public static <T> T getOrNull(int index, List<T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** A sorted copy of [items] (kotlin's sortedWith). */
    public static <T> List<T> sortedWith(Iterable<T> items, java.util.Comparator<? super T> comparator) {
        List<T> result = new java.util.ArrayList<>();
        items.forEach(result::add);
        result.sort(comparator);
        return result;
    }

    /** The first element, or null when there is none. */
    public static Object firstOrNull(Iterable<?> items) {
        java.util.Iterator<?> it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    /** The last element; an empty list throws NoSuchElementException. */
    public static <T> T last(List<T> list) {
        if (list.isEmpty()) throw new java.util.NoSuchElementException("List is empty.");
        return list.get(list.size() - 1);
    }

    /** The only element; an empty list or one of more elements throws. */
    public static <T> T single(List<T> list) {
        if (list.isEmpty()) throw new java.util.NoSuchElementException("List is empty.");
        if (list.size() > 1) throw new IllegalArgumentException("List has more than one element.");
        return list.get(0);
    }

    /** A read-only copy of the items, in order (kotlin's toList). */
    public static List toList(Iterable<?> items) {
        List<Object> result = new ArrayList<>();
        items.forEach(result::add);
        return java.util.Collections.unmodifiableList(result);
    }

    /** The same as toList. */
    public static List copyOf(Iterable<?> items) {
        return toList(items);
    }
}
