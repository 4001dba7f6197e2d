// Stands in for the serialization runtime's descriptor of an inline (value) class: its own name, the wrapped
// primitive's kind.
package unnamed;

public final class v12 implements ts4 {
    public final String name;
    public final ts4 primitive;

    public v12(String name, ts4 primitive) {
        this.name = name;
        this.primitive = primitive;
    }

    @Override
    public String b() {
        return name;
    }

    @Override
    public String d(int index) {
        return primitive.d(index);
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public Object g() {
        return primitive.g();
    }

    @Override
    public ts4 j(int index) {
        return primitive.j(index);
    }
}
