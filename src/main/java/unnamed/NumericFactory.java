package unnamed;

/** Makes JSON numbers. */
public final class NumericFactory {
    public final NumericValue create(Number value) {
        NumericValue made = new NumericValue();
        made.value = java.util.Objects.requireNonNull(value);
        return made;
    }
}
