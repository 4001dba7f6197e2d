package unnamed;

/** Null-tolerant equality of the data classes: the Kotlin intrinsics of Objects2 under another name. */
public final class Equality extends Objects2 {
    private Equality() {}
}
