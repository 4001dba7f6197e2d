/*
 * One Sequence type whose kind, fixed at construction, decides how the untyped source is iterated:
 * as an array, an Iterable, another sequence wrapped, an iterator that refers back to this object,
 * a block-built iterator, a ready iterator, a single value, or the characters of a CharSequence.
 * The source is set after construction and cast on each iterator call, so a wrong type fails there
 * with ClassCastException.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class MultiIterable implements Sequence {
    public final byte kind;
    public Object source;

    public MultiIterable(byte kind) {
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0: {
                Object[] array = (Object[]) this.source;
                return Utils.arrayIterator(array);
            }
            case 1: {
                Iterable iterable = (Iterable) this.source;
                return iterable.iterator();
            }
            case 2: {
                Sequence chunkSource = (Sequence) this.source;
                Iterator sourceIterator = chunkSource.iterator();
                // Each call starts a new iterator on the inner sequence and wraps it, so separate
                // passes do not share state.
                WrappingIterator wIterator = new WrappingIterator((byte) 0);
                wIterator.source = sourceIterator;
                // Orders the stores into the new iterator before the store that returns it.
                VarHandle.storeStoreFence();
                return wIterator;
            }
            case 3: {
                MultiIterable kIterator = this;
                OwnerIterator iterator2 = new OwnerIterator();
                iterator2.owner = kIterator;
                VarHandle.storeStoreFence();
                return iterator2;
            }
            case 4: {
                CoroutineInterfaceTwo sequence = (CoroutineInterfaceTwo) this.source;
                return IteratorBuilders.fromBlock(sequence);
            }
            case 5: {
                // Every call returns the same iterator object, so a second pass continues from
                // where the first stopped.
                return (Iterator) this.source;
            }
            case 6: {
                Object item = this.source;
                // Yields the one stored value, even if it is null.
                ValueIterator once = new ValueIterator((byte) 0);
                once.current = item;
                once.hasPending = true;
                VarHandle.storeStoreFence();
                return once;
            }
            default: {
                CharSequence sequence = (CharSequence) this.source;
                sequence.getClass();
                // Each call makes a new character iterator over the same sequence; a null source
                // throws NullPointerException on the getClass check just before.
                var chars = new CharSequenceIterator();
                chars.sequence = sequence;
                VarHandle.storeStoreFence();

                return chars;
            }
        }
    }
}
