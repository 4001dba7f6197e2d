package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;
import java.util.Set;

public abstract class ElementFactory {
    public static final MultiValueRegistry createWithMap(
            Map parameters,
            CoroutineInterface creator) {
        MultiValueRegistry elementFamily = new MultiValueRegistry();
        elementFamily.evaluator = creator;
        ValueMap stateMap;
        // Null or empty parameters leave primary null rather than an empty map, so readers must
        // handle null.
        if (parameters == null || parameters.isEmpty()) {
            stateMap = null;
        } else {
            // The map is sized to the parameter count. Entries are copied into it, so later
            // changes to the caller's map are not seen here.
            stateMap = new ValueMap(parameters.size());
            for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) stateMap.put(entry.getKey(), entry.getValue());
        }
        elementFamily.primary = stateMap;
        VarHandle.storeStoreFence();
        return elementFamily;
    }

    public static final CompositionKey defaultPolicy = new CompositionKey(new ObjectFactory((byte) 20));
}
