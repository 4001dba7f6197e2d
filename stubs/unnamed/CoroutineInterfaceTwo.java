// A function of two arguments (kotlin's Function2) whose files name its method invoke or combine.
package unnamed;

public interface CoroutineInterfaceTwo extends kotlin.jvm.functions.Function2<Object, Object, Object>, Source {
   default Object invoke(Object first, Object second) {
      return combine(first, second);
   }

   default Object combine(Object first, Object second) {
      return invoke(first, second);
   }
}
