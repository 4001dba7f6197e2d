// Stands in for kotlin's TransformingSequence (internal): each item of a sequence mapped by a function.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class MappedSequence implements ItemSequence {
    public final kotlin.sequences.Sequence source;
    public final Function1 mapper;

    public MappedSequence(kotlin.sequences.Sequence source, Function1 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public Iterator iterator() {
        Iterator items = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                return mapper.invoke(items.next());
            }
        };
    }
}
