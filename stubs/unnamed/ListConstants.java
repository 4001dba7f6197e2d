// The shared empty list that descriptors give for elements without annotations.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListConstants {
    public static final List EMPTY = Collections.emptyList();

    private ListConstants() {
    }
}
