// A function of no arguments (kotlin's Function0). The first commit's files implement it under one
// of these method names; each default hands on to the next, so a call by any name reaches the one a
// class overrides.
package unnamed;

public interface CancellableCallback extends kotlin.jvm.functions.Function0<Object>, Source {
   default Object invoke() {
      return call();
   }

   /** invoke under the name a holder reads a lazily made value by. */
   default Object get() {
      return invoke();
   }

   default Object call() {
      return execute();
   }

   default Object execute() {
      return resolve();
   }

   default Object resolve() {
      return a();
   }

   default Object a() {
      return create();
   }

   default Object create() {
      return invoke();
   }

   /** Its value (a saved-state provider's value, as a registry reads it). */
   default Object value() {
      return invoke();
   }

   /** Runs it, as a Runnable would. */
   default void run() {
      invoke();
   }
}
