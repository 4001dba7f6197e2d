package unnamed;

import java.lang.reflect.Method;

// Boxer that calls the box method of an inline value class.
public final class ValueBoxer extends Boxer {

    public final kotlin.reflect.KClass inlineType;
    public final Method boxMethod;
    public final EventBody boxedLazy;

    /**
     * @param expectedType the parameter type of the {@code box-impl} method
     * @param inlineType the inline class that declares {@code box-impl}
     */
    public ValueBoxer(Class<?> expectedType, kotlin.reflect.KClass inlineType) {
        super();
        try {
            this.inlineType = inlineType;
            Method boxMethod = NodeUtils.javaClassOf(inlineType).getDeclaredMethod("box-impl", expectedType);
            ReflectionAccess.setAccessible(boxMethod, false);
            this.boxMethod = boxMethod;
            this.boxedLazy = new EventBody(new ValueBoxerInitializer(this, (byte) 27));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Object box(Object o) {
        try {
            Object[] args = new Object[] { o };
            Object result = boxMethod.invoke(null, args);
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked reflection exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
