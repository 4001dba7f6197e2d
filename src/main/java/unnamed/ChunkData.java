/*
 * Holds a chunk's type code, its payload bytes and a flag marking the final chunk; the payload
 * array is stored as given, not copied.
 */
package unnamed;

public final class ChunkData {
    public final int type;
    public final byte[] payload;
    public final boolean isLast;

    public ChunkData(int type, byte[] payload, boolean isLast) {
        this.type = type;
        this.payload = payload;
        this.isLast = isLast;
    }
}
