/*
 * Contract for objects that hand out a Descriptor through getStore.
 */
package unnamed;

public interface DataStoreProvider {
    Descriptor getStore();
}
