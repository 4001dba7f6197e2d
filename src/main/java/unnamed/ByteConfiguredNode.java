/*
 * Emitter subclass that only forwards its map, element and mode byte to the Emitter constructor.
 */
package unnamed;

public final class ByteConfiguredNode extends Emitter {
    public ByteConfiguredNode(FrozenMultiMap m, JsonElement2 ge, byte b) {
        super(m, ge, b);
    }
}
