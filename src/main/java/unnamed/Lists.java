package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Small list operations. */
public final class Lists {
    private Lists() {}

    /** The first n elements (all of them when there are fewer). */
    public static <T> List<T> limit(int n, List<T> list) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }

    /** The elements in order, without repeats. */
    public static <T> Set<T> toSet(List<T> list) {
        return new LinkedHashSet<>(list);
    }
}
