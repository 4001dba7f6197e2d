// Stands in for the JSON library's I/O context of one parser: its read settings and buffers.
package unnamed;

public final class IoContext {
    public final ReadSettings objectCodec;
    public final Object bufferRecycler;

    public IoContext(ReadSettings objectCodec, Object bufferRecycler) {
        this.objectCodec = objectCodec;
        this.bufferRecycler = bufferRecycler;
    }
}
