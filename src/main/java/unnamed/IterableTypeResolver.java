/*
 * Type converter that turns a Kotlin Sequence into its Iterator. inputType reports the stored
 * elementType, and convert calls iterator on the sequence. outputType builds an Iterator type
 * parameterised by the first type binding of elementType.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class IterableTypeResolver extends TypeConverter {
    public ReadContext elementType;

    @Override
    public final ReadContext inputType(TypeRegistry context) {
        // getClass is called only so that a null context fails at once with NullPointerException.
        context.getClass();
        return this.elementType;
    }

    @Override
    public final Object convert(Object elem) {
        Sequence eventLines = (Sequence) elem;
        // The cast fails with ClassCastException for anything other than a Sequence, and getClass
        // rejects null before iterator is called.
        eventLines.getClass();
        return eventLines.iterator();
    }

    @Override
    public final ReadContext outputType(TypeRegistry context) {
        context.getClass();

        // Takes the first type binding of elementType. When there is none, the raw Iterator type
        // is returned below.
        ReadContext component0 = this.elementType.bindings.typeAt(0);
        IteratorType iteratorType = null;
        if (component0 != null) {
            ReadContext resolved = context.resolve(null, Iterator.class, TypeArguments.of(component0, Iterator.class));
            // A resolved IteratorType is used as is. Any other result is wrapped in a new
            // IteratorType, with its valueType set to the element binding.
            if (resolved instanceof IteratorType) {
                iteratorType = (IteratorType) resolved;
            } else {
                iteratorType = new IteratorType(resolved);
                iteratorType.valueType = component0;
                // make the fully set up instance visible before it is shared
                VarHandle.storeStoreFence();
            }
        }
        if (iteratorType == null) {
            return context.typeOf(Iterator.class);
        }
        return iteratorType;
    }
}
