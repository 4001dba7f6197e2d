// Stands in for the JSON mapper's format of a property: a pattern, leniency and features set on or off.
package unnamed;

import java.util.EnumMap;

public class FormatValue {
    public final String pattern;
    public final Boolean lenient;
    public final EnumMap<FormatOption, Boolean> features = new EnumMap<>(FormatOption.class);

    public FormatValue(String pattern, Boolean lenient) {
        this.pattern = pattern;
        this.lenient = lenient;
    }

    /** On, off, or null when the format leaves the feature to the context. */
    public Boolean getFeature(FormatOption option) {
        return features.get(option);
    }
}
