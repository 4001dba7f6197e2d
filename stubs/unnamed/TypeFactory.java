// A function of no arguments whose result its kind chooses: the descriptors of the JSON element
// kinds (11 JsonPrimitive, 12 JsonNull, 13 JsonLiteral, 14 JsonObject, 15 JsonArray) that the
// element descriptor defers to, and a composition local's null default (22); simpleType makes a reflection class type.
package unnamed;

public final class TypeFactory implements kotlin.jvm.functions.Function0<Object> {
    public final byte kind;

    /** A class applied to type arguments (kotlin-reflect's KotlinTypeFactory.simpleType), not nullable. */
    public static SimpleType simpleType(Object attributes, ClassNode classNode, java.util.List arguments) {
        return new SimpleTypeImpl(classNode.getTypeConstructor(), arguments, false, null, null);
    }

    public TypeFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                return new a04("kotlinx.serialization.json.JsonPrimitive", yz3.STRING);
            case 12:
                return new a04("kotlinx.serialization.json.JsonNull", NodeKinds.ENUM);
            case 13:
                return new a04("kotlinx.serialization.json.JsonLiteral", yz3.STRING);
            case 14:
                return JsonObjectDescriptor.INSTANCE;
            case 15:
                return new a04("kotlinx.serialization.json.JsonArray", NodeKinds.LIST);
            case 22:
                return null;
            default:
                throw new IllegalStateException("TypeFactory has no kind " + kind);
        }
    }

    /** The boxer of a value class whose box method takes an underlying type. */
    public ValueBoxer createBoxer(Class<?> underlyingType, kotlin.reflect.KClass<?> valueClass) {
        return new ValueBoxer(underlyingType, valueClass);
    }
}
