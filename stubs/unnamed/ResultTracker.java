// Stands in for play services' tracker of pending results (not served): each pending result with its flag.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class ResultTracker {
    public final Map pendingResults = Collections.synchronizedMap(new WeakHashMap());
}
