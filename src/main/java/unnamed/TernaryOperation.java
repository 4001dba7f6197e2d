package unnamed;

/** A function of three arguments. */
public interface TernaryOperation {
    Object apply(Object first, Object second, Object third);
}
