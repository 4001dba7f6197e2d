package unnamed;

/**
 * Merges first with other into one value; both are untyped Objects.
 */
public interface BinaryOperation extends Source {
   Object combine(Object first, Object other);
}
