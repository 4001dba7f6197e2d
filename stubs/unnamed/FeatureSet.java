// Stands in for the JSON mapper's set of enabled features.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class FeatureSet {
    public final Set<Object> enabled = new HashSet<>();

    public boolean isEnabled(Object feature) {
        return enabled.contains(feature);
    }
}
