// Stands in for the JSON mapper's java.time features, with their defaults.
package unnamed;

public enum TimeFeature {
    NORMALIZE_DESERIALIZED_ZONE_ID(true), ALWAYS_ALLOW_STRINGIFIED_DATE_TIMESTAMPS(false);

    public final boolean enabledByDefault;

    TimeFeature(boolean enabledByDefault) {
        this.enabledByDefault = enabledByDefault;
    }
}
