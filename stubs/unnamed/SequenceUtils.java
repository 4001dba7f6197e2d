// Stands in for kotlin's sequence functions (filterNotNull) under the name its Java callers use.
package unnamed;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** The items of [sequence] that are not null; its iterator is a FilteringIterator. */
    public static ItemSequence filtered(kotlin.sequences.Sequence sequence) {
        return () -> new FilteringIterator(sequence.iterator());
    }
}
