/*
 * Picks a ValueParser for the raw type of a read context. The four Kotlin unsigned classes map to
 * fixed parsers. For other eligible types it resolves a KClass, finds an accessor callback and its
 * Method, and builds a MethodConverter from the method, a boxer for its return type and its first
 * parameter type. Null is returned when the type is not eligible or no accessor or method is
 * found.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;

public final class ReflectiveConverterFactory extends ConverterFactory {

    public TypeFactory typeFactory;

    @Override
    public final ValueParser create(ReadContext context) {
        // Throws NullPointerException for a null context before any lookup.
        context.getClass();
        Class rawType = context.rawType;

        if (Objects2.equal(rawType, kotlin.UByte.class))
            return ParserConstants.BYTE_PARSER;
        if (Objects2.equal(rawType, kotlin.UShort.class))
            return ParserConstants.USHORT_PARSER;
        if (Objects2.equal(rawType, kotlin.UInt.class))
            return ParserConstants.INT_PARSER;
        if (Objects2.equal(rawType, kotlin.ULong.class))
            return ParserConstants.LONG_PARSER;

        rawType.getClass();
        if (TypeCheck.isEligible(rawType)) {
            kotlin.reflect.KClass classInfo = ClassReferences.INSTANCE.resolve(rawType);
            TypeFactory tf = typeFactory;
            CombinedCallback callback = ModifierUtils.findAccessor(classInfo);
            if (callback != null) {
                Method method = Logger2.findMethod(callback);
                if (method != null) {
                    Class returnType = method.getReturnType();
                    returnType.getClass();
                    ValueBoxer boxer = tf.createBoxer(returnType, classInfo);
                    MethodConverter converterObj = new MethodConverter();
                    converterObj.method = method;
                    converterObj.boxer = boxer;
                    // The accessor method must take at least one parameter, or this index throws.
                    Class parameterType = method.getParameterTypes()[0];
                    parameterType.getClass();
                    converterObj.parameterType = parameterType;
                    AccessibleHelper.setAccessible(method, false);
                    // Orders the converter's field writes before the reference is returned.
                    VarHandle.storeStoreFence();
                    return converterObj;
                }
            }
        }
        return null;
    }
}
