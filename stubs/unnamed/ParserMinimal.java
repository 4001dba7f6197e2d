// Stands in for the JSON library's minimal parser base: its features, settings and position.
package unnamed;

public abstract class ParserMinimal {
    public int features;
    public ReadSettings objectCodec;
    public boolean closed;
    public int lineNr;
    public int colNr;
    public long tokenCount;
    public IoContext ioContext;
    public TextAccumulator bufferRecycler;
    public ParseContext parseContext;

    public abstract CodecBase getCodec();
}
