// Stands in for the JSON library's settings of a bounded concurrent map.
package unnamed;

public final class BoundedMapBuilder {
    public long capacity;
    public int initialCapacity;
    public int concurrencyLevel;
}
