/*
 * A value type with no state: any two instances are equal, hashCode is built from the constants
 * true, METADATA_ONLY and null, and toString always reports enabled=true with content mode
 * METADATA_ONLY.
 */
package unnamed;

import java.util.Objects;

public final class OpenTelemetryTracesConfig {

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof OpenTelemetryTracesConfig)) {
                return false;
            }
            MetadataMode contentMode = MetadataMode.METADATA_ONLY;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(true, MetadataMode.METADATA_ONLY, null);
    }

    @Override
    public final String toString() {
        return "OpenTelemetryTraces{enabled=" + true + ", contentMode=" + MetadataMode.METADATA_ONLY
                + "}";
    }
}
