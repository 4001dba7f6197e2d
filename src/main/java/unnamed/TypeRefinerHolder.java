/*
 * Publishes a shared key named KotlinTypeRefiner.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class TypeRefinerHolder {
    public static final NamedKey TYPE_REFINER;

    static {
        NamedKey key = new NamedKey((byte) 0);
        key.name = "KotlinTypeRefiner";
        // Ensures the name is visible before the key is published.
        VarHandle.storeStoreFence();
        TYPE_REFINER = key;
    }
}
