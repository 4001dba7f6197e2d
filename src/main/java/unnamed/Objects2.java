package unnamed;

/**
 * The Kotlin intrinsics (equality, null checks) under the name the first commit's files call them
 * by, and the app's container lookups.
 */
public class Objects2 {
   protected Objects2() {
   }

   /** A callable's value parameters: its parameters less its receivers. */
   public static java.util.List getValueParameters(CallableMember callable) {
      java.util.List result = new java.util.ArrayList();
      for (Object parameter : callable.getParameters()) {
         if (((ValueParameter) parameter).parameter.getKind() == kotlin.reflect.KParameter.Kind.VALUE) {
            result.add(parameter);
         }
      }
      return result;
   }

   /** A remembered default marker (ObjectFactory kind 14). */
   public static final Object DEFAULT = new Object();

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

   /**
    * Splits a decimal number of seconds into whole seconds and nanos and hands them to factory.
    * With negativeAdjust, a negative value with a fraction counts back from the second below
    * (-1.5 is -2 seconds and 500000000 nanos), as java.time counts.
    */
   public static Object splitSecondsAndNanos(java.math.BigDecimal value, java.util.function.BiFunction factory, boolean negativeAdjust) {
      java.math.BigDecimal nanosTotal = value.scaleByPowerOfTen(9).setScale(0, java.math.RoundingMode.DOWN);
      long seconds = nanosTotal.divideToIntegralValue(java.math.BigDecimal.ONE.scaleByPowerOfTen(9)).longValue();
      int nanos = nanosTotal.subtract(java.math.BigDecimal.valueOf(seconds).scaleByPowerOfTen(9)).intValue();
      if (negativeAdjust && nanos < 0) {
         seconds -= 1;
         nanos += 1_000_000_000;
      }
      return factory.apply(seconds, nanos);
   }

   /** The app's parts as receivers and services reach them from a context (the application builds them once). */
   public static app.brirorel.BriroRelApp app(android.content.Context context) {
      return (app.brirorel.BriroRelApp) context.getApplicationContext();
   }

   /** The app container, as an activity's work reaches it. */
   public static DeviceInfoCollector containerOf(android.app.Activity activity) {
      return app(activity).getContainer();
   }

   /** (A) Room's observed query: block's result on db, read again after each change of one of tables. */
   public static kotlinx.coroutines.flow.Flow<Object> observe(RoomDatabase db, String[] tables, kq1 block) {
      return db.createFlow(false, tables, block);
   }

   /**
    * Re-entered by SuspendLambdaState (its last argument) after a resume; its body stands in no first-commit file:
    * hands the value the frame was resumed with on to the frame's completion, since the frame then returns suspended.
    */
   public static Object resumeState(Object... arguments) {
      SuspendLambdaState frame = (SuspendLambdaState) arguments[arguments.length - 1];
      frame.label &= Integer.MAX_VALUE;
      frame.completion.resumeWith(frame.result);
      return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
   }

   /** The UI toolkit's clickable: modifier followed by a clickable element whose press runs onClick. */
   public static Modifier2 clickable(Modifier2 modifier, ClickSource source, Object indication, boolean enabled, String label,
         CancellableCallback onClick, int mask) {
      return modifier.then(new ClickableModifier(source, indication, enabled, label, onClick));
   }
}
