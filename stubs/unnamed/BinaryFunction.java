// A function of two arguments (kotlin's Function2) under another name of the first commit.
package unnamed;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object>, Source {
}
