// A function of four arguments (kotlin's Function4) under the name the first commit's files give it; dispatch and
// invoke (through t) hand on to each other, so a class overrides one of them.
package unnamed;

public interface FlowCollectorLike extends Source, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
   default Object invoke(Object first, Object second, Object third, Object fourth) {
      return dispatch(first, second, third, fourth);
   }

   default Object dispatch(Object first, Object second, Object third, Object fourth) {
      return t(first, second, third, fourth);
   }

   /** invoke under the short name a composable row lambda gives it. */
   default Object t(Object first, Object second, Object third, Object fourth) {
      return invoke(first, second, third, fourth);
   }
}
