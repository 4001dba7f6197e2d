// Stands in for the serialization runtime's descriptor: serial name b(), element name d(i),
// nullable f(), kind g(), element descriptor j(i).
package unnamed;

public interface ts4 {
    String b();

    String d(int index);

    boolean f();

    Object g();

    ts4 j(int index);
}
