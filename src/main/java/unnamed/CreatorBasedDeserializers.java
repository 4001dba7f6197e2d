/*
 * Picks a deserializer for the requested class. A few Kotlin and helper types get fixed
 * singletons, and Duration gets one only when kotlinSupport is on. A value class gets a
 * ValueClassDeserializer built around a static creator: the first enabled static @JsonCreator, or
 * else a function found on the Kotlin class, with resolver supplying the boxer that wraps the
 * creator's result. Every other class gets null.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.DeserializationConfig;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Parameter;

public final class CreatorBasedDeserializers extends DeserializersBase {

    /**
     * Used only on the value-class path, and dereferenced there whenever a creator is found.
     */
    public ValueClassResolver resolver;
    public boolean kotlinSupport;

    public final ValueDeserializer findValueDeserializer(DeserializationConfig deserializationConfig, ReadContext readContext) {
        try {
            Class rawClass = readContext.rawClass;
            // Matches only the Sequence interface itself, not classes that implement it.
            if (rawClass.isInterface() && rawClass.equals(kotlin.sequences.Sequence.class)) {
                return EventLinesDeserializer.INSTANCE;
            }
            if (rawClass.equals(TextHelper.class)) {
                return TextHelperDeserializer.INSTANCE;
            }
            if (rawClass.equals(kotlin.UByte.class)) {
                return UnsignedByteDeserializer.INSTANCE;
            }
            if (rawClass.equals(UShort.class)) {
                return UShortDeserializer.INSTANCE;
            }
            if (rawClass.equals(kotlin.UInt.class)) {
                return UnsignedIntDeserializer.INSTANCE;
            }
            if (rawClass.equals(kotlin.ULong.class)) {
                return UnsignedLongDeserializer.INSTANCE;
            }
            if (rawClass.equals(kotlin.time.Duration.class)) {
                SpecialValueSupport support = SpecialValueSupport.INSTANCE;
                // When kotlinSupport is false, Duration gets null from here.
                SpecialValueSupport result = !this.kotlinSupport ? null : support;
                if (result != null) {
                    return (StandardDeserializer) SpecialValueSupport.deserializer.getValue();
                }
                return null;
            }
            if (ValueClassChecks.isValueClass(rawClass)) {
                Method[] declaredMethods = rawClass.getDeclaredMethods();
                Method resolvedMethod = null;
                boolean creatorFound = false;
                for (Method method : declaredMethods) {
                    if (!Modifier.isStatic(method.getModifiers())) {
                        continue;
                    }
                    JsonCreator jsonCreator = method.getAnnotation(JsonCreator.class);
                    // Creators whose mode is DISABLED are skipped like unannotated methods.
                    if (jsonCreator == null || jsonCreator.mode() == JsonCreator.Mode.DISABLED) {
                        continue;
                    }
                    // The first enabled static creator decides; one returning the value class itself gives none
                    creatorFound = true;
                    if (!rawClass.equals(method.getReturnType())) {
                        // A creator that returns some other type must take exactly one argument;
                        // otherwise a DeserializationError names the method and lists its
                        // parameters.
                        if (method.getParameterCount() != 1) {
                            Parameter[] parameters = method.getParameters();
                            String prefix = method.getName() + "(";
                            String message = "The argument size of a Creator that does not return a value class on the JVM must be 1, please fix it or use JsonDeserializer.\nDetected: "
                                    .concat(ListFactory.joinToString(parameters, ", ", prefix, ")", ParameterFormatter.INSTANCE, 24));
                            throw new DeserializationError(null, message);
                        }
                        resolvedMethod = method;
                    }
                    break;
                }
                // Falls back to a Kotlin function only when no enabled annotated creator exists.
                // An annotated creator that returns the value class itself leaves resolvedMethod
                // null, and the method then returns null.
                if (!creatorFound) {
                    FunctionRef function = ModifierUtils.findFunction(ClassReferences.factory.classFor(rawClass));
                    if (function != null) {
                        resolvedMethod = Logger2.javaMethodOf(function);
                    }
                }
                if (resolvedMethod != null) {
                    // The creator's Java return type, together with the Kotlin class, selects the
                    // boxer; the boxer's inline type sets the value type of the deserializer.
                    Class<?> cls = resolvedMethod.getReturnType();
                    ValueClassResolver valueResolver = this.resolver;
                    ValueBoxer internalValueDeserializer = valueResolver.resolveBoxer(cls, ClassReferences.factory.classFor(rawClass));
                    ValueClassDeserializer simpleDeserializer = new ValueClassDeserializer(NodeUtils.typeOf(internalValueDeserializer.inlineType));
                    simpleDeserializer.creator = resolvedMethod;
                    simpleDeserializer.boxer = internalValueDeserializer;
                    // Reads parameter 0; the annotated path above has already required exactly one
                    // parameter.
                    Class<?> cls2 = resolvedMethod.getParameterTypes()[0];
                    simpleDeserializer.parameterType = cls2;
                    AccessUtils.makeAccessible(resolvedMethod, false);
                    DeferredFactory construct = new DeferredFactory(simpleDeserializer, (byte) 29);
                    simpleDeserializer.converter = new EventBody(construct);
                    // Orders the preceding field writes before the deserializer is returned.
                    VarHandle.storeStoreFence();
                    return simpleDeserializer;
                }
                return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public CreatorBasedDeserializers() {
        super(0);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the throwable leaves as its
        // own class; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
