// Stands in for the UI toolkit's mutable scatter map as a saveable registry's restored values are copied into it
// (ElementFactory.createWithMap): the registry's KeyedMap, sized for the entries.
package unnamed;

public class ValueMap extends KeyedMap {
    public ValueMap(int initialCapacity) {
        super(initialCapacity);
    }
}
