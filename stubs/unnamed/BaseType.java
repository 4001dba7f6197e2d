// Stands in for the JSON mapper's base of concrete resolved types.
package unnamed;

public class BaseType extends ReadContext {
    public final ReadContext superClass;
    public final ReadContext[] interfaces;
    public final int hash;
    public final Object valueHandler;
    public final Object typeHandler;
    public final boolean asStatic;

    public BaseType(Class type, TypeArguments bindings, ReadContext superClass, ReadContext[] interfaces, int hash,
            Object valueHandler, Object typeHandler, boolean asStatic) {
        super(type, bindings);
        this.superClass = superClass;
        this.interfaces = interfaces;
        this.hash = hash;
        this.valueHandler = valueHandler;
        this.typeHandler = typeHandler;
        this.asStatic = asStatic;
    }

    @Override
    public String canonicalName() {
        return targetClass.getName();
    }

    @Override
    public StringBuilder appendIndex(StringBuilder sb) {
        return appendTo(sb);
    }

    @Override
    public StringBuilder appendTo(StringBuilder sb) {
        return sb.append('L').append(targetClass.getName().replace('.', '/')).append(';');
    }

    @Override
    public boolean isContainerType() {
        return false;
    }

    @Override
    public ReadContext refine(Class type, TypeArguments bindings, ReadContext superClass, ReadContext[] interfaces) {
        return new BaseType(type, bindings, superClass, interfaces, hash, valueHandler, typeHandler, asStatic);
    }

    @Override
    public ReadContext withContentType(ReadContext contentType) {
        throw new IllegalArgumentException("Simple types have no content types; can not call withContentType() for " + this);
    }

    @Override
    public String toString() {
        return "[simple type, class " + canonicalName() + "]";
    }
}
