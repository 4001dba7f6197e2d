// Stands in for a streamed event that carries its changes by name (an unidentified library type of
// the first commit): TemporalConverter reads its "delta" entry.
package unnamed;

import java.util.Map;

public class DeltaEvent {
    public Map delta;
}
