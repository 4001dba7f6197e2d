/*
 * Adapts a LazyPropertyReference for use as a function and as a property view. invoke reads the
 * property through get and lookup through callGetter, and both descriptor accessors return the
 * same reference.
 */
package unnamed;

public final class MapAdapter extends PropertyReferenceBase implements Invokable {
    public LazyPropertyReference table;

    public final Descriptor getDescriptor() {
        return this.table;
    }

    public final Object invoke(Object obj) {
        return this.table.get(obj);
    }

    public final PropertyHandle getProperty() {
        return this.table;
    }

    /** Reads the property from the receiver through its JVM getter. */
    public final Object lookup(Object receiver) {
        return this.table.callGetter(receiver);
    }
}
