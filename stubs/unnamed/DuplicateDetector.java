// Stands in for the JSON library's detector of a property name seen twice in one object.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class DuplicateDetector {
    public final Object source;
    public final byte kind;
    private final Set<String> seen = new HashSet<>();

    public DuplicateDetector(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    /** True when name was already seen. */
    public boolean isDuplicate(String name) {
        return !seen.add(name);
    }
}
