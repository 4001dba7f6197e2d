// Stands in for kotlin's asSequence under the name its Java callers use.
package unnamed;

import java.util.List;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static ItemSequence toSequence(List items) {
        return items::iterator;
    }
}
