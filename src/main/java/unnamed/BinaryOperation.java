package unnamed;

/**
 * Merges first with other into one value; both are untyped Objects.
 */
public interface BinaryOperation extends Source, kotlin.jvm.functions.Function2<Object, Object, Object> {
   default Object combine(Object first, Object other) { return invoke(first, other); }

   // Files call it as combine, invoke or apply; each hands on to the next, reaching the one a class overrides.
   default Object invoke(Object first, Object other) {
      return apply(first, other);
   }

   default Object apply(Object first, Object other) {
      return combine(first, other);
   }
}
