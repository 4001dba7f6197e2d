/*
 * Picks a serializer for an inline value class by reflection. Mode 0 searches for a static box
 * method marked with BoxMethodMarker and builds a boxing serializer from it and the class's
 * unbox-impl method. Every other mode first maps the four unsigned Kotlin types to fixed
 * serializers, then does the same search with CreateMethodMarker to build an adapter. If the class
 * is inline but has no marked method, the result is an empty serializer. If the class is not
 * inline, the result is null. Checked reflection errors pass through unwrapped.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class InlineClassResolver extends PathRenderer {
    public final byte mode;

    public InlineClassResolver(byte mode) {
        super(0);
        this.mode = mode;
    }

    @Override
    public final TypedValueSerializer render(zs4 ctx, ReadContext type, bs options) {
        try {
            switch (this.mode) {
                default: {
                    type.getClass();

                    InlineValueSerializer variant26;
                    // Unsigned types are matched by exact class before the inline check, so they
                    // never go through the reflective search.
                    if (type.javaClass.equals(kotlin.UByte.class)) variant26 = InlineSerializers.U_BYTE;
                    else if (type.javaClass.equals(kotlin.UShort.class)) variant26 = InlineSerializers.U_SHORT;
                    else if (type.javaClass.equals(kotlin.UInt.class)) variant26 = InlineSerializers.U_INT;
                    else if (type.javaClass.equals(kotlin.ULong.class)) variant26 = InlineSerializers.U_LONG;
                    else {
                        Class cls = type.javaClass;
                        cls.getClass();
                        if (InlineClasses.isInlineClass(cls)) {
                            // first static method carrying an enabled marker annotation
                            Method method = null;
                            // Takes the first static method whose CreateMethodMarker value is
                            // true; getDeclaredMethods returns methods in no set order, so with
                            // two marked methods which one wins is not fixed.
                            search:
                            for (Method candidate : cls.getDeclaredMethods()) {
                                if (Modifier.isStatic(candidate.getModifiers())) {
                                    for (Annotation annotation : candidate.getAnnotations()) {
                                        if (annotation instanceof CreateMethodMarker && ((CreateMethodMarker) annotation).value()) {
                                            method = candidate;
                                            break search;
                                        }
                                    }
                                }
                            }

                            if (method != null) {
                                InlineValueAdapter eVar = new InlineValueAdapter(type.javaClass);
                                eVar.boxMethod = method;

                                // getMethod needs a public no-argument method with this exact
                                // name; if there is none, NoSuchMethodException leaves through the
                                // rethrow below.
                                Method method2 = type.javaClass.getMethod("unbox-impl", new Class[0]);

                                method2.getClass();
                                eVar.unboxMethod = method2;

                                // Orders the stores into the adapter's fields before the store
                                // that hands the adapter to the caller.
                                VarHandle.storeStoreFence();

                                return eVar;
                            }

                            // The class is inline but has no marked creator, so a shared empty
                            // serializer is returned rather than null.
                            return InlineSerializers.EMPTY_UNBOXING;
                        }

                        // A class that is not inline gets null, which the caller must handle.
                        variant26 = null;
                    }

                    return variant26;
                }
                // Unlike the other modes, this one also null-checks the context and has no special
                // case for unsigned types.
                case 0: {
                    ctx.getClass();
                    type.getClass();

                    InlineValueSerializer variant = null;
                    Class cls = type.javaClass;
                    cls.getClass();

                    if (InlineClasses.isInlineClass(cls)) {
                        // first static method carrying an enabled marker annotation
                        Method method = null;
                        search:
                        for (Method candidate : cls.getDeclaredMethods()) {
                            if (Modifier.isStatic(candidate.getModifiers())) {
                                for (Annotation annotation : candidate.getAnnotations()) {
                                    // Only an annotation whose value() is true counts; a marker
                                    // set to false is skipped and the search goes on.
                                    if (annotation instanceof BoxMethodMarker && ((BoxMethodMarker) annotation).value()) {
                                        method = candidate;
                                        break search;
                                    }
                                }
                            }
                        }

                        if (method != null) {
                            InlineBoxSerializer dVar = new InlineBoxSerializer(type.javaClass);

                            dVar.boxMethod = method;

                            // The box method's return type is stored as the underlying type, so
                            // for a class wrapping an int it would be int.
                            Class cls3 = method.getReturnType();

                            cls3.getClass();
                            dVar.underlyingType = cls3;

                            Method method2 = type.javaClass.getMethod("unbox-impl", new Class[0]);

                            method2.getClass();
                            dVar.unboxMethod = method2;

                            VarHandle.storeStoreFence();

                            variant = dVar;
                        } else variant = InlineSerializers.EMPTY_BOXING;
                    }

                    // Null for a class that is not inline, the built serializer if a marked box
                    // method exists, and EMPTY_BOXING otherwise.
                    return variant;
                }
            }
        } catch (Throwable undeclared$) {
            // Any throwable, checked ones included, is rethrown as it is, not wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception can be thrown
     * without being declared; the return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
