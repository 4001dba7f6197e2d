// Stands in for the JSON mapper's java.time feature set: the defaults, with changes on top.
package unnamed;

import java.util.EnumMap;

public class FeatureFlags {
    public final EnumMap<TimeFeature, Boolean> changed = new EnumMap<>(TimeFeature.class);

    public boolean isEnabled(TimeFeature feature) {
        Boolean value = changed.get(feature);
        return value != null ? value : feature.enabledByDefault;
    }
}
