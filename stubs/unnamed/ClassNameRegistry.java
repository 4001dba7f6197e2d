// Stands in for the JSON mapper's registry of class names that a read rule treats specially.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ClassNameRegistry {
    public static final ClassNameRegistry INSTANCE = new ClassNameRegistry();

    public final Set<String> classNames = new HashSet<>();
}
