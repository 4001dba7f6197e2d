// Stands in for the JSON library's text buffer of a parser: the text of the current token.
package unnamed;

public final class TextAccumulator {
    public final Object recycler;
    public ReadSettings codec;
    public final StringBuilder text = new StringBuilder();

    public TextAccumulator(Object recycler) {
        this.recycler = recycler;
    }
}
