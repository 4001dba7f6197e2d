// A function of one argument (kotlin's Function1) under the obfuscated files' names: n is its
// invoke.
package unnamed;

public interface kq1 extends kotlin.jvm.functions.Function1<Object, Object>, Source {
   default Object invoke(Object value) {
      return n(value);
   }

   default Object n(Object value) {
      return invoke(value);
   }
}
