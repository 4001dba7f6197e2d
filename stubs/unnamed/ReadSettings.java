// Stands in for the JSON library's read settings that a parser is made with.
package unnamed;

public final class ReadSettings {
    public static final ReadSettings DEFAULT = new ReadSettings(1000, 20_000_000);

    public final int maxNestingDepth;
    public final int maxStringLength;

    public ReadSettings(int maxNestingDepth, int maxStringLength) {
        this.maxNestingDepth = maxNestingDepth;
        this.maxStringLength = maxStringLength;
    }
}
