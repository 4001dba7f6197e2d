package unnamed;

/**
 * Part of the UI toolkit stand-in: static helpers the compiled code reaches under this short name.
 * Other parts add their own static members here.
 */
public class lo2 {
    protected lo2() {}

    /** The changed flags handed to a re-run (Flags.normalize). */
    public static int E(int flags) {
        return Flags.normalize(flags);
    }
}
