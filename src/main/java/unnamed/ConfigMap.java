/*
 * Copies every entry of the given extras into this instance's own map at construction. get then
 * looks keys up in that copy.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ConfigMap extends KeyedExtras {
    public ConfigMap(KeyedExtras config) {
        super();
        config.getClass();
        LinkedHashMap map = config.map;
        this.map.putAll(map);
    }

    @Override
    public final Object get(ExtrasKey key) {
        return map.get(key);
    }

    public ConfigMap(int initialCapacity) {
        this(EmptyExtras.INSTANCE);
    }
}
