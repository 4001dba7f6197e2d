package unnamed;

import java.util.Collections;
import java.util.List;

/** List helpers of the schema's open delegate. */
public final class CollectionUtil {
    private CollectionUtil() {}

    public static MutableListBuilder createList() {
        return new MutableListBuilder();
    }

    /** A read-only copy of what the builder holds. */
    public static List<Object> copyOf(MutableListBuilder builder) {
        return Collections.unmodifiableList(new java.util.ArrayList<>(builder));
    }

    /** The modifier a node takes (the UI toolkit's materialize under this name). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierUtils.materialize(composer, (Modifier2) modifier);
    }
}
