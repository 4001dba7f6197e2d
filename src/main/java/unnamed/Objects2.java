package unnamed;

/**
 * The Kotlin intrinsics (equality, null checks) under the name the first commit's files call them
 * by, and the app's container lookups.
 */
public class Objects2 {
   protected Objects2() {
   }

   public static boolean equal(Object first, Object second) {
      return first == null ? second == null : first.equals(second);
   }

   public static boolean areEqual(Object first, Object second) {
      return equal(first, second);
   }

   public static boolean l(Object first, Object second) {
      return equal(first, second);
   }

   public static int compare(int first, int second) {
      return Integer.compare(first, second);
   }

   /** Throws for a lateinit property read before it was set. */
   public static void throwUninitialized(String propertyName) {
      throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
   }

   public static void N(String propertyName) {
      throwUninitialized(propertyName);
   }

   /** A state flow holding {@code value} (the invalidation tracker's table versions). */
   public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> stateOf(T value) {
      return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
   }
}
