// Stands in for the JSON mapper's deserialization context as the key readers use it.
package unnamed;

import com.fasterxml.jackson.databind.DeserializationFeature;

public class DecodeContext {
    public final FeatureSet features = new FeatureSet();
    public final Settings config = new Settings();

    public static class Settings {
        public final FeatureSet datatypeFeatures = new FeatureSet();
    }

    public boolean isEnabled(DeserializationFeature feature) {
        return features.isEnabled(feature);
    }

    /** Reports a map key that can't be read; always throws. */
    public Object reportBadKey(Class<?> keyClass, String key, String format, Object... args) {
        throw new IllegalArgumentException("Cannot deserialize Map key of type `" + keyClass.getName()
                + "` from String \"" + key + "\": " + String.format(format, args));
    }
}
