// Stands in for kotlin-reflect's Variance (internal): a type parameter's or argument's variance.
package unnamed;

public enum Variance {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE
}
