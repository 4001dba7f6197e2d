// A function of no arguments (kotlin's Function0) whose files name its method compute, call or
// computeHash; each default hands on to the next, so a call by any name reaches the one a class
// overrides.
package unnamed;

public interface Computable extends kotlin.jvm.functions.Function0<Object>, Source {
   default Object invoke() {
      return compute();
   }

   default Object compute() {
      return call();
   }

   default Object call() {
      return computeHash();
   }

   default Object computeHash() {
      return invoke();
   }
}
