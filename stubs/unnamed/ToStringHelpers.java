// Stands in for the factory of the toString helper (Guava's MoreObjects.toStringHelper): named after the object's class.
package unnamed;

public final class ToStringHelpers {
    public static ToStringHelper of(Object self) {
        return new ToStringHelper(self.getClass().getSimpleName());
    }
}
