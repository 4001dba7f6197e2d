/*
 * Abstract base for readers that parse tokens into JSON nodes or typed values and convert nodes
 * into values. Subclasses must supply the four abstract operations, and the in-place populate is
 * rejected unless a subclass overrides it.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonNode;

public abstract class ReaderBase
{
    public ReaderBase() {}

    /**
     * Updates the given value in place from the parser; not supported by default.
     */
    public void populate(JsonGenerator p, Object valueToUpdate) {
        throw new UnsupportedOperationException("Not implemented for ObjectReader");
    }

    public abstract JsonNode parseNode(TokenSource p);

    public abstract Object readWithContext(TokenSource p, ReadContext ctxt);

    public abstract Object readAs(TokenSource p, Class baseClass);

    public abstract ValueMapper toValue(JsonNode node);

    /**
     * Alternate constructor whose int argument is discarded; it does nothing more than the
     * no-argument constructor.
     */
    public ReaderBase(int ignored) {}
}
