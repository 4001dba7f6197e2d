// Stands in for kotlin-reflect's lazy parts of a property (internal). Kind 0 makes the property's getter; kind 1 finds
// the field that holds a delegated property's delegate (the compiler's "<name>$delegate"), null when there is none.
package unnamed;

public final class LazyInitializer implements kotlin.jvm.functions.Function0<Object> {
    private final LazyPropertyReference property;
    private final byte kind;

    public LazyInitializer(LazyPropertyReference property, byte kind) {
        this.property = property;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            MapAdapter getter = new MapAdapter();
            getter.table = property;
            return getter;
        }
        try {
            return property.container.jClass.getDeclaredField(property.name + "$delegate");
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
