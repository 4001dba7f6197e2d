/*
 * Shared defaults: an empty instance, a Retry, and a tint of 0.1, 0.1, 0 and 1.
 */
package unnamed;

public abstract class Defaults {
    public static final Defaults INSTANCE = new Defaults() {};
    /** The SDK's default retry setting. */
    public static final Retry RETRY = new Retry();
    public static final TintColor DEFAULT_TINT = new TintColor(0.1f, 0.1f, 0.0f, 1.0f);
}
