package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.SortedMap;

/**
 * Names mapped to their lists of values, read-only once built (see MultiMapBuilder). Header
 * names compare without case.
 */
public class ResponseHeaders {
    public SortedMap entries = Collections.emptySortedMap();

    /** Every value under name, in the order put; empty when there is none. */
    public final List values(String name) {
        List values = (List) entries.get(name);
        return values != null ? values : Collections.emptyList();
    }

    public final List valuesFor(String name) {
        return values(name);
    }

    /** (A) The same, under the name SwitchComputable calls. */
    public final List b(String name) {
        return values(name);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ResponseHeaders && entries.equals(((ResponseHeaders) other).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
