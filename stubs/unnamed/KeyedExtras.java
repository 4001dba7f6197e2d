// Stands in for lifecycle's CreationExtras (the AAR is not served): values a view-model factory reads by key.
package unnamed;

import java.util.LinkedHashMap;

public abstract class KeyedExtras {
    public final LinkedHashMap map = new LinkedHashMap();

    public abstract Object get(ExtrasKey key);
}
