// A function of one argument (kotlin's Function1) whose files name its method invoke, apply, call
// validate or dispatch; each default hands on to the next, so a call by any name reaches the one a class overrides.
package unnamed;

public interface Invokable extends kotlin.jvm.functions.Function1<Object, Object>, Source {
   default Object invoke(Object value) {
      return apply(value);
   }

   default Object apply(Object value) {
      return call(value);
   }

   default Object call(Object value) {
      return validate(value);
   }

   default Object validate(Object value) {
      return dispatch(value);
   }

   default Object dispatch(Object value) {
      return invoke(value);
   }
}
