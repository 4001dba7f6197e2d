// Stands in for the UI toolkit's source information of a composition group (a stack-trace frame's source):
// its key, its children (source keys or nested infos; null for a leaf) and, for a ranged leaf, its
// half-open offset range. A group that records none of these is an unranged leaf with key 0.
package unnamed;

import java.util.ArrayList;

public interface SourceInfo {
    default int key() {
        return 0;
    }

    default ArrayList children() {
        return null;
    }

    default boolean isRanged() {
        return false;
    }

    default int start() {
        return 0;
    }

    default int end() {
        return 0;
    }
}
