// Stands in for the serialization runtime's serializer of a primitive array: its descriptor b (a list of the element's
// primitive), the array's size h, reading one element j into a builder m, and writing the first n elements.
package unnamed;

public abstract class xz3 {
    public final ts4 b;

    public xz3(ml2 primitiveSerializer) {
        this.b = new a04(primitiveSerializer.a().b() + "Array", NodeKinds.LIST);
    }

    public abstract int h(Object array);

    public abstract void j(ul0 decoder, int index, Object builder);

    public abstract PrimitiveBuffer m();

    public abstract void n(vl0 encoder, Object array, int size);
}
