// A function of two arguments (kotlin's Function2) under the obfuscated files' names: k is its
// invoke.
package unnamed;

public interface oq1 extends BinaryOperation {
   default Object invoke(Object first, Object second) {
      return k(first, second);
   }

   default Object k(Object first, Object second) {
      return invoke(first, second);
   }
}
