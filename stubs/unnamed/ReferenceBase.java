// Stands in for kotlin-reflect's KPropertyImpl (internal): a property of a class, named and found by its JVM getter
// signature ("getName()Ljava/lang/String;"), read through plain Java reflection.
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public abstract class ReferenceBase implements PropertyHandle {
    public final ClassBasedContainer container;
    public final String name;
    public final String signature;
    public final ReferenceInfo info;
    public final Object boundReceiver;

    public ReferenceBase(ClassBasedContainer container, String name, String signature, ReferenceInfo info, Object boundReceiver) {
        this.container = container;
        this.name = name;
        this.signature = signature;
        this.info = info;
        this.boundReceiver = boundReceiver;
    }

    public ReferenceBase(ClassBasedContainer container, ReferenceInfo info) {
        this(container, info.name, info.signature, info, null);
    }

    public abstract Accessor getAccessor();

    public abstract Accessor getDescriptor();

    public abstract Object read(Object receiver);

    public PropertyGetter getter() {
        return getAccessor();
    }

    public Object invoke(Object receiver) {
        return read(receiver);
    }

    /** Calls the getter the signature names: on the receiver, or with it as the first argument of a static getter. */
    public Object callGetter(Object receiver) {
        String methodName = signature.substring(0, signature.indexOf('('));
        Object target = boundReceiver != null ? boundReceiver : receiver;
        for (Class<?> c = container.jClass; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!m.getName().equals(methodName)) {
                    continue;
                }
                boolean isStatic = Modifier.isStatic(m.getModifiers());
                if (m.getParameterCount() != (isStatic ? 1 : 0)) {
                    continue;
                }
                m.setAccessible(true);
                try {
                    return isStatic ? m.invoke(null, target) : m.invoke(target);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot read property " + name, e);
                }
            }
        }
        throw new IllegalStateException("No getter " + signature + " in " + container.jClass.getName());
    }
}
