package unnamed;

/**
 * Exposes slot offsets and lengths as int arrays, plus validity, prepare and reset hooks.
 */
public interface Slotted {
    boolean isValid();

    void prepare();

    int[] getOffsets();

    int[] getLengths();

    void reset();
}
