// Stands in for kotlin's sequence functions (filterNotNull, generate, takeWhile, last) under the name its Java callers use.
package unnamed;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** The items of [sequence] that are not null; its iterator is a FilteringIterator. */
    public static ItemSequence filtered(kotlin.sequences.Sequence sequence) {
        return () -> new FilteringIterator(sequence.iterator());
    }

    /** seed, next(seed), next(next(seed)), ... until null (kotlin's generateSequence). */
    public static ItemSequence generate(kotlin.jvm.functions.Function1 next, Object seed) {
        return () -> new java.util.Iterator() {
            private Object current = seed;

            @Override
            public boolean hasNext() {
                return current != null;
            }

            @Override
            public Object next() {
                if (current == null) throw new java.util.NoSuchElementException();
                Object item = current;
                current = next.invoke(item);
                return item;
            }
        };
    }

    /** The items of [sequence] while [predicate] holds (kotlin's takeWhile). */
    public static kotlin.sequences.Sequence takeWhile(kotlin.sequences.Sequence sequence, kotlin.jvm.functions.Function1 predicate) {
        return kotlin.sequences.SequencesKt.takeWhile(sequence, predicate);
    }

    /** The last item of [sequence] (kotlin's last). */
    public static Object last(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.last(sequence);
    }
}
