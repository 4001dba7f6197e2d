// A function of three arguments (kotlin's Function3) under the name the first commit's files give it:
// a composable lambda with a receiver (receiver, composer, changed flags), a three-argument callback,
// or a suspend lambda of two arguments (with its continuation last).
package unnamed;

public interface FlowCollectorLike2 extends Source, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   default Object invoke(Object first, Object second, Object third) {
      return apply(first, second, third);
   }

   /** The same call under the name a three-argument factory gives it (ElementFactory). */
   default Object apply(Object first, Object second, Object third) {
      return invoke(first, second, third);
   }
}
