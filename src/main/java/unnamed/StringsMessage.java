/*
 * Protobuf-lite style message with one repeated string field, strings_, field number 1. A single
 * default instance is created when the class loads and backs newBuilder and getDefaultInstance.
 * dynamicMethod maps operation numbers to metadata, new objects, a builder and a lazily built
 * parser, and addAllStrings appends to the list after making it writable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class StringsMessage extends MessageBase {
    private static final StringsMessage DEFAULT_INSTANCE;
    /**
     * Built on first request in dynamicMethod; volatile so other threads see the fully set parser
     * after the locked check.
     */
    private static volatile MessageParser PARSER;
    public static final int STRINGS_FIELD_NUMBER = 1;
    /**
     * Starts as ProtobufArrayList.EMPTY; addAllStrings replaces it with the result of grow
     * whenever the list is not marked mutable.
     */
    private ProtobufList strings_;

    static {
        // Registration with MessageBase happens in the static initializer, so the default instance
        // exists before any other method runs.
        final StringsMessage message = new StringsMessage();
        DEFAULT_INSTANCE = message;
        MessageBase.registerDefaultInstance(StringsMessage.class, message);
    }

    public StringsMessage() {
        this.strings_ = ProtobufArrayList.EMPTY;
    }

    public static StringsMessageBuilder newBuilder() {
        return (StringsMessageBuilder)
                ((MessageBuilderBase) StringsMessage.DEFAULT_INSTANCE.dynamicMethod(5));
    }

    public static StringsMessage getDefaultInstance() {
        return StringsMessage.DEFAULT_INSTANCE;
    }

    public final void addAllStrings(final Iterable iterable) {
        ProtobufList m = this.strings_;
        // An immutable list is swapped for grow's result: an empty list asks for 0, a list of 4
        // asks for 8.
        if (!((ProtobufArrayList) m).isMutable) {
            final int size = ((ProtobufArrayList) m).size;
            if (size == 0) {
                m = ((ProtobufArrayList) m).grow(0);
            } else {
                m = ((ProtobufArrayList) m).grow(size * 2);
            }
            this.strings_ = m;
        }
        byte[] emptyBytes = Internal.EMPTY_BYTES;
        // A LazyStringList source is rejected through UnsupportedOperations.fail, and nothing is
        // added.
        if (iterable instanceof LazyStringList) {
            ((LazyStringList) iterable).getUnderlyingElements();
            UnsupportedOperations.fail();
            return;
        }
        if (iterable instanceof UnmodifiableLazyList) {
            ((ProtobufArrayList) m).addAll((Collection) iterable);
            return;
        }
        if (iterable instanceof Collection) {
            // For a Collection the backing array is enlarged once up front, so the adds below do
            // not grow it repeatedly.
            int added = ((Collection) iterable).size();
            if (m instanceof ArrayList) {
                ((ArrayList) m).ensureCapacity(((ProtobufArrayList) m).size + added);
            } else if (m instanceof ProtobufArrayList) {
                final ProtobufArrayList list = (ProtobufArrayList) m;
                final int required = list.size + added;
                final Object[] array = list.array;
                if (required > array.length) {
                    if (array.length == 0) {
                        list.array = new Object[Math.max(required, 10)];
                    } else {
                        int length;
                        // Grow by roughly half until the required capacity fits.
                        for (length = array.length; length < required; length = Math.max(length * 3 / 2 + 1, 10)) {}
                        // With 4 slots and 12 required, the length steps 4, 10, 16, so the array
                        // is copied into 16 slots; an empty array instead gets max(required, 10).
                        list.array = Arrays.copyOf(list.array, length);
                    }
                }
            }
        }
        final ProtobufArrayList target = (ProtobufArrayList) m;
        final int originalSize = target.size;
        // Random-access lists are read by index; other iterables use their iterator.
        if (iterable instanceof List && iterable instanceof RandomAccess) {
            final List source = (List) iterable;
            final int count = source.size();
            for (int i = 0; i < count; i++) {
                final Object value = source.get(i);
                // A null element rolls the list back to its size before this call, and throw null
                // raises NullPointerException, so a failed call adds nothing.
                if (value == null) {
                    MessageBuilderBase.rollback(target, originalSize);
                    throw null;
                }
                target.add(value);
            }
        } else {
            for (final Object value : iterable) {
                if (value == null) {
                    MessageBuilderBase.rollback(target, originalSize);
                    throw null;
                }
                target.add(value);
            }
        }
    }

    public final ProtobufList getStringsList() {
        return this.strings_;
    }

    @Override
    public final Object dynamicMethod(int n) {
        // Operation codes come from HashCombiner.methodNumber: code 0 answers byte 1, 2 the
        // message info naming strings_, 3 a new empty message, 4 a builder, 5 the default
        // instance, 6 the parser, and any other code, 1 included, raises NullPointerException.
        final int methodNumber = HashCombiner.methodNumber(n);
        if (methodNumber == 0) {
            return (byte) 1;
        }
        if (methodNumber == 2) {
            return MessageBase.newMessageInfo(StringsMessage.DEFAULT_INSTANCE, "", new Object[] {"strings_"});
        }
        if (methodNumber == 3) {
            return new StringsMessage();
        }
        if (methodNumber == 4) {
            return new StringsMessageBuilder(StringsMessage.DEFAULT_INSTANCE);
        }
        if (methodNumber == 5) {
            return StringsMessage.DEFAULT_INSTANCE;
        }
        if (methodNumber != 6) {
            throw null;
        }
        MessageParser parser;
        // Double-checked locking: the unlocked read skips the lock once the parser exists, and the
        // second read inside the lock stops two threads from each creating one.
        if ((parser = StringsMessage.PARSER) == null) {
            synchronized (StringsMessage.class) {
                if ((parser = StringsMessage.PARSER) == null) {
                    parser = new LiteParser(StringsMessage.DEFAULT_INSTANCE);
                    StringsMessage.PARSER = parser;
                }
            }
        }
        return parser;
    }
}
