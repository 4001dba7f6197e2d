// Stands in for the Kotlin standard library's Result helpers (throwOnFailure, createFailure) and
// kotlinx.coroutines' SupervisorJob() under the name that the first commit's files call them by.
// A step's result is the raw value, or the boxed failure that Result keeps an exception in.
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public class CoroutineUtils {
   /** A field label's resting and floated horizontal alignments. */
   public static Object startAlignment(ContentAlignment alignment) {
      return alignment.start;
   }

   public static Object endAlignment(ContentAlignment alignment) {
      return alignment.end;
   }

   /** Rethrows the exception of a failed step result; a value passes. */
   public static void throwOnFailure(Object result) {
      ResultKt.throwOnFailure(result);
   }

   /** (M) The same under the name ScopedCoroutine gives it (as ResultChecks). */
   public static void ensureSuccess(Object result) {
      ResultKt.throwOnFailure(result);
   }

   public static void check(Object result) {
      ResultKt.throwOnFailure(result);
   }

   public static void checkResult(Object result) {
      ResultKt.throwOnFailure(result);
   }

   public static void Y(Object result) {
      ResultKt.throwOnFailure(result);
   }

   /** The failed result that carries exception. */
   public static Object failure(Throwable exception) {
      return ResultKt.createFailure(exception);
   }

   public static Object z(Throwable exception) {
      return ResultKt.createFailure(exception);
   }

   /** The exception of a failed result, or null for a value. */
   public static Throwable exceptionOf(Object result) {
      return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
   }

   public static Job supervisorJob() {
      return SupervisorKt.SupervisorJob(null);
   }

   /** A text range from start to end, packed into one long as the text fields keep it. */
   public static long packSelection(int start, int end) {
      return ((long) start << 32) | (end & 0xffffffffL);
   }

   public static long q(int start, int end) {
      return packSelection(start, end);
   }

   /** The UI toolkit's text field under this name; the toolkit stand-in has no text-input engine and renders nothing for it. */
   public static void composeTextField(BinaryOperation content, CharSequence text, ComposableWrapper style, ComposableWrapper placeholder,
         ComposableWrapper label, ComposableWrapper leadingIcon, ComposableWrapper trailingIcon, ComposableWrapper supportingText,
         boolean singleLine, TransitionState interactionSource, TextFieldColors colors, TextFieldColors focusedColors,
         TextFieldColors errorColors, ComposableWrapper prefix, ComposableWrapper suffix, Color shape, Composer composer, int changed,
         int changed1) {
   }

   /** The toolkit's composable block runner under this name (BlockInvoker's); the stand-in has no slot table of its own, so it renders nothing. */
   public static void invokeBlock(ComposableHolder holder, StateHolder state, boolean forceRecompose, boolean forceReuse, boolean skipped,
         boolean changed, SlotTable slots, Memo firstKey, Memo secondKey, ComposableWrapper content, Composer composer, int flags) {
   }
}
