// Stands in for the JSON mapper's lookup of an enum's constants by name.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class EnumLookup {
    public final Class<?> enumClass;
    public final Enum defaultValue;
    public final Map<String, Enum> valuesByName;

    public EnumLookup(Class<?> enumClass, Map<String, Enum> valuesByName, Enum defaultValue) {
        this.enumClass = enumClass;
        this.valuesByName = new LinkedHashMap<>(valuesByName);
        this.defaultValue = defaultValue;
    }

    public Enum find(String key) {
        return valuesByName.get(key);
    }
}
